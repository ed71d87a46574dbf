/*
 * Gives typed access to the expansion-panel layout: the ThickIconView ivExpand and the text view
 * tvLabel under a LinearLayout root. Both inflate overloads route through bind, which looks up
 * iv_expand first and tv_label second, recording each id before its lookup. The first null result
 * jumps past the constructor to code that turns the recorded id into a resource name and throws.
 * On success the holder's references never change.
 */
package com.evnefen.dispensary.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evnefen.dispensary.components.views.atoms.icons.ThickIconView;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.springbig.clearChoice.R;

public final class DaComponentsLayoutExpansionPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ThickIconView ivExpand;

  @NonNull
  public final CustomFontTextView tvLabel;

  public DaComponentsLayoutExpansionPanelBinding(@NonNull LinearLayout rootView, @NonNull ThickIconView ivExpand, @NonNull CustomFontTextView tvLabel) {
    this.rootView = rootView;
    this.ivExpand = ivExpand;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DaComponentsLayoutExpansionPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaComponentsLayoutExpansionPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams here; attaching is done separately so that bind
    // receives the panel's own root and not the parent.
    View root = inflater.inflate(R.layout.da_components_layout_expansion_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaComponentsLayoutExpansionPanelBinding bind(@NonNull View rootView) {
    // The variable name reflects the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_expand;
      // Assigning to ThickIconView casts the result, so a view with this id but of another type
      // throws ClassCastException rather than reaching the null check.
      ThickIconView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.tv_label;
      CustomFontTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new DaComponentsLayoutExpansionPanelBinding((LinearLayout) rootView, ivExpand, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
