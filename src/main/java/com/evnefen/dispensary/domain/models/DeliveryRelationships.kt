/*
 * Links a delivery to its order, which may be null.
 */
package com.evnefen.dispensary.domain.models

import com.google.gson.annotations.SerializedName

data class DeliveryRelationships (

    @SerializedName("order")
    var order: OrderData?,
)
