/*
 * Declares the achievement list row's binding: five views supplied by the subclass and five public
 * fields its setters fill before the next pass. inflate() and bind() create or attach the concrete
 * binding for view_holder_achievement_list with the default component.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.springbig.clearChoice.R;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;

abstract public class ViewHolderAchievementListBinding extends ViewDataBinding  {

    /**
     * Setting these fields directly skips the subclass's dirty bits, so the views keep their old
     * values until a full rebind.
     */
    public String title;
    public String subtitle;
    public String detail;
    public String imageUrl;
    public View.OnClickListener clickListener;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final CustomFontTextView titleView;
    @NonNull
    public final CustomFontTextView subtitleView;
    @NonNull
    public final CustomFontTextView detailView;
    @NonNull
    public final ProgressBar progressBar;

    public ViewHolderAchievementListBinding(Object _bindingComponent, View _root
        , AppCompatImageView imageView
        , CustomFontTextView titleView
        , CustomFontTextView subtitleView
        , CustomFontTextView detailView
        , ProgressBar progressBar
        ) {
        // Zero observable fields are registered, so the subclass has no field changes to track.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.progressBar = progressBar;
    }

  /**
   * Inflates the list layout and returns its binding. With attachToRoot false, the caller attaches
   * the view itself.
   */
  public static ViewHolderAchievementListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_achievement_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches a binding to a view already inflated from the list layout, using the default
   * component.
   */
  public static ViewHolderAchievementListBinding bind(View view) {
    return (ViewHolderAchievementListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_holder_achievement_list);
  }
}
