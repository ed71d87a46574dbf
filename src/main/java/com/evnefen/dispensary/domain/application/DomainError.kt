package com.evnefen.dispensary.domain.application

/**
 * Base of the errors a DomainResponse.Error carries; its message is never null.
 */
abstract class DomainError(message: String? = null) : Exception(message) {
    /**
     * A null message reads as "", so callers may use message without null checks.
     */
    override val message: String
        get() = super.message.orEmpty()
}
