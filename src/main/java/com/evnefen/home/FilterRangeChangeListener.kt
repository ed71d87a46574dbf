/*
 * Keeps a filter sidebar's pending range filter and its min/max labels in step with a range slider
 * as the user drags it. Each user change replaces the queryLabel entry in the dialog's
 * pendingFilters with a copy of the range filter holding the two thumb values. Changes that do not
 * come from the user are ignored.
 */
package com.evnefen.home

import com.evnefen.dispensary.domain.models.FilterType
import com.google.android.material.slider.RangeSlider
import java.util.Locale
import com.evnefen.dispensary.components.views.atoms.controls.RangeSlider as RangeSliderView

class FilterRangeChangeListener(
    private val dialog: FilterSidebarDialog,
    private val queryLabel: String,
    private val filterType: FilterType.RangeType,
    private val slider: RangeSliderView
) : RangeSlider.OnChangeListener {

    override fun onValueChange(slider: RangeSlider, value: Float, fromUser: Boolean) {
        applyRange(slider, fromUser)
    }

    /**
     * Reads values[0] and values[1], so the slider must have exactly a lower and an upper thumb.
     */
    private fun applyRange(range: RangeSlider, fromUser: Boolean) {
        if (!fromUser) return

        // Format range values
        val minFormatted = String.format(Locale.ENGLISH, "%,.2f", range.values[0])
        // Locale.ENGLISH with %,.2f adds grouping commas and two decimals, so 1234.5 becomes
        // 1,234.50.
        val maxFormatted = String.format(Locale.ENGLISH, "%,.2f", range.values[1])

        // Update pendingFilters
        dialog.pendingFilters[queryLabel] = FilterType.RangeType(
            filterType.rangeFilter.copy(
                min = range.values[0],
                max = range.values[1]
            )
        )

        // Update UI
        slider.apply {
            // Only "price" gets a dollar prefix ("Min: $1,234.50"); every other label is shown as
            // a percentage ("Max: 30.00%").
            when (queryLabel) {
                "price" -> {
                    minText.text = "Min: $$minFormatted"
                    maxText.text = "Max: $$maxFormatted"
                }
                else -> {
                    minText.text = "Min: $minFormatted%"
                    maxText.text = "Max: $maxFormatted%"
                }
            }
        }
    }
}
