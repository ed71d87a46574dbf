/*
 * Gives typed access to the coupon dialog's title, subtitle and no and yes answers. The inflate
 * overloads create a detached tree and hand it to bind. bind looks up four IDs in order and throws
 * for the first one absent. The field set matches the age dialog's binding, but the layout IDs
 * differ, so the two layouts cannot stand in for each other.
 */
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
 * Binds dialog_coupon_alert.xml: the coupon question, its message and the two answers.
 */
public final class DialogCouponAlertBinding implements ViewBinding {
  /**
   * Root of the dialog, cast to LinearLayout by bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView tvTitle;

  @NonNull
  public final CustomFontTextView tvSubtitle;

  /**
   * btnNo and btnYes are text views; any click handling is attached by the caller.
   */
  @NonNull
  public final CustomFontTextView btnNo;

  @NonNull
  public final CustomFontTextView btnYes;

  private DialogCouponAlertBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView tvTitle, @NonNull CustomFontTextView tvSubtitle,
      @NonNull CustomFontTextView btnNo, @NonNull CustomFontTextView btnYes) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, gives layout params only. The add below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_coupon_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponAlertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // This layout uses snake-case IDs: tv_title, tv_subtitle, btn_no, btn_yes. Each must be
      // present in the tree.
      id = R.id.tv_title;
      CustomFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      CustomFontTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.btn_no;
      CustomFontTextView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      CustomFontTextView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      // All four lookups succeeded; the only remaining way to fail is the cast of the root.
      return new DialogCouponAlertBinding((LinearLayout) rootView, tvTitle, tvSubtitle, btnNo,
          btnYes);
    }
    // id holds the ID whose lookup returned null. If the subtitle is missing, for example, the
    // message names tv_subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
