package com.evnefen.dispensary.domain

/**
 * JSON:API document: {"data": T}.
 */
data class JsonApi<T>(
    val data: T
)

fun <Model: ResourceObject> JsonApi<JsonApiList<Model>>.unwrapToList(): List<Model> {
    // Primary data followed by any sideloaded resources
    return this.data.data + (this.data.included ?: emptyList())
}

/**
 * Returns only primary data; included resources are dropped.
 */
fun <Model: ResourceObject> JsonApiList<Model>.unwrapToList(): List<Model> {
    return this.data
}
