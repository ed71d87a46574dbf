/*
 * Gives typed access to the four ID-type rows of the ID options dialog. Every path to an instance
 * goes through bind. bind either returns a binding with all four rows present or throws, naming
 * the first row it could not find under the root.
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
 * Binds dialog_id_options.xml: the four kinds of ID the user can pick.
 */
public final class DialogIdOptionsBinding implements ViewBinding {
  /**
   * The LinearLayout returned by getRoot. It is the layout's own root, never the parent it may
   * have been added to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView tvDriversLicense;

  @NonNull
  public final CustomFontTextView tvPassport;

  @NonNull
  public final CustomFontTextView tvGovId;

  @NonNull
  public final CustomFontTextView tvGreenCard;

  /**
   * Private; bind is the only caller and passes only views it has found.
   */
  private DialogIdOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView tvDriversLicense, @NonNull CustomFontTextView tvPassport,
      @NonNull CustomFontTextView tvGovId, @NonNull CustomFontTextView tvGreenCard) {
    this.rootView = rootView;
    this.tvDriversLicense = tvDriversLicense;
    this.tvPassport = tvPassport;
    this.tvGovId = tvGovId;
    this.tvGreenCard = tvGreenCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIdOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root is detached until the caller places
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIdOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, so the inflater hands back the layout root
    // itself.
    View root = inflater.inflate(R.layout.dialog_id_options, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIdOptionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Looks the rows up as driver's licence, passport, government ID, then green card. id is
    // updated before each search, so a thrown message names exactly the row that failed.
    missingId: {
      id = R.id.tv_drivers_license;
      CustomFontTextView tvDriversLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvDriversLicense == null) {
        break missingId;
      }

      id = R.id.tv_passport;
      CustomFontTextView tvPassport = ViewBindings.findChildViewById(rootView, id);
      if (tvPassport == null) {
        break missingId;
      }

      id = R.id.tv_gov_id;
      CustomFontTextView tvGovId = ViewBindings.findChildViewById(rootView, id);
      if (tvGovId == null) {
        break missingId;
      }

      id = R.id.tv_green_card;
      CustomFontTextView tvGreenCard = ViewBindings.findChildViewById(rootView, id);
      if (tvGreenCard == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root is a LinearLayout.
      return new DialogIdOptionsBinding((LinearLayout) rootView, tvDriversLicense, tvPassport,
          tvGovId, tvGreenCard);
    }
    // Only reached through a break, so id holds a real view ID from this layout and the message
    // names the missing row.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
