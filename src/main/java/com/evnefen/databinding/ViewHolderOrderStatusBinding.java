package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.springbig.clearChoice.R;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;

/**
 * Base binding for a status row with date, time, status and title texts plus an indicator icon and
 * line.
 */
public abstract class ViewHolderOrderStatusBinding extends ViewDataBinding {
    /**
     * A constant zero, assigned in the static block.
     */
    public static final int DEFAULT_VALUE;
    public java.lang.String mStatusDate;
    public java.lang.String mStatusTime;
    public final CustomFontTextView statusTextView;
    public final CustomFontTextView dateTextView;
    public final CustomFontTextView timeTextView;
    public final CustomFontTextView titleTextView;
    public final AppCompatImageView indicatorIcon;
    public final View indicatorLine;

    static {
        DEFAULT_VALUE = 0;
    }

    public ViewHolderOrderStatusBinding(Object bindingComponent, View root
        , CustomFontTextView statusTextView
        , CustomFontTextView dateTextView
        , CustomFontTextView timeTextView
        , CustomFontTextView titleTextView
        , AppCompatImageView indicatorIcon
        , View indicatorLine
    ) {
        // Zero observable fields are passed up; none of the bound values are observed.
        super(bindingComponent, root, 0);
        this.statusTextView = statusTextView;
        this.dateTextView = dateTextView;
        this.timeTextView = timeTextView;
        this.titleTextView = titleTextView;
        this.indicatorIcon = indicatorIcon;
        this.indicatorLine = indicatorLine;
    }
    /**
     * Subclasses must set the value and schedule a rebind.
     */
    public abstract void setStatusDate(java.lang.String StatusDate);
    public abstract void setStatusTime(java.lang.String StatusTime);

  public static ViewHolderOrderStatusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_order_status, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHolderOrderStatusBinding bind(View view) {
    return (ViewHolderOrderStatusBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_holder_order_status);
  }
}
