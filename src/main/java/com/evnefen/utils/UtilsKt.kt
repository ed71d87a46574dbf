/*
 * Standalone helpers for great-circle distance, word capitalization, number and money formatting,
 * and timestamp conversion; no function shares state with another. The duration helpers parse a
 * fixed UTC pattern and compare it with the current UTC clock. The date formatters re-render UTC
 * input in the device's default zone and locale. The file annotation sets the class name Java
 * callers use.
 */
@file:JvmName("UtilsKt")

package com.evnefen.utils

import java.text.SimpleDateFormat
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.TimeZone

// Great-circle distance in miles between two latitude/longitude points
fun haversineMiles(
    lat1: Double,
    lon1: Double,
    lat2: Double,
    lon2: Double
): Double {
    // Mean Earth radius in miles; the result scales linearly with it.
    val earthRadius = 3958.8
    val dLat = Math.toRadians(lat2 - lat1)
    val dLon = Math.toRadians(lon2 - lon1)

    // a is the haversine of the central angle; identical points give dLat = dLon = 0, so a = 0 and
    // the distance is 0.
    val a = Math.sin(dLat / 2) * Math.sin(dLat / 2) +
            Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) *
            Math.sin(dLon / 2) * Math.sin(dLon / 2)

    // The atan2 form stays numerically stable when a is near 0 or near 1.
    val c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))

    return earthRadius * c
}

/**
 * Lowercasing first gives "hELLO wORLD" -> "Hello World"; splitting on single spaces keeps runs of
 * spaces as empty words, so spacing survives.
 */
fun String.capitalizeWords(): String = lowercase().split(" ").joinToString(" ") { word ->
    word.replaceFirstChar {
        if (it.isLowerCase()) it.titlecase() else it.toString()
    }
}

/**
 * Grouping follows the default locale, e.g. 1234567 -> "1,234,567" under a US locale.
 */
fun formatCount(count: Int): String = "%,d".format(count)

/**
 * Input is cents: 123456.0 -> "$1,234.56", with the separator fixed to US style.
 */
fun formatDollars(cents: Double): String = "$" + "%,.2f".format(Locale.US, cents / 100)

/**
 * Integer division and remainder build the two parts, e.g. 1205 -> "$12" + "." + "05".
 */
fun formatCents(cents: Int): String = "$"+cents/100+"."+(cents%100).toString().padStart(2,'0')

fun minutesSince(timestamp: String?): String {
    // Input must have exactly six fractional digits and a literal Z, or parsing throws.
    val dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'")
        .withZone(ZoneId.of("UTC"))
    val dateTime = ZonedDateTime.parse(timestamp, dateTimeFormatter).toLocalDateTime()
    val now = LocalDateTime.now(ZoneId.of("UTC"))
    // toMinutes truncates, and a timestamp in the future gives a negative count.
    val duration = Duration.between(dateTime, now)
    return "${duration.toMinutes()} mins"
}

// The minutes from now until a UTC timestamp still ahead, such as a delivery's estimated arrival
fun minutesUntil(timestamp: String?): String {
    val dateTime = ZonedDateTime.parse(timestamp, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'").withZone(ZoneId.of("UTC")))
    // Measured from now to the target, so past timestamps give negative minutes.
    return "${Duration.between(ZonedDateTime.now(ZoneId.of("UTC")), dateTime).toMinutes()} mins"
}

// Formats a UTC timestamp as a short month-day date in the local time zone
fun formatShortDate(inputDateString: String): String? {
    // The pattern has no fractional seconds; parse(String) reads from the start and ignores
    // trailing text such as ".123Z".
    val originalFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
    originalFormat.timeZone = TimeZone.getTimeZone("UTC")
    val targetFormat = SimpleDateFormat("MMM d", Locale.getDefault()) // e.g., Sep 23
    targetFormat.timeZone = TimeZone.getDefault()
    // Unparseable text throws ParseException rather than producing null.
    val date: Date? = originalFormat.parse(inputDateString)
    return date?.let { targetFormat.format(it) }
}

// Formats a UTC timestamp as MM/dd/yyyy in the local time zone
fun formatDateUs(dateString: String?): String? {
    val originalFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
    originalFormat.timeZone = TimeZone.getTimeZone("UTC")
    val targetFormat = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
    // Rendered in the default zone, so a late-UTC time can show as the next or previous day.
    targetFormat.timeZone = TimeZone.getDefault()
    val date: Date? = originalFormat.parse(dateString)
    return date?.let { targetFormat.format(it) }
}
