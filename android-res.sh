#!/bin/bash
# Android part of the Maven build, run by maven-antrun in generate-sources.
# Args: the build directory, the android-all jar. In: T/aars/*.aar (maven-dependency-plugin), T/src (staged
# sources), src/main/res, src/main/AndroidManifest.xml. Out: AAR classes in T/classes, R.java in T/src,
# T/app.ap_ (resources APK) and Robolectric's com/android/tools/test_config.properties in T/test-classes.
set -euo pipefail
T=$1; AA=$2; FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/flat" "$T/fwx" "$T/classes"; mkdir -p "$T/aar" "$T/flat" "$T/fwx/res/values" "$T/classes" "$T/test-classes/com/android/tools"

# Debian's framework-res.apk is Android 10: a 2nd include gives the newer public android ids (lStar...), read off android-all
printf '<manifest package="android"/>' > "$T/fwx/AndroidManifest.xml"
javap -constants -cp "$AA" 'android.R$attr' 'android.R$color' 'android.R$dimen' 'android.R$id' 'android.R$string' |
awk 'BEGIN { print "<resources>"; d["attr"]="<attr name=\"%s\"/>"; d["color"]="<color name=\"%s\">#0000</color>";
             d["dimen"]="<dimen name=\"%s\">0dp</dimen>"; d["id"]="<item type=\"id\" name=\"%s\"/>"; d["string"]="<string name=\"%s\"/>" }
     /class android.R\$/ { t = substr($4, 11) }
     / static final int .* = / { n = $5; v = $7; sub(/;/, "", v); printf d[t] "<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", n, t, n, v }
     END { print "</resources>" }' > "$T/fwx/res/values/public.xml"
aapt package -f -x -M "$T/fwx/AndroidManifest.xml" -S "$T/fwx/res" -F "$T/fwx.apk"

res=()
for f in "$T"/aars/*.aar; do
  n=$(basename "$f" .aar); d="$T/aar/$n"; unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do if [ -e "$j" ]; then unzip -qo "$j" -d "$T/classes"; fi; done
  if [ -d "$d/res" ]; then
    # aapt2 10 predates <macro>: put each macro's value where it is used, drop the definitions
    mac=$(grep -rhoE '<macro name="[^"]+">[^<]*</macro>' "$d/res" | sed -E 's#<macro name="([^"]+)">([^<]*)</macro>#s|@macro/\1\\b|\2|g;#' || true)
    if [ -n "$mac" ]; then grep -rlE '@macro/|<macro ' "$d/res" | xargs sed -i -E -e "$mac" -e '/<macro /d'; fi
    aapt2 compile --dir "$d/res" -o "$T/flat/$n.zip"; res+=(-R "$T/flat/$n.zip")
  fi
done
aapt2 compile --dir src/main/res -o "$T/flat/app.zip"
# The app's R: in every package the (staged) sources import R from, the most used one first
rp=($({ grep -rhoE '^import [A-Za-z0-9_.]+\.R;?$' "$T/src" || true; } | sed 's/;$//' | sort | uniq -c | sort -rn | awk '{print $3}' | sed 's/\.R$//'))
# a package whose R.java the sources hold (com.evnefen.dispensary.components) keeps it
rp=($(for p in "${rp[@]}"; do [ -e "$T/src/${p//.//}/R.java" ] || echo "$p"; done))
[ ${#rp[@]} -gt 0 ] || rp=($(grep -o 'package="[^"]*"' src/main/AndroidManifest.xml | head -1 | cut -d'"' -f2))
# the AARs' assets are merged in as AGP does (libphonenumber keeps its metadata there)
aapt2 link -I "$FW" -I "$T/fwx.apk" --manifest src/main/AndroidManifest.xml --auto-add-overlay "${res[@]}" -R "$T/flat/app.zip" \
  $([ -d src/main/assets ] && echo -A src/main/assets) $(for a in "$T"/aar/*/assets; do [ -d "$a" ] && echo -A "$a"; done) -o "$T/app.ap_" --java "$T/src" --custom-package "${rp[0]}" ${rp[1]:+--extra-packages $(IFS=:; echo "${rp[*]:1}")} \
  --output-text-symbols "$T/R.txt"
# Each AAR's R: only the symbols of its R.txt, with the app's ids (as AGP's non-transitive R classes)
for d in "$T"/aar/*; do
  [ -s "$d/R.txt" ] || continue
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  case " ${rp[*]} " in *" $p "*) continue;; esac   # the sources import this R: keep aapt2's full one
  mkdir -p "$T/src/${p//.//}"
  awk -v p="$p" 'FNR == NR { v[$2 " " $3] = $0; next }
    ($2 " " $3) in v && !seen[$2 " " $3]++ { s = v[$2 " " $3]; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", s); c[$2] = c[$2] "    public static final " $1 " " $3 " = " s ";\n" }
    END { print "package " p ";\npublic final class R {"; for (t in c) print "  public static final class " t " {\n" c[t] "  }"; print "}" }' \
    "$T/R.txt" "$d/R.txt" > "$T/src/${p//.//}/R.java"
done
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$T/app.ap_" "$PWD/src/main/AndroidManifest.xml" \
  > "$T/test-classes/com/android/tools/test_config.properties"
