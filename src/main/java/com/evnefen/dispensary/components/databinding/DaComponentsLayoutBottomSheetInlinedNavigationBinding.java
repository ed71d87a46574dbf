/*
 * Binds the inlined-navigation layout, a navigation IconButton and a title text view under a
 * LinearLayout root. Either inflate overload hands the inflated root to bind, which resolves
 * bt_navigation and then tv_navigation_title, keeping the id of the current lookup in id. A null
 * result leaves the labeled block early, and that recorded id names the missing view in the thrown
 * exception. Otherwise the holder is built with fields fixed for its lifetime.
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
import com.evnefen.dispensary.components.views.atoms.buttons.IconButton;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.springbig.clearChoice.R;

public final class DaComponentsLayoutBottomSheetInlinedNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconButton btNavigation;

  @NonNull
  public final CustomFontTextView tvNavigationTitle;

  public DaComponentsLayoutBottomSheetInlinedNavigationBinding(@NonNull LinearLayout rootView, @NonNull IconButton btNavigation, @NonNull CustomFontTextView tvNavigationTitle) {
    this.rootView = rootView;
    this.btNavigation = btNavigation;
    this.tvNavigationTitle = tvNavigationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DaComponentsLayoutBottomSheetInlinedNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaComponentsLayoutBottomSheetInlinedNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.da_components_layout_bottom_sheet_inlined_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaComponentsLayoutBottomSheetInlinedNavigationBinding bind(@NonNull View rootView) {
    // The variable name reflects the view that was not found.
    int id;
    missingId: {
      id = R.id.bt_navigation;
      IconButton btNavigation = ViewBindings.findChildViewById(rootView, id);
      if (btNavigation == null) {
        break missingId;
      }

      id = R.id.tv_navigation_title;
      CustomFontTextView tvNavigationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigationTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; binding any other view fails here with
      // ClassCastException, after both children were already found.
      return new DaComponentsLayoutBottomSheetInlinedNavigationBinding((LinearLayout) rootView, btNavigation, tvNavigationTitle);
    }
    // getResourceName returns the package:type/entry form, so a missing title view is reported
    // with a name ending in id/tv_navigation_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
