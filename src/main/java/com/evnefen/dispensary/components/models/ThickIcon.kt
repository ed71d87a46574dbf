/*
 * Lists thick-stroke icons as singletons, each pairing a type id with a drawable. ChevronDown and
 * Close also carry an alternate drawable, and the rest pass null.
 */
package com.evnefen.dispensary.components.models

import com.springbig.clearChoice.R

sealed class ThickIcon(
    typeId: Int,
    drawableRes: Int,
    altDrawableRes: Int?,
) : Icon(typeId, drawableRes, altDrawableRes) {
    object ChevronDown : ThickIcon(
        CHEVRON_DOWN,
        R.drawable.da_components_ic_chevron_down_thick,
        R.drawable.da_components_ic_chevron_down_thick_light
    )

    object ChevronUp : ThickIcon(CHEVRON_UP, R.drawable.da_components_ic_chevron_up_thick, null)
    object ChevronLeft : ThickIcon(CHEVRON_LEFT, R.drawable.da_components_ic_chevron_left_thick, null)
    object ChevronRight : ThickIcon(CHEVRON_RIGHT, R.drawable.da_components_ic_chevron_right_thick, null)
    object Check : ThickIcon(CHECK, R.drawable.da_components_ic_check_thick, null)
    /**
     * Close's alternate is the thin close drawable, not a thick variant.
     */
    object Close : ThickIcon(CLOSE, R.drawable.da_components_ic_close_thick, R.drawable.da_components_ic_close_thin)
    object Message : ThickIcon(MESSAGE, R.drawable.da_components_ic_message_text, null)

    /**
     * The ids are not contiguous and not in declaration order: 0 to 5, then 9, with CLOSE 4 and
     * CHECK 5. They also overlap NotificationIcon's ids, where CLOSE is 3, so an id alone does not
     * tell which icon family it belongs to.
     */
    companion object {
        const val CHEVRON_DOWN = 0
        const val CHEVRON_UP = 1
        const val CHEVRON_LEFT = 2
        const val CHEVRON_RIGHT = 3
        const val CLOSE = 4
        const val CHECK = 5
        const val MESSAGE = 9
    }
}
