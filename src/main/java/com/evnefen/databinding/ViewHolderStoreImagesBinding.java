package com.evnefen.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * Plain view binding for two images; it has no rebinding logic.
 */
public final class ViewHolderStoreImagesBinding implements ViewBinding {

  @NonNull
  public final AppCompatImageView primaryImage;

  @NonNull
  public final AppCompatImageView secondaryImage;

  /**
   * Both views must be non-null; the fields are final and set only here.
   */
  public ViewHolderStoreImagesBinding(@NonNull AppCompatImageView primaryImage,
      @NonNull AppCompatImageView secondaryImage) {
    this.primaryImage = primaryImage;
    this.secondaryImage = secondaryImage;
  }
}
