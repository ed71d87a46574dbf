/*
 * Clears the paint's typeface when drawing and measuring, so spanned text uses the default
 * typeface.
 */
package com.evnefen.utils

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan : MetricAffectingSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.typeface = null
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = null
    }
}
