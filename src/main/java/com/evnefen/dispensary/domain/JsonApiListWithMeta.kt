/*
 * Same list shape as JsonApiList plus a meta value whose type the caller picks through MetaType.
 */
package com.evnefen.dispensary.domain

data class JsonApiListWithMeta<Model: ResourceObject, MetaType: Meta>(
    val data: List<Model>,
    val included: List<Model>?,
    val errors: List<Error>?,
    val original: List<Model>,
    val meta: MetaType
): ResourceObject
