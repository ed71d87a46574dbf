/*
 * Describes one server-supplied filter: display label, query key, kind and selectable options,
 * with weight and order defaulting to -1 and 0.
 */
package com.evnefen.dispensary.domain.models

import com.google.gson.annotations.SerializedName

data class Filter(
    @SerializedName("label")
    val label: String,
    @SerializedName("query_label")
    val queryLabel: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("ecommerce")
    val ecommerce: String,
    @SerializedName("options")
    val options: List<Option>,
    @SerializedName("weight")
    val weight: Int = -1,
    @SerializedName("order")
    val order: Int = 0
) {
    /**
     * Description and subtitle are accepted but not stored; type and ecommerce become empty
     * strings, and weight and order keep their defaults.
     */
    constructor(name: String, queryLabel: String, description: String, subtitle: String, options: List<Option>) :
        this(label = name, queryLabel = queryLabel, type = "", ecommerce = "", options = options)
}
