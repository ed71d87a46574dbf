/*
 * Binds the splash page layout, whose one looked-up child is the PrimaryButton btGetStarted under
 * a ConstraintLayout root. inflate builds the tree, and bind checks for bt_getStarted, returning
 * the holder or throwing a NullPointerException that names the id. The holder keeps only these two
 * final references.
 */
package com.evnefen.dispensary.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evnefen.dispensary.components.views.atoms.buttons.PrimaryButton;
import com.springbig.clearChoice.R;

public final class DaComponentsLayoutPagesSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrimaryButton btGetStarted;

  public DaComponentsLayoutPagesSplashBinding(@NonNull ConstraintLayout rootView, @NonNull PrimaryButton btGetStarted) {
    this.rootView = rootView;
    this.btGetStarted = btGetStarted;
  }

  /**
   * The return type is narrowed to ConstraintLayout, so callers can use ConstraintLayout methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DaComponentsLayoutPagesSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaComponentsLayoutPagesSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.da_components_layout_pages_splash, parent, false);
    // A true flag with a null parent throws from addView, so attaching needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaComponentsLayoutPagesSplashBinding bind(@NonNull View rootView) {
    // The variable name reflects the view that was not found.
    int id;
    missingId: {
      id = R.id.bt_getStarted;
      PrimaryButton btGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btGetStarted == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, unlike the LinearLayout
      // roots of most of the other layouts here.
      return new DaComponentsLayoutPagesSplashBinding((ConstraintLayout) rootView, btGetStarted);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
