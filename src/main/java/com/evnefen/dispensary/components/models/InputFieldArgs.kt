package com.evnefen.dispensary.components.models

/**
 * An [InputField] as the profile's dialogs name its parts: the field's title, its type, its value and its hint.
 */
@JvmName("inputField")
fun InputField(title: String, type: FieldType, value: String, hint: String?) =
    InputField(fieldName = title, fieldType = type, currentValue = value, hint = hint.orEmpty())
