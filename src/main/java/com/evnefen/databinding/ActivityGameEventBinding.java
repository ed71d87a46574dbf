/*
 * Gives typed access to the game event screen's back icon, title text and web view, either by
 * inflating the layout or by wrapping a tree that already exists. Both inflate overloads end in
 * bind. bind looks up each child by ID in a fixed order and builds the binding only when all three
 * are found; otherwise it throws and names the first ID it could not find. The fields are final
 * and set once, so a binding stays tied to the one tree it was built from.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnefen.dispensary.components.views.atoms.icons.ThickIconView;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.springbig.clearChoice.R;

/**
 * Binds activity_game_event.xml: the back icon, the event title and the web view that shows the game.
 */
public final class ActivityGameEventBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the view it receives to
   * CoordinatorLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ThickIconView ivBack;

  @NonNull
  public final CustomFontTextView vTitle;

  @NonNull
  public final WebView webView;

  private ActivityGameEventBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ThickIconView ivBack, @NonNull CustomFontTextView vTitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.vTitle = vTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params. With attachToParent true the parent must not be null, because the next step
    // adds the view to it.
    View root = inflater.inflate(R.layout.activity_game_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameEventBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, the code below the block reads
      // the ID that failed.
      id = R.id.iv_back;
      ThickIconView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.v_title;
      CustomFontTextView vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityGameEventBinding((CoordinatorLayout) rootView, ivBack, vTitle, webView);
    }
    // Reached only through a break. If only the web view is missing, the message ends with that
    // ID's resource name, in the package:id/web_view form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
