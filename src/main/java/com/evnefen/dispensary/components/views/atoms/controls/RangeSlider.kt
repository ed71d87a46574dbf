/*
 * Wraps a Material range slider and its two end labels in a vertical layout, and sets up the
 * slider from attributes once at construction. Callers reach the views through the public
 * properties.
 */
package com.evnefen.dispensary.components.views.atoms.controls

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.evnefen.dispensary.components.databinding.DaComponentsLayoutRangeSliderBinding
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView
import com.google.android.material.slider.RangeSlider as MaterialRangeSlider

/**
 * A two-thumb slider ([range]) with a label for each end ([minText], [maxText]). The viewAttrs
 * styleable gives the label colour (0), step size (1) and bounds (2, 3); both thumbs start at the
 * bounds.
 */
class RangeSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding = DaComponentsLayoutRangeSliderBinding.inflate(LayoutInflater.from(context), this, true)

    val range: MaterialRangeSlider = binding.range
    val minText: CustomFontTextView = binding.minText
    val maxText: CustomFontTextView = binding.maxText

    init {
        orientation = VERTICAL
        val ta = context.obtainStyledAttributes(attrs, com.evnefen.dispensary.components.R.styleable.viewAttrs, 0, 0)
        // One colour goes to both labels; without it, they keep their layout colour.
        ta.getColorStateList(0)?.let {
            minText.setTextColor(it)
            maxText.setTextColor(it)
        }
        // Each fallback is the slider's own current value, so an absent attribute leaves it
        // unchanged.
        range.valueFrom = ta.getFloat(2, range.valueFrom)
        range.valueTo = ta.getFloat(3, range.valueTo)
        range.stepSize = ta.getFloat(1, range.stepSize)
        ta.recycle()
        // Set after the bounds so the thumbs sit at the new ends; e.g. bounds 0 and 100 give
        // values 0 and 100.
        range.values = listOf(range.valueFrom, range.valueTo)
    }
}
