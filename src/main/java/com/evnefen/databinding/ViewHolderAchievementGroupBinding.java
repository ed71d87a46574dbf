/*
 * Holds the five views of an achievement group row and the three strings the subclass binds into
 * them. inflate() and bind() produce the concrete binding for view_holder_achievement_group
 * through the default component. The subclass's setVariable and setters write the string fields
 * and also flag the views for the next pass. Assigning a field directly leaves its view stale
 * until something else triggers a rebind.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.springbig.clearChoice.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Base binding for an achievement group row with an image, a title, a subtitle, a flexbox and a
 * vUnlocked.
 */
abstract public class ViewHolderAchievementGroupBinding extends ViewDataBinding  {

    public String imageUrl;
    public String title;
    public String subtitle;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final CustomFontTextView titleView;
    @NonNull
    public final CustomFontTextView subtitleView;
    @NonNull
    public final FlexboxLayout flexboxLayout;
    @NonNull
    public final LinearLayout vUnlocked;

    public ViewHolderAchievementGroupBinding(Object _bindingComponent, View _root
        , AppCompatImageView imageView
        , CustomFontTextView titleView
        , CustomFontTextView subtitleView
        , FlexboxLayout flexboxLayout
        , LinearLayout vUnlocked
        ) {
        // Zero observable fields are registered, matching the subclass's onFieldChange, which
        // returns false.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.flexboxLayout = flexboxLayout;
        // vUnlocked is the v_unlocked view, slot 6, and flexboxLayout is slot 9, both passed in by
        // the Impl.
        this.vUnlocked = vUnlocked;
    }

  /**
   * Inflates the group layout and returns its binding. With attachToRoot false, the caller adds
   * the view to a parent itself.
   */
  public static ViewHolderAchievementGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_achievement_group, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches a binding to a view already inflated from the group layout, using the default
   * component.
   */
  public static ViewHolderAchievementGroupBinding bind(View view) {
    return (ViewHolderAchievementGroupBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_holder_achievement_group);
  }
}
