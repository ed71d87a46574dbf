/*
 * Shows a spinner-style date picker that opens on today's date. The chosen date goes to a listener
 * found when the fragment attaches, and the parent fragment is preferred over the host context.
 */
package com.evnefen.dispensary.components.views.fragments

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.springbig.clearChoice.R
import java.util.Calendar

/**
 * Dialog that lets the user pick a date.
 *
 */
class DatePickerFragment : DialogFragment() {
    var dateSetListener: DatePickerDialog.OnDateSetListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The parent fragment is checked first, so a listening fragment wins over a listening
        // activity. If neither implements the interface, the picker still opens but reports to no
        // one.
        dateSetListener = when {
            parentFragment is DatePickerDialog.OnDateSetListener ->
                parentFragment as? DatePickerDialog.OnDateSetListener

            context is DatePickerDialog.OnDateSetListener -> context

            else -> null
        }
    }

    override fun onStart() {
        super.onStart()

        (dialog as? AlertDialog)?.getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(Color.BLACK)
        (dialog as? AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(Color.BLACK)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // The listener is read once, here, so changing dateSetListener after the dialog exists
        // does not reach the dialog.
        return DatePickerDialog(requireContext(), R.style.SpinnerDatePickerStyle, dateSetListener, year, month, day)
    }
}
