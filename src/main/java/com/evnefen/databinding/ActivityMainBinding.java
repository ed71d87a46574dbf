/*
 * inflate inflates activity_main without attaching it, adds it to the parent when asked, and
 * passes the root to bind. bind treats the root itself as mainActivityRoot, looks up the five
 * children by id in a fixed order, wraps the no-sale banner in its own binding, and throws on the
 * first missing id. Every field is set once, in the private constructor.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.springbig.clearChoice.R;

/**
 * Binds activity_main.xml: the no-sale banner, the host of the main screens, the version label, the
 * bottom navigation and the global loader. The root's id is the container that screens slide up into.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same view as rootView, exposed under its own id.
   */
  @NonNull
  public final ConstraintLayout mainActivityRoot;

  /**
   * A nested binding, not a View: reach the banner's views through its fields.
   */
  @NonNull
  public final ViewNoSaleBannerBinding noSaleBanner;

  @NonNull
  public final FragmentContainerView vMainRoot;

  @NonNull
  public final CustomFontTextView version;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final ProgressBar globalLoader;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainActivityRoot, @NonNull ViewNoSaleBannerBinding noSaleBanner,
      @NonNull FragmentContainerView vMainRoot, @NonNull CustomFontTextView version,
      @NonNull BottomNavigationView navView, @NonNull ProgressBar globalLoader) {
    this.rootView = rootView;
    this.mainActivityRoot = mainActivityRoot;
    this.noSaleBanner = noSaleBanner;
    this.vMainRoot = vMainRoot;
    this.version = version;
    this.navView = navView;
    this.globalLoader = globalLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's root even when a parent is
    // given.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root carries this id itself, so no lookup is made; a root of another type throws
      // ClassCastException here.
      ConstraintLayout mainActivityRoot = (ConstraintLayout) rootView;

      id = R.id.no_sale_banner;
      // Found as a plain View, because ViewNoSaleBannerBinding.bind wraps it on the next line.
      View noSaleBanner = ViewBindings.findChildViewById(rootView, id);
      if (noSaleBanner == null) {
        break missingId;
      }
      ViewNoSaleBannerBinding binding_noSaleBanner = ViewNoSaleBannerBinding.bind(noSaleBanner);

      id = R.id.v_main_root;
      FragmentContainerView vMainRoot = ViewBindings.findChildViewById(rootView, id);
      if (vMainRoot == null) {
        break missingId;
      }

      // Lookups run in this order and stop at the first miss: if version and nav_view are both
      // absent, the message names only version.
      id = R.id.version;
      CustomFontTextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.global_loader;
      ProgressBar globalLoader = ViewBindings.findChildViewById(rootView, id);
      if (globalLoader == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as mainActivityRoot.
      return new ActivityMainBinding((ConstraintLayout) rootView, mainActivityRoot,
          binding_noSaleBanner, vMainRoot, version, navView, globalLoader);
    }
    // getResourceName gives the id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
