/*
 * Unrounded dp-to-pixel conversion and US-dollar price text.
 */
package com.evnefen.dispensary.components.utils

import android.content.res.Resources
import java.text.NumberFormat
import java.util.Locale

/**
 * Density-independent pixels to pixels, with the screen's density.
 */
fun dpToPx(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density

/**
 * Gives the same unrounded Float: at density 2.625, 10.toPx is 26.25.
 */
val Int.toPx: Float
    get() = dpToPx(this)

/**
 * A price in US dollars, e.g. 1234.5 gives "$1,234.50".
 */
fun formatCurrency(value: Double): String = NumberFormat.getCurrencyInstance(Locale.US).format(value)
