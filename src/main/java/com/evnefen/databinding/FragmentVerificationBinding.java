/*
 * Holds typed references to the views of fragment_verification: the back icon, title and
 * description, the PIN entry, the error text, the resend label, timer and link, and the
 * call-to-action button. bind resolves all nine children by id in a fixed order and throws a
 * NullPointerException naming the first missing one. The constructor then fills three extra fields
 * that reuse those views under other names. codeInput is read from the PinEntryView's own binding
 * through getBinding(), so it points at a view inside that component rather than at a child found
 * by id.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnefen.dispensary.components.views.atoms.buttons.Link;
import com.evnefen.dispensary.components.views.atoms.buttons.PrimaryButton;
import com.evnefen.dispensary.components.views.atoms.icons.ThickIconView;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontEditText;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.evnefen.dispensary.components.views.molecules.inputs.PinEntryView;
import com.springbig.clearChoice.R;

/**
 * Binds fragment_verification.xml: the code entry, its error, the resend link and timer, and the
 * verify button.
 */
public final class FragmentVerificationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ThickIconView ivBack;

  @NonNull
  public final CustomFontTextView tvTitle;

  @NonNull
  public final CustomFontTextView tvDescription;

  @NonNull
  public final PinEntryView vPinEntry;

  @NonNull
  public final CustomFontTextView tvError;

  @NonNull
  public final CustomFontTextView tvResendLabel;

  @NonNull
  public final CustomFontTextView tvResendTimer;

  @NonNull
  public final Link linkResend;

  @NonNull
  public final PrimaryButton btCta;

  /** The same views under the names the older verify listener (VerificationActionListener) uses. */
  public final PrimaryButton submitButton;

  /**
   * The same Link object as linkResend, not a copy, so listeners set on either reach one view.
   */
  public final Link resendButton;

  public final CustomFontEditText codeInput;

  private FragmentVerificationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ThickIconView ivBack, @NonNull CustomFontTextView tvTitle,
      @NonNull CustomFontTextView tvDescription, @NonNull PinEntryView vPinEntry,
      @NonNull CustomFontTextView tvError, @NonNull CustomFontTextView tvResendLabel,
      @NonNull CustomFontTextView tvResendTimer, @NonNull Link linkResend,
      @NonNull PrimaryButton btCta) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvDescription = tvDescription;
    this.vPinEntry = vPinEntry;
    this.tvError = tvError;
    this.tvResendLabel = tvResendLabel;
    this.tvResendTimer = tvResendTimer;
    this.linkResend = linkResend;
    this.btCta = btCta;
    // The aliases are assigned from views already found, so they always refer to the same objects
    // as btCta and linkResend.
    this.submitButton = btCta;
    this.resendButton = linkResend;
    // Dereferences vPinEntry's binding. bind has already made sure vPinEntry is non-null, but this
    // line also needs getBinding() to return a non-null binding.
    this.codeInput = vPinEntry.getBinding().pinInput;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater from attaching the view; the addView below does it
    // instead, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Nine lookups, each setting id first so that a break leaves it naming the missing view. With
    // tv_error absent, the first four succeed and the message names R.id.tv_error.
    missingId: {
      id = R.id.iv_back;
      ThickIconView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_description;
      CustomFontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.v_pin_entry;
      PinEntryView vPinEntry = ViewBindings.findChildViewById(rootView, id);
      if (vPinEntry == null) {
        break missingId;
      }

      id = R.id.tv_error;
      CustomFontTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_resend_label;
      CustomFontTextView tvResendLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvResendLabel == null) {
        break missingId;
      }

      id = R.id.tv_resend_timer;
      CustomFontTextView tvResendTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvResendTimer == null) {
        break missingId;
      }

      id = R.id.link_resend;
      Link linkResend = ViewBindings.findChildViewById(rootView, id);
      if (linkResend == null) {
        break missingId;
      }

      id = R.id.bt_cta;
      PrimaryButton btCta = ViewBindings.findChildViewById(rootView, id);
      if (btCta == null) {
        break missingId;
      }

      return new FragmentVerificationBinding((CoordinatorLayout) rootView, ivBack, tvTitle,
          tvDescription, vPinEntry, tvError, tvResendLabel, tvResendTimer, linkResend, btCta);
    }
    // Reached only through a break; the resource name makes the error readable instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
