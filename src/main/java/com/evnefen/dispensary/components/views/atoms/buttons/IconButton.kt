/*
 * A Button subclass that shows only an icon. Its label setter blanks the text view, and the left
 * icon is loaded from the buttonAttrs icon attribute. The icon is tinted with the same state list
 * resource given as labelColorStateListRes, so tint follows the view state the same way label
 * color would.
 */
package com.evnefen.dispensary.components.views.atoms.buttons

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import com.evnefen.dispensary.components.R
import com.evnefen.dispensary.components.extensions.resolveColorAttr

open class IconButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : Button(context, attributeSet, 0) {

    @get:DrawableRes
    override val enabledBackgroundRes: Int
        get() = com.springbig.clearChoice.R.drawable.da_components_bg_button_icon_enabled

    @get:DrawableRes
    override val disabledBackgroundRes: Int
        get() = com.springbig.clearChoice.R.drawable.da_components_bg_button_icon_disabled

    @get:DrawableRes
    override val unclickableBackgroundRes: Int
        get() = com.springbig.clearChoice.R.drawable.da_components_bg_button_icon_active

    @get:ColorInt
    override val progressColor: Int
        get() = context.resolveColorAttr(com.springbig.clearChoice.R.attr.da_components_button_primary_progressColor)

    override val labelColorStateListRes: Int
        get() = com.springbig.clearChoice.R.drawable.da_components_bg_button_icon_tint

    /**
     * The base init assigns label through this override, so the text view is cleared even when XML
     * supplies a label. The string is kept only in the field.
     */
    override var label: CharSequence = ""
        set(value) {
            field = value
            binding.labelView.text = null
        }

    /**
     * Shown in the left icon, which the base hides while isLoading is true.
     */
    open var icon: Drawable? = null
        set(value) {
            field = value
            binding.leftIcon.setImageDrawable(icon)
        }

    init {
        val ta = context.obtainStyledAttributes(attributeSet, R.styleable.buttonAttrs, 0, 0)

        val iconId = ta.getResourceId(1, -1)

        if (iconId != -1) {
            icon = AppCompatResources.getDrawable(context, iconId)
        }

        ta.recycle()

        // The tint is applied after the icon is set. If ResourcesCompat returns null, the icon
        // keeps its own colors.
        ResourcesCompat.getColorStateList(context.resources, labelColorStateListRes, context.theme)?.let {
            binding.leftIcon.imageTintList = it
        }
    }
}
