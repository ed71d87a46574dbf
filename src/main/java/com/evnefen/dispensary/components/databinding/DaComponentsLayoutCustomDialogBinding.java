/*
 * Inflates and binds the custom dialog layout. bind requires seven child IDs: two LinearLayout
 * button containers, the cancel and confirm buttons, the logo, the description and the title. It
 * checks them in that fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names it. The two containers only have to be present. The binding
 * keeps the other five views plus the root, so callers never see a null field.
 */
package com.evnefen.dispensary.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnefen.dispensary.components.views.atoms.buttons.PrimaryButton;
import com.evnefen.dispensary.components.views.atoms.buttons.SecondaryButton;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.springbig.clearChoice.R;

public final class DaComponentsLayoutCustomDialogBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final SecondaryButton btCancel;

  public final PrimaryButton btConfirm;

  public final AppCompatImageView logoView;

  public final CustomFontTextView descriptionView;

  public final CustomFontTextView titleView;

  public DaComponentsLayoutCustomDialogBinding(ConstraintLayout rootView,
      SecondaryButton btCancel, PrimaryButton btConfirm,
      AppCompatImageView logoView, CustomFontTextView descriptionView,
      CustomFontTextView titleView) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.logoView = logoView;
    this.descriptionView = descriptionView;
    this.titleView = titleView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DaComponentsLayoutCustomDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated without attaching, so the parent only supplies layout params. If
   * attachToParent is true, parent must not be null, because the root is then added to it by hand.
   */
  public static DaComponentsLayoutCustomDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.da_components_layout_custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  public static DaComponentsLayoutCustomDialogBinding bind(View rootView) {
    int id;
    // id is updated before each lookup, so when the block breaks it names the view that was
    // missing. With several views absent, only the first in this order is reported.
    missingId: {
      id = R.id.alertButtonsLinearLayout;
      // This container is checked only for presence and is not passed to the constructor. A layout
      // without it still makes bind throw, even though no field refers to it.
      LinearLayout alertButtonsLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (alertButtonsLinearLayout == null) {
        break missingId;
      }

      id = R.id.bt_cancel;
      SecondaryButton btCancel = (SecondaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_confirm;
      PrimaryButton btConfirm = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.defaultButtonsLinearLayout;
      // This is the same presence-only check, for the default button container.
      LinearLayout defaultButtonsLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (defaultButtonsLinearLayout == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView logoView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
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

      // This cast throws ClassCastException unless the layout's root element is a
      // ConstraintLayout.
      return new DaComponentsLayoutCustomDialogBinding((ConstraintLayout) rootView, btCancel,
          btConfirm, logoView, descriptionView, titleView);
    }
    // getResourceName gives the entry's full resource name. It throws if the ID belongs to no
    // resource in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
