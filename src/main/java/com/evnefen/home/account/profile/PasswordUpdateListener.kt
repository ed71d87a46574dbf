/*
 * Sends the password dialog's first and last field values to updatePassword and clears the submit
 * button's loading state. On success it closes the dialog with a toast. On failure the dialog
 * stays open and the error is shown in a long toast.
 */
package com.evnefen.home.account.profile

import android.widget.Toast
import com.evnefen.dispensary.components.models.InputField
import com.evnefen.dispensary.components.views.fragments.UpdateFieldBottomSheetDialog

internal class PasswordUpdateListener(
    private val fieldDialog: UpdateFieldBottomSheetDialog,
    private val profileFragment: ProfileFragment
) : UpdateFieldBottomSheetDialog.Listener {
    override fun onFieldsUpdated(inputFields: ArrayList<InputField>) {
        // first() and last() name the same field if the sheet holds only one, and both throw on an
        // empty list.
        profileFragment.userViewModel.updatePassword(
            inputFields.first().currentValue,
            inputFields.last().currentValue
        ) { _, error ->
            fieldDialog.binding.btUpdate.setLoading(false)
            if (error == null) {
                fieldDialog.dismissDialog()
                Toast.makeText(
                    profileFragment.requireContext(),
                    "Profile updated",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                Toast.makeText(
                    profileFragment.requireContext(),
                    error,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }
}
