/*
 * Parses UTC API timestamps and reformats them in the device's zone.
 */
package com.evnefen.dispensary.components.extensions

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Formats an API timestamp ("2024-05-01T14:00:00.000000Z", UTC) with the pattern, in the device's
 * zone; text that does not parse throws.
 */
fun formatDate(timestamp: String, pattern: String): String {
    // parse(String) stops after the seconds, so the fraction and trailing Z are ignored; the zone
    // comes only from the UTC setting.
    val input = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    return input.parse(timestamp)!!.formatDate(pattern)
}
