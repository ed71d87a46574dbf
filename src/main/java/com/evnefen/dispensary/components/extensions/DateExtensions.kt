/*
 * Formats a Date with the given SimpleDateFormat pattern in the device's default locale.
 */
package com.evnefen.dispensary.components.extensions

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Date.formatDate(pattern: String): String =
    SimpleDateFormat(pattern, Locale.getDefault()).format(this)
