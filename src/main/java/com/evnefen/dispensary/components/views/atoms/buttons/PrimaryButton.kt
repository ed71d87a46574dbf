/*
 * The primary style of Button. It gives separate enabled, active and disabled drawables, a
 * theme-resolved progress color and a primary text color state list. The base class picks among
 * these in updateBackground and init.
 */
package com.evnefen.dispensary.components.views.atoms.buttons

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.evnefen.dispensary.components.extensions.resolveColorAttr
import com.springbig.clearChoice.R

class PrimaryButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : Button(context, attributeSet, 0) {

    @get:DrawableRes
    override val enabledBackgroundRes: Int
        get() = R.drawable.da_components_bg_button_primary_enabled

    /**
     * Used by updateBackground when the button is enabled but not clickable and no custom
     * background was set.
     */
    @get:DrawableRes
    override val unclickableBackgroundRes: Int
        get() = R.drawable.da_components_bg_button_primary_active

    @get:DrawableRes
    override val disabledBackgroundRes: Int
        get() = R.drawable.da_components_bg_button_primary_disabled

    /**
     * Resolved from the theme each time it is read. Init uses it only when no loading color is
     * given in XML.
     */
    @get:ColorInt
    override val progressColor: Int
        get() = context.resolveColorAttr(R.attr.da_components_button_primary_progressColor)

    @get:ColorRes
    override val labelColorStateListRes: Int
        get() = R.color.da_components_text_color_primary_button
}
