/*
 * Answers the ID update dialog's callbacks by writing results back into that UpdateIdDialog,
 * either into its pending fields or straight into its bound views. One callback opens a date sheet
 * for the expiry, and another uploads the ID images. A third opens a picker for the ID type, and
 * the fourth deletes the stored ID and resets the dialog.
 */
package com.evnefen.home.account.profile

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.evnefen.dialogs.UpdateIdDialog
import com.evnefen.dialogs.ValidIdOptionDialog
import com.evnefen.dispensary.components.extensions.formatDate
import com.evnefen.dispensary.components.models.FieldType
import com.evnefen.dispensary.components.models.InputField
import com.evnefen.dispensary.components.views.fragments.UpdateFieldBottomSheetDialog
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class IdUpdateListener(
    private val profileFragment: ProfileFragment,
    private val updateIdDialog: UpdateIdDialog,
) : UpdateIdDialog.Listener {
    /**
     * Opens a one-field date sheet prefilled with the user's stored ID expiry, or with empty text
     * if there is none. It then copies the picked date into the ID dialog.
     */
    override fun onDismissed() {
        val textInputDialog = UpdateFieldBottomSheetDialog.newInstance(
            "Expiration Date",
            listOf(
                InputField(
                    title = "Expiration Date",
                    type = FieldType.Date,
                    value = profileFragment.userViewModel.currentUser.value?.attributes?.idExpiresAt
                        ?: "",
                    hint = "",
                )
            )
        )

        textInputDialog.show(
            profileFragment.childFragmentManager,
            "Expiration Date"
        )
        textInputDialog.listener = object : UpdateFieldBottomSheetDialog.Listener {
            override fun onFieldsUpdated(fields: ArrayList<InputField>) {
                // The field text is read as MM/dd/yyyy, and summary1 re-renders it as MMM dd, yyyy
                // for display in idField.
                val mdyDate = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).parse(fields.first().currentValue)
                val summary1 = mdyDate?.formatDate("MMM dd, yyyy")

                // The same input is parsed again and rendered as yyyy-MM-dd. The result is kept as
                // the dialog's pendingExpiration, apart from the displayed text.
                val ymdDate = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).parse(fields.first().currentValue)
                val summary2 = ymdDate?.formatDate("yyyy-MM-dd")

                updateIdDialog.pendingExpiration = summary2
                // With no parsed date, pendingExpiration still becomes null, but the visible field
                // keeps its old text.
                if (summary1 != null) {
                    updateIdDialog.binding.idField.setText(summary1)
                }
                // The keyboard is hidden using the sheet's window token before the sheet is
                // dismissed.
                val imm: InputMethodManager =
                    profileFragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(textInputDialog.view?.windowToken, 0)
                textInputDialog.dismissDialog()
            }
        }
    }

    /**
     * Uploads the ID type, both image files and the optional expiry. Success closes the ID dialog,
     * and failure keeps it open with the error shown inside it.
     */
    override fun onIdSubmitted(
        idType: String,
        expiration: String?,
        frontFile: File,
        backFile: File
    ) {
        profileFragment.userViewModel.uploadUserId(
            idType,
            frontFile,
            backFile,
            expiration,
        ) { _, error ->
            if (error == null) {
                updateIdDialog.dismissDialog()
            } else {
                updateIdDialog.showError(error)
            }
        }
    }

    /**
     * Opens the ID type picker. The chosen key becomes pendingIdType, and its label is written
     * into confirmField.
     */
    override fun onDeleteRequested() {
        val validIdOptionDialog = ValidIdOptionDialog()
        validIdOptionDialog.show(profileFragment.childFragmentManager, "ValidIdOptionDialog")
        validIdOptionDialog.listener = object : ValidIdOptionDialog.Listener {
            override fun onIdOptionSelected(selected: String) {
                validIdOptionDialog.dismissDialog()
                updateIdDialog.pendingIdType = selected
                // A key missing from idTypeLabels still sets pendingIdType but leaves the field
                // text unchanged.
                updateIdDialog.idTypeLabels[selected]?.let {
                    updateIdDialog.binding.confirmField.setText(it)
                }
            }
        }
    }

    /**
     * Deletes the stored ID. On success it puts the dialog back in its entry state: the first
     * listed type label, today's date, both containers shown, and an idle Save button.
     */
    override fun onCancelRequested() {
        profileFragment.userViewModel.deleteUserId { _, error ->
            if (error == null) {
                updateIdDialog.binding.run {
                    // first() takes the entry that comes first in the map's iteration order, and
                    // it throws if idTypeLabels is empty.
                    confirmField.setText(updateIdDialog.idTypeLabels.entries.first().value)
                    idField.setText(Date(System.currentTimeMillis()).formatDate("MMM dd, yyyy"))
                    secondContainer.visibility = View.VISIBLE
                    infoIcon.visibility = View.GONE
                    firstContainer.visibility = View.VISIBLE
                    closeIcon.visibility = View.GONE
                    btnSubmit.label = "Save"
                    btnSubmit.setLoading(false)
                }
                updateIdDialog.frontIdPresent = false
            } else {
                updateIdDialog.showError(error)
            }
        }
    }
}
