/*
 * Binding for a pill that exposes a card and its single text view and holds no variables, so the
 * text is set directly on pillText. It is created through inflate or bind on view_holder_pill with
 * the default binding component.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.springbig.clearChoice.R;

/**
 * A pill: a card with one text.
 */
public abstract class ViewHolderPillBinding extends ViewDataBinding {
  public final CardView cardView;

  /**
   * The only text in the pill, written to directly by callers because there is no variable for it.
   */
  public final CustomFontTextView pillText;

  protected ViewHolderPillBinding(Object bindingComponent, View root, CardView cardView, CustomFontTextView pillText) {
    // Zero observable local fields, and no variables.
    super(bindingComponent, root, 0);
    this.cardView = cardView;
    this.pillText = pillText;
  }

  public static ViewHolderPillBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_pill, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHolderPillBinding bind(View view) {
    // The cast assumes the view came from view_holder_pill.
    return (ViewHolderPillBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_holder_pill);
  }
}
