/*
 * Binds the range-slider layout: max and min text views and a Material RangeSlider under a
 * LinearLayout root. Both inflate overloads delegate to bind, which finds max_text, then min_text,
 * then range, and constructs the holder once all three are present. When a lookup returns null,
 * control leaves the labeled block and the id set just before it is named in the thrown exception.
 */
package com.evnefen.dispensary.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.google.android.material.slider.RangeSlider;
import com.springbig.clearChoice.R;

public final class DaComponentsLayoutRangeSliderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * maxText and minText are both CustomFontTextView, so the constructor takes them in max-then-min
   * order and a swapped call would still compile.
   */
  @NonNull
  public final CustomFontTextView maxText;

  @NonNull
  public final CustomFontTextView minText;

  @NonNull
  public final RangeSlider range;

  public DaComponentsLayoutRangeSliderBinding(@NonNull LinearLayout rootView, @NonNull CustomFontTextView maxText, @NonNull CustomFontTextView minText, @NonNull RangeSlider range) {
    this.rootView = rootView;
    this.maxText = maxText;
    this.minText = minText;
    this.range = range;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DaComponentsLayoutRangeSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaComponentsLayoutRangeSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only LayoutParams; attaching is a separate step.
    View root = inflater.inflate(R.layout.da_components_layout_range_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaComponentsLayoutRangeSliderBinding bind(@NonNull View rootView) {
    // The variable name reflects the view that was not found.
    int id;
    missingId: {
      id = R.id.max_text;
      CustomFontTextView maxText = ViewBindings.findChildViewById(rootView, id);
      if (maxText == null) {
        break missingId;
      }

      id = R.id.min_text;
      CustomFontTextView minText = ViewBindings.findChildViewById(rootView, id);
      if (minText == null) {
        break missingId;
      }

      id = R.id.range;
      // This is Material's RangeSlider, unlike the components RangeSlider held by the range dialog
      // binding. A view of the wrong class here throws ClassCastException on assignment.
      RangeSlider range = ViewBindings.findChildViewById(rootView, id);
      if (range == null) {
        break missingId;
      }

      return new DaComponentsLayoutRangeSliderBinding((LinearLayout) rootView, maxText, minText, range);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
