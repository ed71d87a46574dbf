/*
 * Converts dp to whole pixels with the system density.
 */
package com.evnefen.dispensary.components.extensions

import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * Rounds to the nearest pixel: at density 2.625, 10 dp gives 26.
 */
fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
