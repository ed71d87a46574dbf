/*
 * Models an offer that Gson parses from JSON. The id and type sit at the top level, and the
 * displayed fields are nested in Attributes. Both classes are Serializable, so they can be passed
 * whole.
 */
package com.evnefen.dispensary.domain.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserOffer(

	@field:SerializedName("attributes")
	val attributes: Attributes? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("relationships")
	val relationships: UserOfferRelationships? = null,

	@field:SerializedName("type")
	val type: String? = null
) : Serializable {

	/**
	 * Timestamps are kept as the raw JSON strings and are not parsed.
	 */
	data class Attributes(
		@field:SerializedName("title") val title: String? = null,
		@field:SerializedName("description") val description: String? = null,
		@field:SerializedName("image") val image: String? = null,
		@field:SerializedName("expires_at") val expiresAt: String? = null,
		@field:SerializedName("redeemed_at") val redeemedAt: String? = null
	) : Serializable
}
