/*
 * Binds the share-invite layout, keeping its CoordinatorLayout root and five child views: the back
 * icon, two text views, and the copy and share buttons. Both inflate overloads end in bind, which
 * is also the entry point for a tree that is already inflated. bind checks the five ids one after
 * another. It either returns a fully populated binding or throws, naming the first id it could not
 * find.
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

import com.evnefen.dispensary.components.views.atoms.buttons.PrimaryButton;
import com.evnefen.dispensary.components.views.atoms.buttons.SecondaryButton;
import com.evnefen.dispensary.components.views.atoms.icons.ThickIconView;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.springbig.clearChoice.R;

/**
 * Binds fragment_share_invite.xml: the invitation text, the invite link and the copy and share buttons.
 */
public final class FragmentShareInviteBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ThickIconView ivBack;

  @NonNull
  public final CustomFontTextView tvDescription;

  @NonNull
  public final CustomFontTextView tvLink;

  @NonNull
  public final SecondaryButton btCopyLink;

  @NonNull
  public final PrimaryButton btShare;

  /**
   * Private, so every instance comes out of bind with all five views confirmed non-null.
   */
  private FragmentShareInviteBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ThickIconView ivBack, @NonNull CustomFontTextView tvDescription,
      @NonNull CustomFontTextView tvLink, @NonNull SecondaryButton btCopyLink,
      @NonNull PrimaryButton btShare) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvDescription = tvDescription;
    this.tvLink = tvLink;
    this.btCopyLink = btCopyLink;
    this.btShare = btShare;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. Attaching, when requested, is a
   * separate addView call that needs a non-null parent.
   */
  @NonNull
  public static FragmentShareInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_share_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareInviteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id first and then looks up the view, so the code after this block can report
    // the exact id that was missing. For example, bt_copy_link is reported when iv_back,
    // tv_description and tv_link were found but it was not.
    missingId: {
      id = R.id.iv_back;
      ThickIconView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_description;
      CustomFontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_link;
      CustomFontTextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.bt_copy_link;
      SecondaryButton btCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (btCopyLink == null) {
        break missingId;
      }

      id = R.id.bt_share;
      PrimaryButton btShare = ViewBindings.findChildViewById(rootView, id);
      if (btShare == null) {
        break missingId;
      }

      return new FragmentShareInviteBinding((CoordinatorLayout) rootView, ivBack, tvDescription,
          tvLink, btCopyLink, btShare);
    }
    // Reached only through a break; getResourceName gives the full resource name of the missing id
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
