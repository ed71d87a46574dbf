/*
 * Inflates and binds the standard bottom sheet header layout, holding its close icon, description
 * text and title text next to the root view. inflate always builds the tree detached and then
 * hands the root to bind. bind can also be called on its own for a tree that was inflated
 * elsewhere. bind either returns a holder with every field filled or throws a NullPointerException
 * that names the first required ID it could not find.
 */
package com.evnefen.dispensary.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnefen.dispensary.components.views.atoms.icons.ThickIconView;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.springbig.clearChoice.R;

public final class DaComponentsLayoutBottomSheetStandardHeaderBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ThickIconView closeIcon;

  public final CustomFontTextView descriptionView;

  public final CustomFontTextView titleView;

  public DaComponentsLayoutBottomSheetStandardHeaderBinding(ConstraintLayout rootView,
      ThickIconView closeIcon, CustomFontTextView descriptionView,
      CustomFontTextView titleView) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.descriptionView = descriptionView;
    this.titleView = titleView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from any container and stays
   * unattached.
   */
  public static DaComponentsLayoutBottomSheetStandardHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DaComponentsLayoutBottomSheetStandardHeaderBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Without attachToParent the parent only supplies layout params and the caller has to add the
    // root itself.
    View rootView = inflater.inflate(R.layout.da_components_layout_bottom_sheet_standard_header, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  public static DaComponentsLayoutBottomSheetStandardHeaderBinding bind(View rootView) {
    int id;
    // id always holds the ID being searched for, so breaking out of this labeled block leaves it
    // on the missing view. The lookups run close icon, description, title, and that order decides
    // which ID is reported when several are absent.
    missingId: {
      id = R.id.iv_close;
      ThickIconView closeIcon = (ThickIconView) ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.tv_description;
      CustomFontTextView descriptionView = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomFontTextView titleView = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the layout's root element is not a
      // ConstraintLayout.
      return new DaComponentsLayoutBottomSheetStandardHeaderBinding((ConstraintLayout) rootView,
          closeIcon, descriptionView, titleView);
    }
    // getResourceName turns the numeric ID into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
