/*
 * Holds direct references to the content, header, navigation and scroll views of the bottom-sheet
 * layout, so callers can reach them without repeated lookups. Both inflate overloads end in bind,
 * which looks each child up by id in a fixed order and builds the holder only when all four are
 * found. The first lookup that returns null stops the search, so a layout missing several of these
 * views reports only the earliest one. Fields are final and set once in the constructor.
 */
package com.evnefen.dispensary.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.springbig.clearChoice.R;

public final class DaComponentsLayoutBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout vContent;

  @NonNull
  public final LinearLayout vHeader;

  @NonNull
  public final FrameLayout vNavigation;

  @NonNull
  public final NestedScrollView vScroll;

  public DaComponentsLayoutBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout vContent, @NonNull LinearLayout vHeader, @NonNull FrameLayout vNavigation, @NonNull NestedScrollView vScroll) {
    this.rootView = rootView;
    this.vContent = vContent;
    this.vHeader = vHeader;
    this.vNavigation = vNavigation;
    this.vScroll = vScroll;
  }

  /**
   * Returning LinearLayout instead of View narrows the ViewBinding contract, so callers can use
   * the root's layout methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DaComponentsLayoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaComponentsLayoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated root rather than the
    // parent, and the parent only supplies LayoutParams. When attachToParent is true the parent
    // must be non-null, or addView below throws.
    View root = inflater.inflate(R.layout.da_components_layout_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaComponentsLayoutBottomSheetBinding bind(@NonNull View rootView) {
    // The variable name reflects the view that was not found.
    int id;
    missingId: {
      id = R.id.v_content;
      LinearLayout vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      id = R.id.v_header;
      LinearLayout vHeader = ViewBindings.findChildViewById(rootView, id);
      if (vHeader == null) {
        break missingId;
      }

      id = R.id.v_navigation;
      FrameLayout vNavigation = ViewBindings.findChildViewById(rootView, id);
      if (vNavigation == null) {
        break missingId;
      }

      id = R.id.v_scroll;
      NestedScrollView vScroll = ViewBindings.findChildViewById(rootView, id);
      if (vScroll == null) {
        break missingId;
      }

      return new DaComponentsLayoutBottomSheetBinding((LinearLayout) rootView, vContent, vHeader, vNavigation, vScroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
