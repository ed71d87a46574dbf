/*
 * Receiver forms, as property and function, of the rounding dpToPx in Dimensions.kt.
 */
package com.evnefen.dispensary.components.extensions

/**
 * Density-independent pixels to whole pixels.
 */
val Int.dpToPx: Int
    get() = dpToPx(this)

fun Int.dpToPx(): Int = dpToPx(this)
