/*
 * Buttons and callers both go through setValue, which clamps the count, redraws with show and
 * notifies the listener. The count, the text and the buttons' enabled states therefore always
 * agree.
 */
package com.evnefen.dispensary.components.views.atoms.controls;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.evnefen.dispensary.components.databinding.DaComponentsLayoutQuantityInputBinding;

/**
 * A count with minus and plus buttons, kept within [min, max]. The textAttrs styleable gives the
 * count's text colour (index 0), the maximum (2, android:max) and the minimum (3, android:min).
 */
public class QuantityInput extends LinearLayout {

  /**
   * Told of every change of the count.
   */
  public interface Listener {
    void onQuantityChanged(int quantity);
  }

  private final DaComponentsLayoutQuantityInputBinding binding;

  private int value;

  private int min;

  private int max;

  /**
   * May be null; changes then go unreported.
   */
  private Listener listener;

  public QuantityInput(Context context) {
    this(context, null);
  }

  public QuantityInput(Context context, AttributeSet attrs) {
    super(context, attrs);
    binding = DaComponentsLayoutQuantityInputBinding.inflate(LayoutInflater.from(context), this, true);
    TypedArray ta = context.obtainStyledAttributes(attrs,
        com.evnefen.dispensary.components.R.styleable.textAttrs, 0, 0);
    ColorStateList textColor = ta.getColorStateList(0);
    if (textColor != null) {
      binding.tvValue.setTextColor(textColor);
    }
    // Without these attributes there is no upper bound and the floor is 0.
    max = ta.getInt(2, Integer.MAX_VALUE);
    min = ta.getInt(3, 0);
    ta.recycle();
    // The count starts at min and is assigned directly, so no listener call happens at creation.
    value = min;
    show();
    // Minus is disabled at min and plus at max, so these steps never pass a bound or overflow at
    // the int limits.
    binding.btMinus.setOnClickListener(v -> setValue(value - 1));
    binding.btPlus.setOnClickListener(v -> setValue(value + 1));
  }

  public int getValue() {
    return value;
  }

  /**
   * Takes the count, moved into [min, max]; the listener hears of it only when the count changes.
   */
  public void setValue(int value) {
    // With min 1 and max 5, 9 gives 5 and 0 gives 1; if min exceeds max, the result is min.
    int bounded = Math.max(min, Math.min(max, value));
    boolean changed = bounded != this.value;
    this.value = bounded;
    // Redraws even without a change, so the call from setMax refreshes the buttons.
    show();
    if (changed && listener != null) {
      listener.onQuantityChanged(bounded);
    }
  }

  public int getMax() {
    return max;
  }

  /**
   * A lower maximum also lowers the count to it.
   */
  public void setMax(int max) {
    this.max = max;
    // Re-clamps the count: with a count of 7, setMax(5) makes it 5 and tells the listener.
    setValue(value);
  }

  public Listener getListener() {
    return listener;
  }

  public void setListener(Listener listener) {
    this.listener = listener;
  }

  private void show() {
    binding.tvValue.setText(String.valueOf(value));
    binding.btMinus.setEnabled(value > min);
    binding.btPlus.setEnabled(value < max);
  }
}
