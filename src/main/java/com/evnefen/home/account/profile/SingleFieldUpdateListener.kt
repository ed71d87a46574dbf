/*
 * Sends a single-field dialog's value as the fifth updateProfile argument and leaves the other
 * four null. It then closes the dialog and shows a toast with either success or the error.
 */
package com.evnefen.home.account.profile

import android.widget.Toast
import com.evnefen.dispensary.components.models.InputField
import com.evnefen.dispensary.components.views.fragments.UpdateFieldBottomSheetDialog

// one field
internal class SingleFieldUpdateListener(
    private val fieldDialog: UpdateFieldBottomSheetDialog,
    private val profileFragment: ProfileFragment
) : UpdateFieldBottomSheetDialog.Listener {
    override fun onFieldsUpdated(inputFields: ArrayList<InputField>) {
        profileFragment.userViewModel.updateProfile(
            null,
            null,
            null,
            null,
            inputFields.first().currentValue
        ) { _, error ->
            fieldDialog.dismissDialog()
            // The dialog is dismissed before the toast on both outcomes.
            if (error == null) {
                Toast.makeText(
                    profileFragment.requireContext(),
                    "Profile updated",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // Errors use the short duration here, unlike the long toasts in the email and
                // password listeners.
                Toast.makeText(
                    profileFragment.requireContext(),
                    error,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
