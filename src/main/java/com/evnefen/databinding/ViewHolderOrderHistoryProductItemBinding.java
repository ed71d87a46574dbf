/*
 * Binding for an ordered-product card that stores the button, thumb images, product image, card
 * and four texts. It also resolves three optional status views from the root and publishes the
 * same two thumb views under several alias fields. Text, image URL and the order-again listener
 * are set through abstract setters that subclasses implement. The alias accessors (product name,
 * brand, quantity text and action listener) only forward to those setters and read the matching
 * protected fields. Instances come from inflate or bind on view_holder_order_history_product_item.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evnefen.dispensary.components.views.atoms.buttons.PrimaryButton;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.springbig.clearChoice.R;

/**
 * Ordered product card: image, texts, thumbs up/down and the order-again button.
 */
public abstract class ViewHolderOrderHistoryProductItemBinding extends ViewDataBinding {
  /**
   * The order-again button.
   */
  public final PrimaryButton bookButton;

  public final ImageView btThumbsDown;

  public final ImageView btThumbsUp;

  public final ImageView ivProductImage;

  public final CardView cardView;

  public final CustomFontTextView titleView;

  public final CustomFontTextView subtitleView;

  public final CustomFontTextView descriptionView;

  public final CustomFontTextView detail;

  /** The thumbs under the names the like/dislike listeners use. */
  public final ImageView positiveButton;

  /**
   * The same ImageView instance as btThumbsDown.
   */
  public final ImageView negativeButton;

  /**
   * The same instance as btThumbsUp, so changing this icon also changes the thumbs-up view.
   */
  public final ImageView completedIcon;

  /**
   * The same instance as btThumbsDown.
   */
  public final ImageView cancelledIcon;

  /**
   * Found by id rather than passed in, so it is null when the layout has no iv_status_icon.
   */
  public final ImageView ivStatusIcon;

  public final ImageView ivSecondaryIcon;

  public final TextView tvStatus;

  /** The thumbs under the names the order details screen uses. */
  public final ImageView likeIcon;

  /**
   * Also btThumbsDown, which makes negativeButton, cancelledIcon and dislikeIcon three names for
   * one view.
   */
  public final ImageView dislikeIcon;

  protected View.OnClickListener mCardClickListener;

  protected String mTitle;

  protected String mImageUrl;

  protected View.OnClickListener mOrderAgainClickListener;

  protected String mSubtitle;

  protected String mDescription;

  protected ViewHolderOrderHistoryProductItemBinding(Object bindingComponent, View root, PrimaryButton bookButton, ImageView btThumbsDown, ImageView btThumbsUp, ImageView ivProductImage, CardView cardView, CustomFontTextView titleView, CustomFontTextView subtitleView, CustomFontTextView descriptionView, CustomFontTextView detail) {
    super(bindingComponent, root, 0);
    this.bookButton = bookButton;
    this.btThumbsDown = btThumbsDown;
    this.btThumbsUp = btThumbsUp;
    this.ivProductImage = ivProductImage;
    this.cardView = cardView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.descriptionView = descriptionView;
    this.detail = detail;
    // The aliases are assigned only after the passed views are stored, and each alias points at
    // the same object instead of a copy. Setting a listener through positiveButton therefore
    // replaces the one set through likeIcon.
    this.positiveButton = btThumbsUp;
    this.negativeButton = btThumbsDown;
    this.completedIcon = btThumbsUp;
    this.cancelledIcon = btThumbsDown;
    // findViewById searches the inflated hierarchy and returns null when an id is absent, so these
    // three fields can be null.
    this.ivStatusIcon = root.findViewById(R.id.iv_status_icon);
    this.ivSecondaryIcon = root.findViewById(R.id.iv_secondary_icon);
    this.tvStatus = root.findViewById(R.id.tv_status);
    this.likeIcon = btThumbsUp;
    this.dislikeIcon = btThumbsDown;
  }

  public abstract void setTitle(String title);

  public abstract void setImageUrl(String imageUrl);

  public abstract void setOrderAgainClickListener(View.OnClickListener orderAgainClickListener);

  public abstract void setSubtitle(String subtitle);

  public abstract void setDescription(String description);

  /**
   * Returns mTitle as it stands; the value only changes if the subclass setter assigns it.
   */
  public String getTitle() {
    return mTitle;
  }

  public String getImageUrl() {
    return mImageUrl;
  }

  public View.OnClickListener getOrderAgainClickListener() {
    return mOrderAgainClickListener;
  }

  public String getSubtitle() {
    return mSubtitle;
  }

  public String getDescription() {
    return mDescription;
  }

  /**
   * The row's variables under the names the order details screen sets: the product name is the title variable (shown
   * in the subtitle view), the brand the brand variable, the quantity line the price variable, and its tap the
   * reorder click (the order-again button), as the history's rows use them.
   */
  public String getProductName() {
    return mSubtitle;
  }

  /**
   * Goes through the abstract setSubtitle, so whatever that setter does to the view and to
   * mSubtitle applies here too.
   */
  public void setProductName(String productName) {
    setSubtitle(productName);
  }

  /**
   * Reads mTitle, the same field getTitle returns.
   */
  public String getBrandName() {
    return mTitle;
  }

  /**
   * Delegates to setTitle, so the brand and the title are one value.
   */
  public void setBrandName(String brandName) {
    setTitle(brandName);
  }

  /**
   * Reads mDescription, the same field getDescription returns.
   */
  public String getQuantityText() {
    return mDescription;
  }

  /**
   * Delegates to setDescription.
   */
  public void setQuantityText(String quantityText) {
    setDescription(quantityText);
  }

  /**
   * Returns the order-again listener, the same value getOrderAgainClickListener gives.
   */
  public View.OnClickListener getActionListener() {
    return mOrderAgainClickListener;
  }

  /**
   * Delegates to setOrderAgainClickListener, so setting it here and setting it there are the same
   * operation.
   */
  public void setActionListener(View.OnClickListener actionListener) {
    setOrderAgainClickListener(actionListener);
  }

  public static ViewHolderOrderHistoryProductItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_order_history_product_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHolderOrderHistoryProductItemBinding bind(View view) {
    // The cast assumes the view came from view_holder_order_history_product_item.
    return (ViewHolderOrderHistoryProductItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_holder_order_history_product_item);
  }
}
