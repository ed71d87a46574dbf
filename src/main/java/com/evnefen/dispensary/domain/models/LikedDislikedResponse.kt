/*
 * Holds the list of liked or disliked products under its data property.
 */
package com.evnefen.dispensary.domain.models

data class LikedDislikedResponse(val data: List<LikedOrDislikedProduct>)
