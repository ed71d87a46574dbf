/*
 * Receiver forms of UnitUtils' unrounded Float dpToPx and dollar formatting.
 */
package com.evnefen.dispensary.components.utils

fun Int.dpToPx(): Float = dpToPx(this)

fun Double.formatCurrency(): String = formatCurrency(this)
