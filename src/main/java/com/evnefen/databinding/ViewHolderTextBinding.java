/*
 * Holds the single text row's one text view and the text variable that a generated subclass writes
 * into it. Instances come either from inflate, which builds the tree from the text layout with the
 * default binding component, or from bind on a view already inflated from that layout.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.springbig.clearChoice.R;

/**
 * A single text.
 */
public abstract class ViewHolderTextBinding extends ViewDataBinding {
  public final CustomFontTextView textInfo;

  protected String text;

  protected ViewHolderTextBinding(Object bindingComponent, View root, CustomFontTextView textInfo) {
    super(bindingComponent, root, 0);
    this.textInfo = textInfo;
  }

  public static ViewHolderTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_text, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHolderTextBinding bind(View view) {
    return (ViewHolderTextBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_holder_text);
  }
}
