/*
 * Handles a submit from the email dialog. An unchanged email only closes the dialog. Otherwise the
 * new email alone goes to updateProfile, and the outcome is shown in a toast before the dialog
 * closes.
 */
package com.evnefen.home.account.profile

import android.widget.Toast
import com.evnefen.dispensary.components.models.InputField
import com.evnefen.dispensary.components.views.fragments.UpdateFieldBottomSheetDialog

internal class EmailUpdateListener(
    private val fieldDialog: UpdateFieldBottomSheetDialog,
    private val profileFragment: ProfileFragment
) : UpdateFieldBottomSheetDialog.Listener {
    override fun onFieldsUpdated(inputFields: ArrayList<InputField>) {
        // Compares against the attributes the fragment cached last, so an email equal to the shown
        // one makes no request.
        if (profileFragment.userAttributes?.email == inputFields.first().currentValue) {
            fieldDialog.dismissDialog()
        } else {
            // Only the third argument is filled. The other listeners fill other positions: the
            // first two for names, the fourth for phone and the fifth for the single field.
            profileFragment.userViewModel.updateProfile(
                null,
                null,
                inputFields.first().currentValue,
                null,
                null
            ) { _, error ->
                if (error == null) {
                    Toast.makeText(
                        profileFragment.requireContext(),
                        "Profile updated",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // The error text itself is shown, with the long duration.
                    Toast.makeText(
                        profileFragment.requireContext(),
                        error,
                        Toast.LENGTH_LONG
                    ).show()
                }
                // Runs on both outcomes, so a failed update still closes the dialog.
                fieldDialog.dismissDialog()
            }
        }
    }
}
