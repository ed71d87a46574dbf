/*
 * Pairs unparsed JSON array data with an error list that is null when absent.
 */
package com.evnefen.dispensary.domain

import org.json.JSONArray

data class GenericResponse<Model: ResourceObject>(
    val data: JSONArray,
    val errors: List<Error>?,
)
