/*
 * Gives typed access to the ID upload dialog: close and info icons, two text fields in their own
 * containers, three text views and a submit button. Both inflate overloads produce a detached tree
 * and pass it to bind. bind looks up ten IDs in a fixed order, each from the root, and throws
 * naming the first absent one. A returned binding therefore holds every view; it changes none of
 * them itself.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnefen.dispensary.components.views.atoms.buttons.PrimaryButton;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.evnefen.dispensary.components.views.molecules.inputs.TextField;
import com.springbig.clearChoice.R;

/**
 * Binds dialog_update_id.xml: the ID type and expiry fields, the front and back image notes and the
 * submit button of the ID upload dialog.
 */
public final class DialogUpdateIdBinding implements ViewBinding {
  /**
   * Root of the dialog. bind casts it to ConstraintLayout, so a different root type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * closeIcon and infoIcon share a type and differ only by ID. The order in bind's final call
   * decides which reference each field gets.
   */
  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatImageView infoIcon;

  /**
   * Each container is found by its own ID rather than taken as the parent of its field, so moving
   * a field out of its container does not break bind.
   */
  @NonNull
  public final LinearLayout firstContainer;

  /**
   * idField and confirmField are both TextField and are found by separate IDs. Swapping the two
   * constructor arguments would compile and bind them the wrong way round.
   */
  @NonNull
  public final TextField idField;

  @NonNull
  public final LinearLayout secondContainer;

  @NonNull
  public final TextField confirmField;

  /**
   * Three custom font text views follow, all looked up by ID and set up by the caller. Their text
   * and visibility stay as the layout defines until changed.
   */
  @NonNull
  public final CustomFontTextView layoutFrontPlaceholder;

  @NonNull
  public final CustomFontTextView layoutFrontError;

  @NonNull
  public final CustomFontTextView layoutBackError;

  /**
   * Submit button, looked up last, so its ID is reported only when every earlier view was found.
   */
  @NonNull
  public final PrimaryButton btnSubmit;

  private DialogUpdateIdBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeIcon, @NonNull AppCompatImageView infoIcon,
      @NonNull LinearLayout firstContainer, @NonNull TextField idField,
      @NonNull LinearLayout secondContainer, @NonNull TextField confirmField,
      @NonNull CustomFontTextView layoutFrontPlaceholder,
      @NonNull CustomFontTextView layoutFrontError, @NonNull CustomFontTextView layoutBackError,
      @NonNull PrimaryButton btnSubmit) {
    // Only stores references; no view is touched while the binding is built.
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.infoIcon = infoIcon;
    this.firstContainer = firstContainer;
    this.idField = idField;
    this.secondContainer = secondContainer;
    this.confirmField = confirmField;
    this.layoutFrontPlaceholder = layoutFrontPlaceholder;
    this.layoutFrontError = layoutFrontError;
    this.layoutBackError = layoutBackError;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateIdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root keeps no layout params from one and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the next step adds the view to it.
    View root = inflater.inflate(R.layout.dialog_update_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateIdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookup order is close icon, info icon, first container, id field, second container,
      // confirm field, placeholder, front error, back error, submit. The first gap in that order
      // is what gets reported.
      id = R.id.close_icon;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.info_icon;
      AppCompatImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.first_container;
      LinearLayout firstContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstContainer == null) {
        break missingId;
      }

      // TextField is a custom view type. If the view at this ID is another type, the assignment
      // fails with ClassCastException rather than returning null.
      id = R.id.id_field;
      TextField idField = ViewBindings.findChildViewById(rootView, id);
      if (idField == null) {
        break missingId;
      }

      id = R.id.second_container;
      LinearLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }

      id = R.id.confirm_field;
      TextField confirmField = ViewBindings.findChildViewById(rootView, id);
      if (confirmField == null) {
        break missingId;
      }

      // The three text views are checked in the order placeholder, front error, back error.
      id = R.id.layout_front_placeholder;
      CustomFontTextView layoutFrontPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (layoutFrontPlaceholder == null) {
        break missingId;
      }

      id = R.id.layout_front_error;
      CustomFontTextView layoutFrontError = ViewBindings.findChildViewById(rootView, id);
      if (layoutFrontError == null) {
        break missingId;
      }

      id = R.id.layout_back_error;
      CustomFontTextView layoutBackError = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackError == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      PrimaryButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Several neighbours share a type, so a
      // swap here would compile and bind the wrong view.
      return new DialogUpdateIdBinding((ConstraintLayout) rootView, closeIcon, infoIcon,
          firstContainer, idField, secondContainer, confirmField, layoutFrontPlaceholder,
          layoutFrontError, layoutBackError, btnSubmit);
    }
    // For example, a layout without the back error view passes the first eight lookups and reports
    // the resource name of layout_back_error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
