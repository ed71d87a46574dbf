/*
 * The sales style of Button. Its three background states all point to the same enabled drawable,
 * so enabling, disabling or clickability does not change its look. The spinner and label both use
 * white.
 */
package com.evnefen.dispensary.components.views.atoms.buttons

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.springbig.clearChoice.R

class SalesButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : Button(context, attributeSet, 0) {

    @get:DrawableRes
    override val enabledBackgroundRes: Int
        get() = R.drawable.da_components_bg_button_sales_enabled

    /**
     * Identical to enabledBackgroundRes, so updateBackground gives the same drawable whether or
     * not the button is clickable.
     */
    @get:DrawableRes
    override val unclickableBackgroundRes: Int
        get() = R.drawable.da_components_bg_button_sales_enabled

    @get:DrawableRes
    override val disabledBackgroundRes: Int
        get() = R.drawable.da_components_bg_button_sales_enabled

    /**
     * A fixed color looked up through ContextCompat, rather than a theme attribute.
     */
    @get:ColorInt
    override val progressColor: Int
        get() = ContextCompat.getColor(context, R.color.da_components_color_white)

    @get:ColorRes
    override val labelColorStateListRes: Int
        get() = R.color.da_components_color_white
}
