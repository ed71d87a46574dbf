package com.evnefen.dispensary.domain.application

/**
 * Result of a domain call: the parsed value, or the error that stopped it.
 */
sealed class DomainResponse<out T> {
    data class Success<out T>(val value: T) : DomainResponse<T>()
    /**
     * Typed with Nothing, so, with out T, an Error fits any DomainResponse<T>.
     */
    data class Error(val error: DomainError) : DomainResponse<Nothing>()
}
