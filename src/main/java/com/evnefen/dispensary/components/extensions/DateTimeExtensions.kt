package com.evnefen.dispensary.components.extensions

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Converts 24-hour "HH:mm" to 12-hour text, e.g. "14:05" becomes "02:05 PM"; text that does not
 * parse throws rather than returning empty.
 */
fun String.formatTime(): String =
    SimpleDateFormat("HH:mm", Locale.getDefault()).parse(this)?.let {
        SimpleDateFormat("hh:mm a", Locale.getDefault()).format(it)
    }.orEmpty()

/**
 * This method takes the input date and converts it from UTC to the default time zone.
 */
fun String.formatTimestamp(): String {
    // Create the input date format
    val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    // Throws ParseException on text that does not match the input pattern, so callers must pass
    // the date and the time to the second.
    val date = inputFormat.parse(this)

    val currentYear = Calendar.getInstance().get(Calendar.YEAR)
    val receivedYear = Calendar.getInstance().apply { time = date }.get(Calendar.YEAR)

    // The year is dropped only when it matches the current year in the device zone.
    val outputFormat = if (receivedYear == currentYear) {
        SimpleDateFormat("MMM dd, h:mm a", Locale.getDefault())
    } else {
        SimpleDateFormat("MMM dd, yyyy, h:mm a", Locale.getDefault())
    }

    // Parsing ran in UTC, so the output zone must be set to the device zone to shift the time;
    // "2023-05-01T14:00:00.000000Z" shows as 10:00 AM at UTC-4.
    outputFormat.timeZone = TimeZone.getDefault()
    return date?.let { outputFormat.format(it) }.orEmpty()
}
