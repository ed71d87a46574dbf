/*
 * Holds the rewards card's views (the card and its label and value text views) along with the
 * value and details strings that a generated subclass applies to them. inflate builds the tree
 * from the rewards layout and attaches it to the parent only when asked; bind wraps a view already
 * inflated from that layout.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.springbig.clearChoice.R;

/**
 * Rewards progress card.
 */
public abstract class ViewHolderRewardsBinding extends ViewDataBinding {
  public final CardView cardView;

  public final CustomFontTextView label;

  public final CustomFontTextView value;

  protected String mValue;

  protected String mDetails;

  /**
   * The 0 count means this binding tracks no observable fields.
   */
  protected ViewHolderRewardsBinding(Object bindingComponent, View root, CardView cardView, CustomFontTextView label, CustomFontTextView value) {
    super(bindingComponent, root, 0);
    this.cardView = cardView;
    this.label = label;
    this.value = value;
  }

  public static ViewHolderRewardsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_rewards, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHolderRewardsBinding bind(View view) {
    return (ViewHolderRewardsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_holder_rewards);
  }
}
