package com.evnefen.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;

/**
 * Base type that holds a click listener and title and subtitle strings, which subclasses bind onto
 * titleView and iconView.
 */
public abstract class ViewHolderAchievementBinding extends ViewDataBinding {

    public View.OnClickListener clickListener;

    public String title;

    public String subtitle;

    public final ImageView iconView;

    public final CustomFontTextView titleView;

    public ViewHolderAchievementBinding(
            Object packageConstant,
            View root,
            CustomFontTextView titleView,
            ImageView iconView) {

        super(root, 0, packageConstant);

        this.titleView = titleView;
        this.iconView = iconView;
    }

}
