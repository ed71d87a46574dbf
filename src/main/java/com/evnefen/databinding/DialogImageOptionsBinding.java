package com.evnefen.databinding;

import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Of the views passed in, only the scroll view is kept.
 */
public final class DialogImageOptionsBinding implements ViewBinding {

    public final NestedScrollView nestedScrollView;

    /**
     * The three relative layouts are accepted but not stored, so callers cannot reach them through
     * this binding.
     */
    public DialogImageOptionsBinding(NestedScrollView nestedScrollView, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3) {
        this.nestedScrollView = nestedScrollView;
    }
}
