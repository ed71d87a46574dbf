package com.evnefen.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;

/**
 * View binding for an FAQ row; it only holds the root and three child views.
 */
public final class ViewHolderFaqBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView iconView;

  public final CustomFontTextView questionView;

  public final CustomFontTextView answerView;

  public ViewHolderFaqBinding(ConstraintLayout rootView,
      AppCompatImageView iconView, CustomFontTextView questionView,
      CustomFontTextView answerView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.questionView = questionView;
    this.answerView = answerView;
  }
}
