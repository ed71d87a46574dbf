/*
 * Parses dotted version strings and orders them by number rather than by text, so 5.0.15 sorts
 * after 5.0.9.
 */
package com.evnefen.dispensary.domain.models


/**
 * A dotted version such as "5.0.15", compared part by part; missing or non-numeric parts count
 * as 0.
 */
data class Version(val parts: List<Int>) : Comparable<Version> {
    /**
     * Example: 5.0 against 5.0.1 pads the shorter list with 0, so index 2 compares 0 with 1 and
     * returns a negative result; 5.0 and 5.0.0 compare equal.
     */
    override fun compareTo(other: Version): Int {
        for (i in 0 until maxOf(parts.size, other.parts.size)) {
            val c = parts.getOrElse(i) { 0 }.compareTo(other.parts.getOrElse(i) { 0 })
            if (c != 0) return c
        }
        return 0
    }

    override fun toString(): String = parts.joinToString(".")

    companion object {
        // Trims, then splits on dots: " 5.x.2 " gives [5, 0, 2], and toString turns it back into
        // 5.0.2.
        fun fromString(version: String): Version =
            Version(version.trim().split(".").map { it.toIntOrNull() ?: 0 })
    }
}
