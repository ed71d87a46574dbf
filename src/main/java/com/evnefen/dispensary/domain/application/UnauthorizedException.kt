/*
 * A DomainError data class whose required message is also passed to DomainError.
 */
package com.evnefen.dispensary.domain.application

data class UnauthorizedException(
    override val message: String,
) : DomainError(message)
