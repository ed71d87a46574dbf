/*
 * Gives typed access to a badge made of a card and the text inside it. The card is the layout's
 * root, so bind looks up only the text by ID and passes the same root view in twice, once as the
 * root and once as card. If the text is absent, bind throws and names its ID.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.springbig.clearChoice.R;

public final class DaComponentsLayoutBadgeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, since bind passes the one cast root for both.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final CustomFontTextView badge;

  /**
   * The constructor is public, so a caller can pair any card and text. bind always passes the root
   * as both rootView and card.
   */
  public DaComponentsLayoutBadgeBinding(@NonNull CardView rootView, @NonNull CardView card, @NonNull CustomFontTextView badge) {
    this.rootView = rootView;
    this.card = card;
    this.badge = badge;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DaComponentsLayoutBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaComponentsLayoutBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, which the next line adds to.
    View root = inflater.inflate(R.layout.da_components_layout_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaComponentsLayoutBadgeBinding bind(@NonNull View rootView) {
    // The variable name reflects the view that was not found.
    int id;
    missingId: {
      // Only the badge text needs a lookup; the card needs none because it is the root.
      id = R.id.badge;
      CustomFontTextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      // Casting the root to CardView fails with ClassCastException if the layout's root has
      // another type.
      return new DaComponentsLayoutBadgeBinding((CardView) rootView, (CardView) rootView, badge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
