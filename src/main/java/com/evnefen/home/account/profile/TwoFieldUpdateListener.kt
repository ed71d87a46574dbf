/*
 * Sends a two-field dialog's first and last values as the first two updateProfile arguments and
 * leaves the other three null. It then shows one toast for the outcome and closes the dialog.
 */
package com.evnefen.home.account.profile

import android.widget.Toast
import com.evnefen.dispensary.components.models.InputField
import com.evnefen.dispensary.components.views.fragments.UpdateFieldBottomSheetDialog

// two fields
internal class TwoFieldUpdateListener(
    private val fieldDialog: UpdateFieldBottomSheetDialog,
    private val profileFragment: ProfileFragment
) : UpdateFieldBottomSheetDialog.Listener {
    override fun onFieldsUpdated(inputFields: ArrayList<InputField>) {
        // first() reads the first field and last() the final one. With a single field, both
        // arguments carry the same value.
        profileFragment.userViewModel.updateProfile(
            inputFields.first().currentValue,
            inputFields.last().currentValue,
            null,
            null,
            null
        ) { _, error ->
            Toast.makeText(
                profileFragment.requireContext(),
                error ?: "Profile updated",
                Toast.LENGTH_SHORT
            ).show()
            // An error is shown in place of "Profile updated"; the dialog closes either way.
            fieldDialog.dismissDialog()
        }
    }
}
