/*
 * Gives the four toast icons as singletons. Each has a type id from the companion, one drawable,
 * and no alternate drawable.
 */
package com.evnefen.dispensary.components.models

import com.springbig.clearChoice.R

sealed class NotificationIcon(
    typeId: Int,
    drawableRes: Int,
    altDrawableRes: Int?,
) : Icon(typeId, drawableRes, altDrawableRes) {
    object Error : NotificationIcon(
        ERROR,
        R.drawable.da_components_ic_error_toast,
        null
    )

    object Info : NotificationIcon(
        INFO,
        R.drawable.da_components_ic_info_toast,
        null
    )

    object Success : NotificationIcon(
        SUCCESS,
        R.drawable.da_components_ic_success_toast,
        null
    )

    object Close : NotificationIcon(
        CLOSE,
        R.drawable.da_components_ic_close_toast,
        null
    )

    /**
     * ERROR, INFO and SUCCESS are reused as the typeIds of the matching PopupBannerType instances,
     * so changing a value here changes which banner that id selects.
     */
    companion object {
        const val ERROR = 0
        const val INFO = 1
        const val SUCCESS = 2
        const val CLOSE = 3
    }
}
