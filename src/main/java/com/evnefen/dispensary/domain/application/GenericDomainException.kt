/*
 * Domain error whose only content is a message, handed straight to DomainError.
 */
package com.evnefen.dispensary.domain.application

data class GenericDomainException(
    override val message: String
): DomainError(message)
