/*
 * Holds the store card's views (the card, its image, the badge, and the caption and label text
 * views) along with the image URL, caption, label and click listener variables that a generated
 * subclass applies to them. inflate builds the tree from the store layout and attaches it only
 * when asked; bind wraps a view already inflated from it.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evnefen.dispensary.components.views.atoms.badge.Badge;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.springbig.clearChoice.R;

/**
 * Store card: image, name, address and status badge.
 */
public abstract class ViewHolderStoreBinding extends ViewDataBinding {
  public final Badge badge;

  public final ImageView image;

  public final CardView card;

  public final CustomFontTextView captionView;

  public final CustomFontTextView labelView;

  protected String imageUrl;

  protected String caption;

  protected View.OnClickListener clickListener;

  protected String label;

  /**
   * With a field count of 0, none of the four variables is observed, so the card updates only when
   * a variable is set and the bindings run again.
   */
  protected ViewHolderStoreBinding(Object bindingComponent, View root, Badge badge, ImageView image, CardView card, CustomFontTextView captionView, CustomFontTextView labelView) {
    super(bindingComponent, root, 0);
    this.badge = badge;
    this.image = image;
    this.card = card;
    this.captionView = captionView;
    this.labelView = labelView;
  }

  public static ViewHolderStoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_store, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHolderStoreBinding bind(View view) {
    return (ViewHolderStoreBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_holder_store);
  }
}
