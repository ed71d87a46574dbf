/*
 * Wraps a list of DefaultError entries, the shape of an errors array.
 */
package com.evnefen.dispensary.domain

data class DefaultErrors(
    val errors: List<DefaultError>
)
