/*
 * The tertiary style of Button. It reuses the secondary button's enabled, active and disabled
 * drawables, progress color attribute and text color state list, so it renders the same as
 * SecondaryButton. The base class applies these in init and updateBackground.
 */
package com.evnefen.dispensary.components.views.atoms.buttons

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.evnefen.dispensary.components.extensions.resolveColorAttr
import com.springbig.clearChoice.R

class TertiaryButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : Button(context, attributeSet, 0) {

    /**
     * Shown by updateBackground when the button is enabled and clickable with no custom
     * background.
     */
    @get:DrawableRes
    override val enabledBackgroundRes: Int
        get() = R.drawable.da_components_bg_button_secondary_enabled

    @get:DrawableRes
    override val unclickableBackgroundRes: Int
        get() = R.drawable.da_components_bg_button_secondary_active

    @get:DrawableRes
    override val disabledBackgroundRes: Int
        get() = R.drawable.da_components_bg_button_secondary_disabled

    /**
     * Resolved from the theme on each read. Init falls back to it only when XML gives no loading
     * color.
     */
    @get:ColorInt
    override val progressColor: Int
        get() = context.resolveColorAttr(R.attr.da_components_button_secondary_progressColor)

    @get:ColorRes
    override val labelColorStateListRes: Int
        get() = R.color.da_components_text_color_secondary_button
}
