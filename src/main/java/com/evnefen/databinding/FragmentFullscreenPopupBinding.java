/*
 * Gives typed access to a full-screen popup's promotion image and its close button. Both inflate
 * overloads produce a detached tree and pass it to bind. bind looks up the image, then the button,
 * and throws naming the first one missing. Loading the image and handling the close click are left
 * to the caller.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.springbig.clearChoice.R;

/**
 * Binds fragment_fullscreen_popup.xml: the promotion image and its close button.
 */
public final class FragmentFullscreenPopupBinding implements ViewBinding {
  /**
   * Root of the popup. bind casts it to RelativeLayout, which fails for another root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPromoImage;

  /**
   * Typed as ImageButton. A view of another type at this ID makes the assignment fail with
   * ClassCastException rather than reaching the missing-ID message.
   */
  @NonNull
  public final ImageButton btClose;

  private FragmentFullscreenPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPromoImage, @NonNull ImageButton btClose) {
    this.rootView = rootView;
    this.ivPromoImage = ivPromoImage;
    this.btClose = btClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullscreenPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullscreenPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params. With attachToParent true it must not be null, because
    // the next step adds the view to it.
    View root = inflater.inflate(R.layout.fragment_fullscreen_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullscreenPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The image is checked before the button, so a layout missing both reports iv_promo_image.
      id = R.id.iv_promo_image;
      ImageView ivPromoImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPromoImage == null) {
        break missingId;
      }

      id = R.id.bt_close;
      ImageButton btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      return new FragmentFullscreenPopupBinding((RelativeLayout) rootView, ivPromoImage, btClose);
    }
    // id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
