package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.springbig.clearChoice.R;

/**
 * Binds fragment_hours_open.xml: the store's opening hours, one line a day.
 */
public final class FragmentHoursOpenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView tvMon;

  @NonNull
  public final CustomFontTextView tvTue;

  @NonNull
  public final CustomFontTextView tvWed;

  @NonNull
  public final CustomFontTextView tvThu;

  @NonNull
  public final CustomFontTextView tvFri;

  @NonNull
  public final CustomFontTextView tvSat;

  @NonNull
  public final CustomFontTextView tvSun;

  /**
   * Takes the root plus one view per day in week order; only bind calls it, after every lookup has
   * succeeded.
   */
  private FragmentHoursOpenBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView tvMon, @NonNull CustomFontTextView tvTue,
      @NonNull CustomFontTextView tvWed, @NonNull CustomFontTextView tvThu,
      @NonNull CustomFontTextView tvFri, @NonNull CustomFontTextView tvSat,
      @NonNull CustomFontTextView tvSun) {
    this.rootView = rootView;
    this.tvMon = tvMon;
    this.tvTue = tvTue;
    this.tvWed = tvWed;
    this.tvThu = tvThu;
    this.tvFri = tvFri;
    this.tvSat = tvSat;
    this.tvSun = tvSun;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHoursOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHoursOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; with attachToParent true the
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_hours_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHoursOpenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Seven lookups run Monday to Sunday and stop at the first gap. Example: if tv_mon and tv_tue
    // are found but tv_wed is not, the break leaves id equal to R.id.tv_wed, the remaining four
    // lookups are skipped, and the exception below names tv_wed.
    missingId: {
      id = R.id.tv_mon;
      CustomFontTextView tvMon = ViewBindings.findChildViewById(rootView, id);
      if (tvMon == null) {
        break missingId;
      }

      id = R.id.tv_tue;
      CustomFontTextView tvTue = ViewBindings.findChildViewById(rootView, id);
      if (tvTue == null) {
        break missingId;
      }

      id = R.id.tv_wed;
      CustomFontTextView tvWed = ViewBindings.findChildViewById(rootView, id);
      if (tvWed == null) {
        break missingId;
      }

      id = R.id.tv_thu;
      CustomFontTextView tvThu = ViewBindings.findChildViewById(rootView, id);
      if (tvThu == null) {
        break missingId;
      }

      id = R.id.tv_fri;
      CustomFontTextView tvFri = ViewBindings.findChildViewById(rootView, id);
      if (tvFri == null) {
        break missingId;
      }

      id = R.id.tv_sat;
      CustomFontTextView tvSat = ViewBindings.findChildViewById(rootView, id);
      if (tvSat == null) {
        break missingId;
      }

      id = R.id.tv_sun;
      CustomFontTextView tvSun = ViewBindings.findChildViewById(rootView, id);
      if (tvSun == null) {
        break missingId;
      }

      // Runs only after all seven views were found; the root must be a LinearLayout or the cast
      // throws.
      return new FragmentHoursOpenBinding((LinearLayout) rootView, tvMon, tvTue, tvWed, tvThu,
          tvFri, tvSat, tvSun);
    }
    // Converts the failing numeric ID to its resource name so the error reads as an ID name rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
