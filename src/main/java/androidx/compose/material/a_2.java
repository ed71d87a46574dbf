/*
 * Concatenates a prefix and any value into one string; a null value is appended as the text null,
 * so H("id=", 5) gives "id=5".
 */
package androidx.compose.material;

/** Own string helper the shrinker placed in this package (the form Kotlin string templates compile to). */
public final class a_2 {
    public static String H(String prefix, Object value) {
        return prefix + value;
    }
}
