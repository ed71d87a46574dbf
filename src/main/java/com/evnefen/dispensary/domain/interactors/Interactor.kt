/*
 * Turns a Retrofit response into a DomainResponse. A success status with a body becomes Success,
 * and a success with a null body becomes Error. Any other status becomes Error with an exception
 * chosen by its HTTP code. The second function exposes the same conversion as a plain function
 * taking the response.
 */
package com.evnefen.dispensary.domain.interactors

import android.util.Log
import com.evnefen.dispensary.domain.application.DomainResponse
import com.evnefen.dispensary.domain.application.GenericDomainException
import com.evnefen.dispensary.domain.application.NotFoundException
import com.evnefen.dispensary.domain.application.parseRequestError
import retrofit2.Response

fun <T : Any> Response<T>.handleResponse(): DomainResponse<T> {
    // Success is judged on the underlying OkHttp response's status, so a 2xx with an empty body
    // still takes the success branch.
    val okHttpResponse = raw()
    val domainResponse =  when {
        okHttpResponse.isSuccessful -> {
            body()?.let {
                return@let DomainResponse.Success(it)
            } ?: DomainResponse.Error(GenericDomainException("Response body is null"))
        }

        else -> {
            // The error body stream can be read only once, so it is read here and reused for
            // logging and parsing.
            val rawJson = errorBody()?.string()
            Log.e("Domain Response", rawJson ?: "Error")
            DomainResponse.Error(
                when (okHttpResponse.code) {
                    // 403 and 422 are the only codes whose body is parsed. For example, a 404
                    // always yields NotFoundException whatever its body says.
                    403 -> parseRequestError(rawJson)
                    404 -> NotFoundException()
                    408 -> GenericDomainException("Request Timeout. Please try again.")
                    422 -> parseRequestError(rawJson)
                    500 -> GenericDomainException("Unauthorized")
                    else -> GenericDomainException("Unhandled exception")
                }
            )
        }
    }

    return domainResponse
}

/**
 * handleResponse called with the response as its argument.
 */
@JvmName("handleResponseOf")
fun <T : Any> handleResponse(response: Response<T>): DomainResponse<T> = response.handleResponse()
