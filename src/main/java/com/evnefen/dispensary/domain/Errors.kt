/*
 * Generic error wrapper holding a list of whatever Error subtype the caller chooses.
 */
package com.evnefen.dispensary.domain

data class Errors<ErrorModel: Error>(
    val errors: List<ErrorModel>
)
