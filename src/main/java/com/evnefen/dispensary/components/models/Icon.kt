package com.evnefen.dispensary.components.models

import java.io.Serializable

/**
 * An icon of the components library: a type number, its drawable and an optional light variant.
 * Serializable so that the parcelable FieldType can hold a list of icons.
 */
abstract class Icon(
    val type: Int,
    val drawableRes: Int,
    val altDrawableRes: Int?,
) : Serializable
