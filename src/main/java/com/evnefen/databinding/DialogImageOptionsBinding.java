/*
 * Gives typed access to the three option rows of a scrolling image options dialog, each a
 * RelativeLayout. The root is a NestedScrollView. bind finds the three rows by ID anywhere below
 * it, in order one, two, three, and throws naming the first one that is absent. Callers use the
 * fields to attach handlers; the binding itself changes no view.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.springbig.clearChoice.R;

/**
 * Binds dialog_image_options.xml: the scrolling list of the three image options.
 */
public final class DialogImageOptionsBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts it to NestedScrollView, which fails for another root type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The three rows share one type and differ only by ID. The constructor's parameter order
   * therefore decides which row lands in which field.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout relativeLayout3;

  private DialogImageOptionsBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout2,
      @NonNull RelativeLayout relativeLayout3) {
    this.rootView = rootView;
    this.relativeLayout = relativeLayout;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout3 = relativeLayout3;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent for the add on the next line.
    View root = inflater.inflate(R.layout.dialog_image_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageOptionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run from the root, so each row may sit at any depth inside the scroll view.
      id = R.id.relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.relative_layout_2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.relative_layout_3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      // Rows are passed in ID order; swapping two arguments would still compile and bind the wrong
      // row.
      return new DialogImageOptionsBinding((NestedScrollView) rootView, relativeLayout,
          relativeLayout2, relativeLayout3);
    }
    // For example, a layout with only two rows fails at relative_layout_3 and reports that ID's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
