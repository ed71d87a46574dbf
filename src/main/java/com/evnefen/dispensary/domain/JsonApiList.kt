/*
 * List document with primary data, optional included resources, errors and an original list;
 * itself a ResourceObject.
 */
package com.evnefen.dispensary.domain

data class JsonApiList<Model: ResourceObject>(
    val data: List<Model>,
    val included: List<Model>?,
    val errors: List<Error>?,
    val original: List<Model>
): ResourceObject
