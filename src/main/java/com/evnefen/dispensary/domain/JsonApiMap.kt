package com.evnefen.dispensary.domain

/**
 * JSON:API document whose data is an object keyed by name, e.g. the filter definitions.
 */
data class JsonApiMap<T>(
    val data: Map<String, T>
)
