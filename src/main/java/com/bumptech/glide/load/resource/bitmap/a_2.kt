/*
 * Passes a caller-given value together with an error response's message to a two-argument
 * callback.
 */
package com.bumptech.glide.load.resource.bitmap

import com.evnefen.dispensary.domain.application.DomainResponse

/**
 * Own view-model helper that the shrinker moved into this package: hands an error response to a
 * callback as (value, the error's message).
 */
object a_2 {
    /**
     * Returns whatever the callback returns; the message comes from response.error, and value goes
     * through unchanged, null included.
     */
    fun <T> l(response: DomainResponse.Error, callback: (T?, String?) -> Unit, value: T?) =
        callback(value, response.error.message)
}
