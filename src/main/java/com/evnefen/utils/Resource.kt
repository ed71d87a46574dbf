/*
 * Result wrapper holding a status, optional data and a message. A new instance starts with status
 * ERROR and data null, and the companion offers only an error builder.
 */
package com.evnefen.utils

import androidx.annotation.Keep

class Resource<T> (
    val message: String?,
){
    companion object {
        /**
         * A null message is stored as an empty string.
         */
        fun <T> error(message: String?): Resource<T> {
            return Resource<T>(message = message ?: "")
        }
    }
    @Keep
    var status: Status = Status.ERROR
    /**
     * Typed as Any? rather than T, so callers must cast what they read.
     */
    var data: Any? = null

    override fun toString(): String {
        return "Resource(status=$status, data=$data, message=$message)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Resource<*>) return false
        if (status != other.status) return false
        if (data != other.data) return false
        if (message != other.message) return false
        return true
    }

    /**
     * Uses the same three fields as equals, so equal resources hash alike.
     */
    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }
}
