/*
 * A one-value enum; ERROR is the only outcome it can express.
 */
package com.evnefen.utils

/**
 * Outcome of a Resource.
 */
enum class Status {
    ERROR
}
