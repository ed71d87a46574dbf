/*
 * Gives typed access to the account screen: the profile header with photo, full name and info
 * line, and the Epoxy list below it. inflate creates the tree and hands it to bind. bind finds
 * each of the five views under the root and builds the binding, or throws naming the first absent
 * view. The root is a CoordinatorLayout, so getRoot is typed to that class.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.springbig.clearChoice.R;

/**
 * Binds fragment_account.xml: the profile header (photo, name, membership) and the account menu list.
 */
public final class FragmentAccountBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the layout root to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested container found by its own ID under the root; it is a different view from rootView.
   */
  @NonNull
  public final LinearLayout vProfile;

  @NonNull
  public final ImageView ivProfileImage;

  @NonNull
  public final CustomFontTextView tvFullName;

  @NonNull
  public final CustomFontTextView tvProfileInfo;

  @NonNull
  public final EpoxyRecyclerView rvProfile;

  /**
   * Private; every argument comes from a successful lookup in bind.
   */
  private FragmentAccountBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout vProfile, @NonNull ImageView ivProfileImage,
      @NonNull CustomFontTextView tvFullName, @NonNull CustomFontTextView tvProfileInfo,
      @NonNull EpoxyRecyclerView rvProfile) {
    this.rootView = rootView;
    this.vProfile = vProfile;
    this.ivProfileImage = ivProfileImage;
    this.tvFullName = tvFullName;
    this.tvProfileInfo = tvProfileInfo;
    this.rvProfile = rvProfile;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately so the return
    // value stays the layout root.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups go from the header container to the list. A break at any step leaves id set to that
    // step's view ID.
    missingId: {
      id = R.id.v_profile;
      LinearLayout vProfile = ViewBindings.findChildViewById(rootView, id);
      if (vProfile == null) {
        break missingId;
      }

      id = R.id.iv_profile_image;
      ImageView ivProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImage == null) {
        break missingId;
      }

      id = R.id.tv_full_name;
      CustomFontTextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tv_profile_info;
      CustomFontTextView tvProfileInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileInfo == null) {
        break missingId;
      }

      // The list view is only located here; no models are set on it, so its content is left to
      // whoever holds the binding.
      id = R.id.rv_profile;
      EpoxyRecyclerView rvProfile = ViewBindings.findChildViewById(rootView, id);
      if (rvProfile == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout.
      return new FragmentAccountBinding((CoordinatorLayout) rootView, vProfile, ivProfileImage,
          tvFullName, tvProfileInfo, rvProfile);
    }
    // id names the lookup that failed, for example R.id.rv_profile if only the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
