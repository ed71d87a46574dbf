/*
 * View binding for view_holder_faq. inflate creates the layout, then bind looks up the question
 * text, icon view and answer text by id and throws NullPointerException naming the first id it
 * cannot find. The ConstraintLayout root is held privately and returned by getRoot, and the three
 * child views are public final fields fixed at construction. Nothing is cached or rebound, so
 * callers update the views directly.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.springbig.clearChoice.R;

/**
 * Binds view_holder_faq.xml: a question, its expand icon and its answer.
 */
public final class ViewHolderFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontTextView tvQuestion;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final CustomFontTextView tvAnswer;

  private ViewHolderFaqBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontTextView tvQuestion, @NonNull AppCompatImageView iconView,
      @NonNull CustomFontTextView tvAnswer) {
    this.rootView = rootView;
    this.tvQuestion = tvQuestion;
    this.iconView = iconView;
    this.tvAnswer = tvAnswer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view manually, so bind receives the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.view_holder_faq, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderFaqBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out of this labelled block with id holding the missing view's id, so
    // all three checks share one error path.
    missingId: {
      id = R.id.tv_question;
      // findChildViewById searches the descendants of rootView.
      CustomFontTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.icon_view;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      CustomFontTextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ViewHolderFaqBinding((ConstraintLayout) rootView, tvQuestion, iconView, tvAnswer);
    }
    // The numeric id is turned into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
