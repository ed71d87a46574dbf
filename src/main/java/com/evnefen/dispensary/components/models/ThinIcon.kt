/*
 * Defines icon singletons that each pair a unique integer type code with a drawable and, for some,
 * a light drawable variant, all passed up to Icon. fromType maps a stored integer code back to its
 * singleton, so the codes 0 through 8 must stay distinct.
 */
package com.evnefen.dispensary.components.models

import androidx.annotation.DrawableRes
import com.springbig.clearChoice.R

/**
 * Objects that pass no light drawable, such as ChevronDown, Close, Eye and EyeHide, get null for
 * lightIconRes.
 */
abstract class ThinIcon(
    type: Int,
    @DrawableRes iconRes: Int,
    @DrawableRes lightIconRes: Int? = null,
) : Icon(type, iconRes, lightIconRes) {
    object ChevronDown : ThinIcon(0, R.drawable.da_components_ic_chevron_down_thin)
    object ChevronUp : ThinIcon(1, R.drawable.da_components_ic_chevron_up_thin)
    object ChevronLeft : ThinIcon(
        2, R.drawable.da_components_ic_chevron_left_thin,
        R.drawable.da_components_ic_chevron_left_thin_light
    )

    object ChevronRight : ThinIcon(
        3, R.drawable.da_components_ic_chevron_right_thin,
        R.drawable.da_components_ic_chevron_right_thin_light
    )

    object Close : ThinIcon(4, R.drawable.da_components_ic_close_thin)

    object Delete : ThinIcon(
        5, R.drawable.da_components_ic_delete_thin,
        R.drawable.da_components_ic_delete_thin_light
    )

    object Menu : ThinIcon(
        6, R.drawable.da_components_ic_menu_thin,
        R.drawable.da_components_ic_menu_thin_light
    )

    object Eye : ThinIcon(7, R.drawable.da_components_ic_eye)

    object EyeHide : ThinIcon(8, R.drawable.da_components_ic_eye_hide)

    companion object {
        /**
         * Returns null for any code outside 0–8; when takes the first matching branch, so two
         * objects sharing a type would leave the later one unreachable.
         */
        fun fromType(type: Int): ThinIcon? = when (type) {
            ChevronUp.type -> ChevronUp
            ChevronDown.type -> ChevronDown
            ChevronLeft.type -> ChevronLeft
            ChevronRight.type -> ChevronRight
            Close.type -> Close
            Delete.type -> Delete
            Menu.type -> Menu
            Eye.type -> Eye
            EyeHide.type -> EyeHide
            else -> null
        }
    }
}
