/*
 * Formats the two thumbs of a range slider into the min and max labels of a
 * RangeBottomSheetDialog, and onValueChange passes every change to updateLabels. When the dialog
 * title contains "price" the labels get a dollar prefix, and otherwise they get a percent suffix.
 */
package com.evnefen.dispensary.components.views.fragments

import com.google.android.material.slider.RangeSlider
import java.util.Locale

class RangeSliderListener(val dialog: RangeBottomSheetDialog) : RangeSlider.OnChangeListener {
    override fun onValueChange(slider: RangeSlider, value: Float, fromUser: Boolean) {
        updateLabels(slider, fromUser)
    }

    fun updateLabels(slider: RangeSlider, fromUser: Boolean) {
        try {
            if (fromUser) {
                // Locale.ENGLISH with "%,.2f" turns 1234.5 into "1,234.50" whatever the device
                // locale is; labels change only on user drags, and any exception leaves them as
                // they were.
                val min = String.format(Locale.ENGLISH, "%,.2f", slider.values[0])
                val max = String.format(Locale.ENGLISH, "%,.2f", slider.values[1])
                if (dialog.getTitle().contains("price")) {
                    dialog.binding.rsFilter.minText.text = "Min: $$min"
                    dialog.binding.rsFilter.maxText.text = "Max: $$max"
                } else {
                    dialog.binding.rsFilter.minText.text = "Min: $min%"
                    dialog.binding.rsFilter.maxText.text = "Max: $max%"
                }
            }
        } catch (e: Exception) {
        }
    }
}
