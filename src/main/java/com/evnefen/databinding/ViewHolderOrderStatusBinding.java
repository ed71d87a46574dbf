/*
 * Base binding for an order-status row. It holds the row's views and the status date and time
 * values. It also offers factory methods that inflate or bind the view_holder_order_status layout
 * through the default binding component. Subclasses implement the two setters, which are expected
 * to flag dirty bits and schedule a rebind. The getters return whatever the last setter stored.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.springbig.clearChoice.R;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;

public abstract class ViewHolderOrderStatusBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public java.lang.String mStatusDate;
    public java.lang.String mStatusTime;
    public final CustomFontTextView tvStatusDate;
    public final CustomFontTextView dateTextView;
    public final CustomFontTextView timeTextView;
    public final CustomFontTextView tvStatusTime;
    public final AppCompatImageView indicatorIcon;
    public final View vStatusIndicatorLine;

    static {
        DEFAULT_VALUE = 0;
    }

    public ViewHolderOrderStatusBinding(Object bindingComponent, View root
        , CustomFontTextView tvStatusDate
        , CustomFontTextView dateTextView
        , CustomFontTextView timeTextView
        , CustomFontTextView tvStatusTime
        , AppCompatImageView indicatorIcon
        , View vStatusIndicatorLine
    ) {
        // The 0 means this binding observes no fields, so a change inside a bound object never
        // triggers a rebind by itself.
        super(bindingComponent, root, 0);
        this.tvStatusDate = tvStatusDate;
        this.dateTextView = dateTextView;
        this.timeTextView = timeTextView;
        this.tvStatusTime = tvStatusTime;
        this.indicatorIcon = indicatorIcon;
        this.vStatusIndicatorLine = vStatusIndicatorLine;
    }
    /**
     * The setters are abstract so each implementation can record the value together with its own
     * dirty bit.
     */
    public abstract void setStatusDate(java.lang.String StatusDate);
    public abstract void setStatusTime(java.lang.String StatusTime);

    public java.lang.String getStatusDate() {
        return mStatusDate;
    }

    public java.lang.String getStatusTime() {
        return mStatusTime;
    }

  public static ViewHolderOrderStatusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The view is inflated from R.layout.view_holder_order_status. attachToRoot has its usual
    // LayoutInflater meaning, deciding whether the new view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_order_status, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHolderOrderStatusBinding bind(View view) {
    // Passing the layout id lets the binding framework pick the matching implementation for a view
    // that is already inflated.
    return (ViewHolderOrderStatusBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_holder_order_status);
  }
}
