/*
 * Holds one form field's name, kind, current value and hint as a parcelable value.
 */
package com.evnefen.dispensary.components.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InputField(
    val fieldName: String,
    val fieldType: FieldType,
    val currentValue: String,
    val hint: String,
) : Parcelable
