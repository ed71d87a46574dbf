/*
 * Rewrites typed date digits into a slash-separated mask. onTextChanged strips and validates the
 * digits and stores the result in maskedText. afterTextChanged then replaces the field's contents
 * with that value, relying on onTextChanged having run first.
 */
package com.evnefen.utils

import android.text.Editable
import android.text.TextWatcher
import java.util.Locale

class DateInputMask: TextWatcher {

    var maskedText: String? = null
    /**
     * Set while afterTextChanged rewrites the field so the callbacks its own edits trigger are
     * ignored.
     */
    var isUpdating: Boolean = false

    companion object {
        /**
         * Keeps only tail's first digit when head is allowed and tail exceeds limit: head "04",
         * tail "31", limit 30 gives "043".
         */
        fun appendLimited(head: String, allowed: IntArray, tail: String, limit: Int): String {
            if (allowed.contains(head.toInt()) && tail.toInt() > limit) {
                return "$head${tail.substring(0, 1)}"
            }
            return "$head$tail"
        }
    }

    override fun afterTextChanged(editable: Editable) {
        if (isUpdating) return

        isUpdating = true
        editable.clear()
        editable.insert(0, maskedText)
        isUpdating = false
    }

    override fun beforeTextChanged(
        charSequence: CharSequence,
        start: Int, count: Int, after: Int
    ) { }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        if (charSequence.toString() != maskedText && !isUpdating) {
            val text = charSequence.toString()
            // Removing non-digits drops the slashes of the previous mask before rebuilding it.
            var unmaskedText = text.replace(Regex("\\D"), "")

            // A lone 2–9 is zero-padded ("5" becomes "05"), a pair above 12 keeps its first digit
            // ("13" becomes "1"), and empty input gives an empty mask.
            if (unmaskedText.length <= 2) {
                if (unmaskedText.length == 1 && unmaskedText.toInt() in 2..9) {
                    unmaskedText = "0$unmaskedText"
                } else if (unmaskedText.length == 2 && unmaskedText.toInt() > 12) {
                    unmaskedText = unmaskedText.substring(0, 1)
                }

                maskedText = unmaskedText

                return
            }

            if (unmaskedText.length > 8) {
                unmaskedText = unmaskedText.substring(0, 8)
            }

            // The second pair is capped at 31, 30 or 29 depending on the first pair, so "0431"
            // becomes "04/3".
            if (unmaskedText.length <= 4) {
                var day = unmaskedText.substring(0, 2)
                val month = unmaskedText.substring(2)

                val dayeleven = intArrayOf(1, 3, 5, 7, 8, 10, 12)
                val daysixty = intArrayOf(4, 6, 9, 11)
                val daytwentynine = intArrayOf(2)

                // A single digit that cannot start a valid value is dropped.
                if (month.length == 1 && ((month.toInt() > 3 && !daytwentynine.contains(day.toInt())) ||
                            (month.toInt() > 2 && daytwentynine.contains(day.toInt())))) {
                } else {
                    day = when (day.toInt()) {
                        in dayeleven -> appendLimited(day, dayeleven, month, 31)
                        in daysixty -> appendLimited(day, daysixty, month, 30)
                        in daytwentynine -> appendLimited(day, daytwentynine, month, 29)
                        else -> "$day$month"
                    }
                }

                // If the digit was dropped, day is still two characters, so "054" gives "05/".
                val display = day.substring(0, 2)
                val year = day.substring(2)

                unmaskedText = String.format(Locale.US, "%s/%s", display, year)
            } else {
                val day = unmaskedText.substring(0, 2)
                val month = unmaskedText.substring(2, 4)
                var year = unmaskedText.substring(4)

                // A first year digit must be 1 or 2 and a two-digit year 19 or 20, so "12253"
                // gives "12/25/" and "122518" gives "12/25/1".
                if (year.length == 1 && (year.toInt() in 3..9 || year.toInt() == 0)) {
                    year = ""
                } else if (year.length == 2 && (year.toInt() < 19 || year.toInt() >= 21)) {
                    year = year.substring(0, 1)
                }

                unmaskedText = "$day$month$year"
                val display = unmaskedText.substring(0, 2)
                val monthDisplay = unmaskedText.substring(2, 4)
                val yearDisplay = unmaskedText.substring(4)

                unmaskedText = String.format(Locale.US, "%s/%s/%s", display, monthDisplay, yearDisplay)
            }

            maskedText = unmaskedText
        }
    }
}
