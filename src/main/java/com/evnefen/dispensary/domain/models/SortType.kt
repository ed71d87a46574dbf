/*
 * Each constant pairs a menu label with an API sort key and a direction. Apart from POPULAR and
 * RATING, every key appears twice, once ASC and once DESC, so the key alone does not identify a
 * constant.
 */
package com.evnefen.dispensary.domain.models

/*
* Sort types with their corresponding display name,
* the sortQuery in api format and sort direction ascending or descending
* */
enum class SortType(
    val displayName: String,
    val sortQuery: String,
    val sortDirection: String
) {
    /**
     * Popularity and rating sort only descending; neither has an ascending constant.
     */
    POPULAR(
        displayName = "Popular",
        sortQuery = "POPULAR",
        sortDirection = "DESC"
    ),
    TOP_RATED(
        displayName = "Top Rated",
        sortQuery = "RATING",
        sortDirection = "DESC",
    ),
    /**
     * NAME_A_TO_Z and NAME_Z_TO_A send the same sortQuery and differ only in sortDirection.
     */
    NAME_A_TO_Z(
        displayName = "Name (from A- Z)",
        sortQuery = "NAME",
        sortDirection = "ASC",
    ),
    NAME_Z_TO_A(
        displayName = "Name (from Z- A)",
        sortQuery = "NAME",
        sortDirection = "DESC",
    ),
    PRICE_LOW_TO_HIGH(
        displayName = "Price: Low to High",
        sortQuery = "PRICE",
        sortDirection = "ASC",
    ),
    PRICE_HIGH_TO_LOW(
        displayName = "Price: High to Low",
        sortQuery = "PRICE",
        sortDirection = "DESC",
    ),
    POTENCY_LOW_TO_HIGH(
        displayName = "Potency: Low to High",
        sortQuery = "POTENCY",
        sortDirection = "ASC",
    ),
    POTENCY_HIGH_TO_LOW(
        displayName = "Potency: High to Low",
        sortQuery = "POTENCY",
        sortDirection = "DESC",
    ),
    /**
     * THC and CBD each have their own sort key, separate from the POTENCY pair above.
     */
    THC_LOW_TO_HIGH(
        displayName = "THC Low to High",
        sortQuery = "THC",
        sortDirection = "ASC",
    ),
    THC_HIGH_TO_LOW(
        displayName = "THC High to Low",
        sortQuery = "THC",
        sortDirection = "DESC",
    ),
    CBD_LOW_TO_HIGH(
        displayName = "CBD Low to High",
        sortQuery = "CBD",
        sortDirection = "ASC",
    ),
    /**
     * The sortDirection values are plain strings, here always "ASC" or "DESC", and nothing checks
     * them.
     */
    CBD_HIGH_TO_LOW(
        displayName = "CBD High to Low",
        sortQuery = "CBD",
        sortDirection = "DESC",

    ),
}
