/*
 * Handles the buttons of UpdateIdDialog, with an action code picking the button. Codes 0 and 1
 * pass cancel and dismiss on to the dialog's listener. Codes 2 to 5 clear a side's error, record
 * which ID side is being captured and open the image source sheet, and any other code submits. The
 * currentSide set here is read by the result callback when an image arrives, so it decides whether
 * the front or back slot is filled.
 */
package com.evnefen.dialogs

import android.view.View
import com.evnefen.dispensary.components.extensions.formatDate
import java.util.Date

class UpdateIdClickListener(
    val dialog: UpdateIdDialog,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> dialog.listener?.onCancelRequested()

            1 -> dialog.listener?.onDismissed()

            2 -> {
                dialog.binding.layoutFrontError.visibility = View.GONE
                // FRONT_SIDE is 0, the value the result callback tests to fill the front slot.
                dialog.currentSide = FRONT_SIDE
                dialog.showImageOptionsSheet()
            }

            // Behaves the same as action 2.
            3 -> {
                dialog.binding.layoutFrontError.visibility = View.GONE
                dialog.currentSide = FRONT_SIDE
                dialog.showImageOptionsSheet()
            }

            4 -> {
                dialog.binding.layoutBackError.visibility = View.GONE
                dialog.currentSide = BACK_SIDE
                dialog.showImageOptionsSheet()
            }

            // Behaves the same as action 4.
            5 -> {
                dialog.binding.layoutBackError.visibility = View.GONE
                dialog.currentSide = BACK_SIDE
                dialog.showImageOptionsSheet()
            }

            else -> {
                // When a front ID is already on record, submit becomes a delete request instead of
                // an upload.
                if (dialog.frontIdPresent) {
                    dialog.binding.btnSubmit.isLoading = true
                    dialog.listener?.onDeleteRequested()
                } else if (dialog.frontImageUri != null && dialog.frontImageFile != null) {
                    // Each side needs both a Uri and a file. The front is checked first, so a
                    // missing front shows only the front error and a missing back shows the back
                    // error.
                    if (dialog.backImageUri != null && dialog.backImageFile != null) {
                        dialog.binding.apply {
                            layoutFrontPlaceholder.visibility = View.GONE
                            layoutFrontError.visibility = View.GONE
                            layoutBackError.visibility = View.GONE
                            btnSubmit.isLoading = true
                        }
                        // Without a chosen type, the first key of idTypeLabels is used, and
                        // first() throws if that map is empty.
                        val idType = dialog.pendingIdType ?: dialog.idTypeLabels.keys.first()
                        // Without a chosen expiration, today's date is sent, formatted as
                        // year-month-day.
                        val expiration = dialog.pendingExpiration
                            ?: formatDate(
                                Date(
                                    System.currentTimeMillis()
                                ), "yyyy-MM-dd"
                            )
                        dialog.listener?.onIdSubmitted(
                            idType,
                            expiration,
                            dialog.frontImageFile!!,
                            dialog.backImageFile!!
                        )
                    } else {
                        dialog.binding.layoutBackError.visibility = View.VISIBLE
                    }
                } else {
                    dialog.binding.layoutFrontError.visibility = View.VISIBLE
                }
            }
        }
    }

    private companion object {
        const val FRONT_SIDE = 0
        const val BACK_SIDE = 1
    }
}
