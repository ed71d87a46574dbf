/*
 * Wraps an inflated layout of label, TextInputLayout and error line, and keeps three flags of its
 * own: error, errorText and readOnly. Attributes are read once in the constructor; after that,
 * setters write straight to the bound views. Taps on the input reach onClick only through the
 * guarded listener set at construction.
 */
package com.evnefen.dispensary.components.views.molecules.inputs;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.evnefen.dispensary.components.databinding.DaComponentsLayoutTextFieldBinding;
import com.evnefen.dispensary.components.models.ThinIcon;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Text input with a label above it, an optional icon at its end and an error line below it. The
 * layoutAttrs styleable gives the hint (index 0), the input type (1) and the icon (7, app:da_icon).
 */
public class TextField extends LinearLayout {
  private final DaComponentsLayoutTextFieldBinding binding;

  /**
   * The flag only switches the error line's visibility; its text comes from setErrorText, so the
   * two can be set in either order.
   */
  private boolean error;

  private String errorText;

  private boolean readOnly;

  /**
   * A Kotlin function type, so Kotlin callers can pass a lambda; may be null.
   */
  private Function0<Unit> onClick;

  public TextField(Context context) {
    this(context, null);
  }

  public TextField(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    binding = DaComponentsLayoutTextFieldBinding.inflate(LayoutInflater.from(context), this, true);
    TypedArray ta = context.obtainStyledAttributes(attrs,
        com.evnefen.dispensary.components.R.styleable.layoutAttrs, 0, 0);
    // An absent hint yields null, which clears any hint from the layout.
    setHint(ta.getString(0));
    // -1 marks an absent input type and leaves the layout's own.
    int inputType = ta.getInt(1, -1);
    if (inputType != -1) {
      setInputType(inputType);
    }
    // 0 means there is no icon attribute; the end icon is then left as the layout sets it.
    int icon = ta.getResourceId(7, 0);
    if (icon != 0) {
      showIcon(icon);
    }
    ta.recycle();
    // A clickable field hands taps to onClick; a read-only one ignores them (as ClickDispatcher's branch 11).
    binding.etInput.setOnClickListener(v -> {
      // getClickable reads this view's own flag, not the input's, so callers must make the
      // TextField clickable for onClick to run.
      if (getClickable() && !readOnly && onClick != null) {
        onClick.invoke();
      }
    });
  }

  public DaComponentsLayoutTextFieldBinding getBinding() {
    return binding;
  }

  public TextInputLayout getInputLayout() {
    return binding.inputLayout;
  }

  public String getText() {
    return String.valueOf(binding.etInput.getText());
  }

  public void setText(String text) {
    binding.etInput.setText(text);
  }

  public String getInputText() {
    return getText();
  }

  public void setHint(String hint) {
    binding.etInput.setHint(hint);
  }

  public void setLabel(String label) {
    binding.tvLabel.setText(label);
    // A null or empty label hides the label row entirely.
    binding.tvLabel.setVisibility(label == null || label.isEmpty() ? View.GONE : View.VISIBLE);
  }

  public void setInputType(int inputType) {
    binding.etInput.setInputType(inputType);
  }

  public void setIcon(ThinIcon icon) {
    showIcon(icon.getDrawableRes());
  }

  private void showIcon(int drawableRes) {
    // END_ICON_CUSTOM makes the layout show this drawable as its end icon and send taps to the
    // listener from setOnIconClicked.
    binding.inputLayout.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
    binding.inputLayout.setEndIconDrawable(drawableRes);
  }

  public void setOnIconClicked(Function0<Unit> onIconClicked) {
    // Each call replaces the previous icon listener.
    binding.inputLayout.setEndIconOnClickListener(v -> onIconClicked.invoke());
  }

  public void setPasswordVisible(boolean visible) {
    binding.etInput.setTransformationMethod(visible ? null : PasswordTransformationMethod.getInstance());
    // Puts the cursor after the last character once the transformation changes.
    binding.etInput.setSelection(binding.etInput.length());
  }

  /**
   * Three getters for one flag, under the names different callers read.
   */
  public boolean getError() {
    return error;
  }

  /** The error flag under the names the older sign-up check (SignupActionClickListener) reads. */
  public boolean isError() {
    return error;
  }

  public boolean getHasError() {
    return error;
  }

  /**
   * Shows the error line (with the current error text) or hides it.
   */
  public void setError(boolean error) {
    this.error = error;
    binding.tvError.setVisibility(error ? View.VISIBLE : View.GONE);
  }

  public String getErrorText() {
    return errorText;
  }

  public void setErrorText(String errorText) {
    this.errorText = errorText;
    binding.tvError.setText(errorText);
  }

  public boolean getClickable() {
    return isClickable();
  }

  public boolean getReadOnly() {
    return readOnly;
  }

  public void setReadOnly(boolean readOnly) {
    this.readOnly = readOnly;
    // A read-only input takes no focus and so opens no keyboard; taps still reach the listener,
    // which drops them.
    binding.etInput.setFocusable(!readOnly);
  }

  public Function0<Unit> getOnClick() {
    return onClick;
  }

  public void setOnClick(Function0<Unit> onClick) {
    this.onClick = onClick;
  }
}
