/*
 * Gives typed access to the earn points screen's back icon and its instructions text. The inflate
 * overloads create a detached tree and pass it to bind. bind looks up the icon, then the text, and
 * throws naming the first one missing. The binding only holds references; the text content comes
 * from the layout or the caller.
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

import com.evnefen.dispensary.components.views.atoms.icons.ThickIconView;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.springbig.clearChoice.R;

/**
 * Binds fragment_earn_point.xml: the back icon and the instructions for earning points.
 */
public final class FragmentEarnPointBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts it to CoordinatorLayout, and a different root type fails there.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ThickIconView ivBack;

  /**
   * Instructions text, looked up by the ID tv_earn_ins.
   */
  @NonNull
  public final CustomFontTextView tvEarnIns;

  private FragmentEarnPointBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ThickIconView ivBack, @NonNull CustomFontTextView tvEarnIns) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvEarnIns = tvEarnIns;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEarnPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEarnPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true the parent must not be
    // null, because the next line adds the view to it.
    View root = inflater.inflate(R.layout.fragment_earn_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEarnPointBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The icon is checked first, so a layout missing both views reports iv_back.
      id = R.id.iv_back;
      ThickIconView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_earn_ins;
      CustomFontTextView tvEarnIns = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnIns == null) {
        break missingId;
      }

      // Both lookups succeeded; only the root cast can still fail.
      return new FragmentEarnPointBinding((CoordinatorLayout) rootView, ivBack, tvEarnIns);
    }
    // id still holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
