package com.evnefen.dispensary.components.extensions

import java.util.Date

/** [Date.formatDate] called with the date first. */
fun formatDate(date: Date, pattern: String): String = date.formatDate(pattern)
