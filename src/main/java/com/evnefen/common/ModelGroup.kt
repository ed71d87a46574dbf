/*
 * Holds a key, a weight and an EpoxyController block that adds models.
 */
package com.evnefen.common

import com.airbnb.epoxy.EpoxyController

data class ModelGroup(
    val key: String,
    val weight: Int,
    val models: (EpoxyController.() -> Unit)
)
