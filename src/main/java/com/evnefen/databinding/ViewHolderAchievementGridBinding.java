/*
 * Declares the achievement grid card's binding: four views handed in by the subclass, plus public
 * string and listener fields that the subclass's setters fill and the getters read back. inflate()
 * and bind() create or attach the concrete binding for view_holder_achievement_grid through the
 * default binding component. Values are then set through the abstract setters, which in the
 * subclass also schedule the view update.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.springbig.clearChoice.R;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;

abstract public class ViewHolderAchievementGridBinding extends ViewDataBinding  {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The subclass's binding pass reads these fields. Assigning one directly sets no dirty bit, so
     * its view keeps the old value until some other change triggers a pass.
     */
    public String title;
    public String subtitle;
    public String imageUrl;
    public View.OnClickListener clickListener;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final CustomFontTextView titleView;
    @NonNull
    public final CustomFontTextView subtitleView;
    @NonNull
    public final ProgressBar progressBar;

    public ViewHolderAchievementGridBinding(Object _bindingComponent, View _root
        , AppCompatImageView imageView
        , CustomFontTextView titleView
        , CustomFontTextView subtitleView
        , ProgressBar progressBar
        ) {
        // Zero observable fields are registered, which is why the subclass's onFieldChange has
        // nothing to handle.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.progressBar = progressBar;
    }
    @Nullable
    protected String mLabel;

    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable String subtitle);

    /**
     * Label is kept in mLabel; no view of this layout shows it.
     */
    public abstract void setLabel(@Nullable String label);

    @Nullable
    public String getLabel() {
        return mLabel;
    }

    public abstract void setImageUrl(@Nullable String imageUrl);

    /**
     * The getters return the stored fields, not the text on screen. The view can lag behind until
     * the next binding pass runs.
     */
    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

  /**
   * Inflates the layout and returns its binding. With attachToRoot false, the caller must add the
   * view to a parent itself.
   */
  public static ViewHolderAchievementGridBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_achievement_grid, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches a binding to a view already inflated from this layout, using the default component.
   */
  public static ViewHolderAchievementGridBinding bind(View view) {
    return (ViewHolderAchievementGridBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_holder_achievement_grid);
  }
}
