package com.evnefen.home.account.orderhistory.details

import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt

/** Draws the text it spans in the link colour it is given (the curbside dialog's " *Required" marks). */
class LinkColorSpan(@ColorInt color: Int) : ForegroundColorSpan(color)
