/*
 * Holds one delivery as Gson reads it from the JSON keys id, type, attributes and relationships,
 * and it can be passed wherever a ResourceObject is expected.
 */
package com.evnefen.dispensary.domain.models

import com.evnefen.dispensary.domain.ResourceObject
import com.google.gson.annotations.SerializedName

data class DeliveryModel (
    @SerializedName("id")
    var id : Int,

    @SerializedName("type")
    var type : String,

    @SerializedName("attributes")
    var attributes : DeliveryAttributes,

    @SerializedName("relationships")
    var relationships : DeliveryRelationships
) : ResourceObject
