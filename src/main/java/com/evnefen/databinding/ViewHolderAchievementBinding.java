/*
 * Declares the data-binding base for view_holder_achievement. It keeps the title text view and the
 * icon image that a subclass passes in, plus public click listener, title and subtitle fields.
 * inflate and bind go through the data-binding runtime with the default component, and bind casts
 * the result to this type.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.springbig.clearChoice.R;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;

public abstract class ViewHolderAchievementBinding extends ViewDataBinding {

    /**
     * Plain fields with no setter in this class, so assigning them does not by itself request a
     * rebind.
     */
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

        super(packageConstant, root, 0);

        this.titleView = titleView;
        this.iconView = iconView;
    }

  public static ViewHolderAchievementBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_achievement, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHolderAchievementBinding bind(View view) {
    return (ViewHolderAchievementBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_holder_achievement);
  }
}
