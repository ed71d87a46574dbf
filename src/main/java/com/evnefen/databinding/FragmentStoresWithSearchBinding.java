/*
 * Binds the stores-with-search layout: a LinearLayout root holding the search EditText and the
 * EpoxyRecyclerView listing. Both inflate overloads pass the new tree to bind. bind looks up the
 * two views in order and returns a binding only when both exist.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.springbig.clearChoice.R;

/**
 * Binds fragment_stores_with_search.xml: the search field and the stores listing.
 */
public final class FragmentStoresWithSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final EpoxyRecyclerView listing;

  private FragmentStoresWithSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull EpoxyRecyclerView listing) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.listing = listing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoresWithSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only when attachToParent is true,
   * which requires parent to be non-null.
   */
  @NonNull
  public static FragmentStoresWithSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_stores_with_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoresWithSearchBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block stands in for nested ifs. id is set before each lookup, and a null result
    // jumps past the return with id still naming the missing view, checking et_search before
    // listing.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.listing;
      EpoxyRecyclerView listing = ViewBindings.findChildViewById(rootView, id);
      if (listing == null) {
        break missingId;
      }

      // Runs only after both lookups succeed; a root that is not a LinearLayout fails at this cast
      // with ClassCastException.
      return new FragmentStoresWithSearchBinding((LinearLayout) rootView, etSearch, listing);
    }
    // Only reached through a break; the id's resource name makes the exception say which of the
    // two views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
