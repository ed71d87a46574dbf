package com.evnefen.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;

/**
 * Reward card data: a value, a label and a click listener that the subclass attaches to
 * rewardView.
 */
public abstract class ViewHolderHomeRewardBinding extends ViewDataBinding {

    public ViewHolderHomeRewardBinding(Object bindingComponent, View root,
        CustomFontTextView valueView, CustomFontTextView rewardView,
        CustomFontTextView labelView) {
        // No observable fields are tracked.
        super(root, 0, bindingComponent);
        this.valueView = valueView;
        this.rewardView = rewardView;
        this.labelView = labelView;
    }

    public View.OnClickListener mListener;

    public String mValue;

    public String mLabel;

    public final CustomFontTextView valueView;

    public final CustomFontTextView rewardView;

    public final CustomFontTextView labelView;

}
