/*
 * Base binding for the home reward card. It holds three text views and the value, label and
 * listener that a concrete binding writes into them. The constructor takes the views in the order
 * value, reward, label, and passes 0 observable fields to ViewDataBinding. inflate and bind
 * associate the class with view_holder_home_reward through the default component.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.springbig.clearChoice.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;

public abstract class ViewHolderHomeRewardBinding extends ViewDataBinding {

    public ViewHolderHomeRewardBinding(Object bindingComponent, View root,
        CustomFontTextView valueView, CustomFontTextView rewardView,
        CustomFontTextView labelView) {
        super(bindingComponent, root, 0);
        this.valueView = valueView;
        this.rewardView = rewardView;
        this.labelView = labelView;
    }

    public View.OnClickListener mListener;

    public String mValue;

    public String mLabel;

    public final CustomFontTextView valueView;

    /**
     * In the concrete binding, this view receives the click listener rather than text.
     */
    public final CustomFontTextView rewardView;

    public final CustomFontTextView labelView;

  public static ViewHolderHomeRewardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_home_reward, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHolderHomeRewardBinding bind(View view) {
    // Casts the binding for an existing view of this layout to this type.
    return (ViewHolderHomeRewardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_holder_home_reward);
  }
}
