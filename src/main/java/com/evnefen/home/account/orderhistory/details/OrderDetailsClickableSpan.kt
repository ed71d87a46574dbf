/*
 * A ClickableSpan that draws its text underlined in the given color int, replacing the color that
 * the default link styling sets first.
 */
package com.evnefen.home.account.orderhistory.details

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt

internal class OrderDetailsClickableSpan(
    @ColorInt private val color: Int
) : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = color
        ds.isUnderlineText = true
    }

    override fun onClick(view: View) {}
}
