/*
 * Wraps a single DeliveryModel under the top-level JSON key data.
 */
package com.evnefen.dispensary.domain.models

data class DeliveryResponse(
    val data: DeliveryModel
)
