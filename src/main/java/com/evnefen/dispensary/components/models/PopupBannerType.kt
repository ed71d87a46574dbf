/*
 * Describes the look of a popup banner: type id, notification icon, icon colour attribute and
 * background drawable. There is one shared instance each for error, info and success. Each
 * instance takes the NotificationIcon id constant and icon of the same name. copyMap indexes the
 * three instances by that id, so a banner can be chosen from an integer.
 */
package com.evnefen.dispensary.components.models

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import com.springbig.clearChoice.R

open class PopupBannerType(
    val typeId: Int,
    val icon: NotificationIcon,
    @AttrRes val iconColor: Int,
    @DrawableRes val backgroundRes: Int,
) {

    class Error(
        typeId: Int,
        icon: NotificationIcon,
        @AttrRes iconColor: Int,
        @DrawableRes backgroundRes: Int,
    ) : PopupBannerType(typeId, icon, iconColor, backgroundRes) {

        companion object {
            /**
             * Named arguments let this order differ from the constructor's parameter order.
             */
            val instance = Error(
                typeId = NotificationIcon.ERROR,
                iconColor = R.attr.da_components_banner_errorIconColor,
                icon = NotificationIcon.Error,
                backgroundRes = R.drawable.da_components_bg_popup_banner_error
            )
        }
    }

    class Info(
        typeId: Int,
        icon: NotificationIcon,
        @AttrRes iconColor: Int,
        @DrawableRes backgroundRes: Int,
    ) : PopupBannerType(typeId, icon, iconColor, backgroundRes) {

        companion object {
            val instance = Info(
                typeId = NotificationIcon.INFO,
                iconColor = R.attr.da_components_banner_infoIconColor,
                icon = NotificationIcon.Info,
                backgroundRes = R.drawable.da_components_bg_popup_banner_info
            )
        }
    }

    class Success(
        typeId: Int,
        icon: NotificationIcon,
        @AttrRes iconColor: Int,
        @DrawableRes backgroundRes: Int,
    ) : PopupBannerType(typeId, icon, iconColor, backgroundRes) {

        companion object {
            val instance = Success(
                typeId = NotificationIcon.SUCCESS,
                iconColor = R.attr.da_components_banner_infoSuccessBackgroundColor,
                icon = NotificationIcon.Success,
                backgroundRes = R.drawable.da_components_bg_popup_banner_success
            )
        }
    }

    companion object {
        /**
         * copyMap[NotificationIcon.INFO] gives Info.instance, while CLOSE (3) or any other
         * unmapped id gives null. If two instances shared an id, the later pair would replace the
         * earlier one in the map.
         */
        val copyMap = mapOf(
            Error.instance.typeId to Error.instance,
            Info.instance.typeId to Info.instance,
            Success.instance.typeId to Success.instance
        )
    }
}
