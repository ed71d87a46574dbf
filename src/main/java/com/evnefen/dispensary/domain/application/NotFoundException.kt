/*
 * A DomainError data class whose message defaults to "Item not found".
 */
package com.evnefen.dispensary.domain.application

data class NotFoundException(
    override val message: String = "Item not found",
) : DomainError()
