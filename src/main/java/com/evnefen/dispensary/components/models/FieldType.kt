/*
 * Defines the kinds of input field as parcelable singletons. Only Password carries icons, the eye
 * and eye-hide pair; every other kind leaves icons null.
 */
package com.evnefen.dispensary.components.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class FieldType(val icons: List<Icon>? = null) : Parcelable {
    object Regular : FieldType()
    object Password : FieldType(listOf(ThinIcon.Eye, ThinIcon.EyeHide))
    object Date : FieldType()
    object MobileNumber : FieldType()
    object PasswordConfirm : FieldType()
}
