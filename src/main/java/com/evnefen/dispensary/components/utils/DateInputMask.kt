/*
 * Reformats the digits typed into a watched field as a month/day/year date while the user types.
 * onTextChanged strips non-digits, keeps at most eight, and builds formattedText, padding or
 * dropping digits that cannot start a valid month, day or year. afterTextChanged then replaces the
 * whole Editable with formattedText. isUpdating guards against the callbacks that this replacement
 * fires again, and the equality check lets onTextChanged skip text it produced itself.
 */
package com.evnefen.dispensary.components.utils

import android.text.Editable
import android.text.TextWatcher
import java.util.Locale

internal class DateInputMask : TextWatcher {
    private var formattedText: String? = null
    private var isUpdating = false

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        if (charSequence.toString() == formattedText || isUpdating) return
        val text = charSequence.toString()

        val full = text.replace("\\D".toRegex(), "")
        if (full.length <= 2) {
            // A lone month digit from 2 to 9 can only be a one-digit month, so it is padded:
            // typing 5 gives 05. Two digits above 12, such as 13, keep only the first, 1.
            if (full.length == 1 && full.toInt() in 2..9) {
                formattedText = "0$full"
            } else if (full.length == 2 && full.toInt() > 12) {
                formattedText = full.substring(0, 1)
            } else {
                formattedText = full
            }
        } else {
            // Digits past the eighth are dropped, so 123456789 keeps 12345678.
            val withoutDate = if (full.length > 8) full.substring(0, 8) else full
            // With three or four digits the text is a month plus a partial or full day, for
            // example 0315 becomes 03/15.
            val unformatted = if (full.length <= 4) {
                    var month = withoutDate.substring(0, 2)
                    val day = withoutDate.substring(2)
                    val day31Months = intArrayOf(1, 3, 5, 7, 8, 10, 12)
                    val day30Months = intArrayOf(4, 6, 9, 11)
                    val day29Months = intArrayOf(2)
                    // A single day digit above 3, or above 2 for month 02, is dropped. For
                    // example, 024 stays as month 02 with no day and formats as 02/.
                    if (day.length == 1 && (day.toInt() > 3 && month.toInt() !in day29Months || day.toInt() > 2 && month.toInt() in day29Months)) {
                        // no valid day starts with this digit, so it is dropped
                    } else when {
                        month.toInt() in day31Months -> {
                            month = appendDigits(month, day31Months, day, 31)
                        }
                        month.toInt() in day30Months -> {
                            month = appendDigits(month, day30Months, day, 30)
                        }
                        month.toInt() in day29Months -> {
                            month = appendDigits(month, day29Months, day, 29)
                        }
                        else -> {
                            month += day
                        }
                    }
                    "%s/%s".format(Locale.US, month.substring(0, 2), month.substring(2))
                } else {
                    var withDate = withoutDate
                    // Only year prefixes 1, 2, 19 and 20 survive. A first year digit of 0 or 3–9
                    // is dropped, and a two-digit year other than 19 or 20 keeps only its first
                    // digit, so 031521 gives 03/15/2.
                    withDate = (withDate.substring(0, 2) + withDate.substring(2, 4) + if (withDate.substring(4).length == 1 && (withDate.substring(4).toInt() in 3..9
                        || withDate.substring(4).toInt() == 0)) {
                        ""
                    } else {
                        if (withDate.substring(4).length == 2 && withDate.substring(4).toInt() !in 19..20) {
                            withDate.substring(4).substring(0, 1) // omit last input digit
                        } else {
                            withDate.substring(4)
                        }
                    })

                    "%s/%s/%s".format(Locale.US, withDate.substring(0, 2),
                        withDate.substring(2, 4), withDate.substring(4))
            }
            formattedText = unformatted
        }
    }

    /**
     * Joins the month and day digits but cuts the last day digit when the two-digit day exceeds
     * maxDays. With prefix 04, append 31 and maxDays 30, it returns 043, which formats as 04/3.
     */
    private fun appendDigits(
            prefix: String,
            dayMonths: IntArray,
            append: String,
            maxDays: Int
    ): String {
        val simpleAppend = prefix + append
        if (!dayMonths.contains(prefix.toInt())) {
            return simpleAppend
        }
        val day = append.toInt()
        return if (day > maxDays) {
            prefix + append.substring(0, 1) // omit last input digit
        } else {
            simpleAppend
        }
    }

    /**
     * isUpdating is set before clear and insert because both edits fire this watcher's callbacks
     * again.
     */
    override fun afterTextChanged(editable: Editable) {
        if (isUpdating) return
        isUpdating = true
        editable.clear()
        editable.insert(0, formattedText)
        isUpdating = false
    }
}
