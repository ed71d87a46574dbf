/*
 * Turns server error bodies into DomainError values. parseRequestError tries, in order, a single
 * messages string, then the first original message, then a per-field map. On a JSON shape mismatch
 * it retries the body as a list of messages. As a last resort it falls back to parseGenericError,
 * which accepts only a field-error shape and otherwise returns a fixed generic message.
 * hashMapToString flattens such a field-error map into display text.
 */
package com.evnefen.dispensary.domain.application

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException

/**
 * Each entry becomes one line: the key, a colon, then its messages joined by " - ". For example,
 * {email=[taken, invalid]} gives "email: taken - invalid". A null map gives the fallback text,
 * while an empty map gives no text.
 */
fun hashMapToString(errorList: HashMap<String, MutableList<String>>?): String {
    if (errorList !== null) {
        return errorList.map {
            it.key + ": " + it.value.joinToString(" - ")
        }.joinToString("\n")
    }
    return "Something went wrong"
}

fun parseGenericError(message: String?): DomainError {
    // Any failure is caught below and ends in the same generic message, including a null message,
    // for which Gson returns no object.
    try {
        val errorsResponse = Gson().fromJson(
            message,
            FieldErrors::class.java,
        )
        // A body that parses but has no field errors counts as unparsable, so an empty FieldErrors
        // never reaches the caller.
        if (errorsResponse.errors.isNullOrEmpty()) {
            return GenericDomainException(
                "Could not parse error message.",
            )
        }
        return errorsResponse
    } catch (e: Exception) {
        return GenericDomainException(
            "Could not parse error message.",
        )
    }
}

fun parseRequestError(message: String?): DomainError {
    // Rejected before parsing: a null body, or any body containing '<', such as a markup page
    // rather than JSON.
    if (message == null || message.contains("<")) {
        return GenericDomainException(
            "Could not parse error message.",
        )
    }
    try {
        val gson = Gson()
        val stringErrorResponse = gson.fromJson(
            message,
            WrappedStringError::class.java,
        ).errors
        val messages = stringErrorResponse?.messages
        val originalMessages = stringErrorResponse?.originalMessages
        val sb = StringBuilder()
        // The body is parsed a second time as a raw tree so the keys under "errors" can be read
        // without a fixed model. If "errors" is missing or not an object, the cast throws and a
        // catch below takes over.
        val errorObject = gson.fromJson(
            message,
            JsonObject::class.java,
        )
        val errorMessages =
            (errorObject.get("errors") as JsonObject).entrySet()
        sb.append(
            errorMessages.joinToString { ", " },
        )
        if (errorMessages.isNotEmpty()) {
            errorMessages.forEach { errorList ->
                val errorMessage = errorList.value.asString
                sb.append(errorMessage)
                if (errorMessages.size > 1) {
                    sb.append(" , ")
                }
            }
        }
        // The unknown-error text is skipped so that a more specific original message or field map
        // can win instead.
        return if (!messages.isNullOrEmpty() && messages != "An unknown error occurred. Please try again.") {
            GenericDomainException(
                messages,
            )
        } else if (!originalMessages.isNullOrEmpty()) {
            GenericDomainException(
                originalMessages.first(),
            )
        } else if (errorMessages.isNotEmpty()) {
            // Traced: {"errors":{"email":"taken"}} has no messages or original_messages, so it
            // lands here as FieldErrors with email mapped to [taken].
            val errors = hashMapOf<String, MutableList<String>>()
            errorMessages.forEach { errorList ->
                val errorMessage = errorList.value.asString
                errors[errorList.key] = mutableListOf(errorMessage)
            }
            FieldErrors(errors)
        } else if (sb.isNotEmpty()) {
            GenericDomainException(
                sb.toString(),
            )
        } else {
            GenericDomainException(
                "Something went wrong!",
            )
        }
    } catch (e: JsonSyntaxException) {
        // The errors may come as a list of messages instead of a single string
        return try {
            // messages!! throws if the list is absent and first() throws if it is empty. Either
            // failure falls to parseGenericError.
            val listErrorResponse = Gson().fromJson(
                message,
                WrappedListError::class.java,
            ).errors
            val messages = listErrorResponse?.messages
            GenericDomainException(
                messages!!.first(),
            )
        } catch (e: Exception) {
            parseGenericError(message)
        }
    } catch (e: IllegalStateException) {
        // Reached when a multi-message array value made getAsString throw, and handled with the
        // same list retry as the syntax case.
        return try {
            val listErrorResponse = Gson().fromJson(
                message,
                WrappedListError::class.java,
            ).errors
            val messages = listErrorResponse?.messages
            GenericDomainException(
                messages!!.first(),
            )
        } catch (e: Exception) {
            parseGenericError(message)
        }
    } catch (e: Exception) {
        // Any other failure, such as the cast on "errors" failing, goes to the field-error parser
        // as a last attempt.
        return parseGenericError(message)
    }
}
