/*
 * Reads colours and dimensions from the context's theme by attribute; the top-level
 * resolveDimenAttr just forwards to the extension.
 */
package com.evnefen.dispensary.components.extensions

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

/**
 * The colour a theme attribute points at (a colour resource or a literal colour).
 */
@ColorInt
fun Context.resolveColorAttr(@AttrRes attr: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(attr, value, true)
    // A non-zero resourceId means a colour resource was referenced. Otherwise data holds the
    // literal ARGB value, or 0 if the theme lacks the attribute.
    return if (value.resourceId != 0) ContextCompat.getColor(this, value.resourceId) else value.data
}

/**
 * The dimension a theme attribute holds, in pixels; 0 when the theme does not set it.
 */
fun Context.resolveDimenAttr(@AttrRes attr: Int): Float {
    val ta = obtainStyledAttributes(intArrayOf(attr))
    val size = ta.getDimension(0, 0f)
    // getDimension has already converted units, so 8dp at density 2 yields 16f.
    ta.recycle()
    return size
}

fun resolveDimenAttr(@AttrRes attr: Int, context: Context): Float = context.resolveDimenAttr(attr)
