/*
 * Handles a new phone number from the phone dialog. An unchanged number is ignored. Otherwise the
 * dialog closes, and the number goes to updateProfile in the fordiagnosed fragment's view
 * lifecycle scope. Success starts phone verification in AuthActivity.
 */
package com.evnefen.home.account.profile

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.evnefen.auth.AuthActivity
import com.evnefen.auth.login.verify.VerificationType
import com.evnefen.dialogs.UpdatePhoneNumberBottomSheetDialog
import kotlinx.coroutines.launch

internal class PhoneUpdateListener(
    private val profileFragment: ProfileFragment,
    private val phoneDialog: UpdatePhoneNumberBottomSheetDialog
) : UpdatePhoneNumberBottomSheetDialog.Listener{
    override fun onPhoneUpdated(phone: String) {
        // Returning here leaves the dialog open, unlike the email listener, which closes it when
        // the value is unchanged.
        if (profileFragment.userAttributes?.phone == phone) {
            return
        }
        phoneDialog.dismissDialog()
        // The launched block belongs to the fragment's view lifecycle, so it is cancelled when
        // that view is destroyed.
        profileFragment.viewLifecycleOwner.lifecycleScope.launch {
            profileFragment.userViewModel.updateProfile(
                null,
                null,
                null,
                phone,
                null
            ) { _, error ->
                if (error != null) {
                    // Every error is reported as the phone being taken, whatever the error text
                    // says.
                    Toast.makeText(
                        profileFragment.requireContext(),
                        "The phone has already been taken.",
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    // Verification is started with userPhone (the response's newPhone), not with the typed phone; without it
                    // no verification opens.
                    profileFragment.userViewModel.userPhone?.let { phone ->
                        AuthActivity.startPhoneVerification(profileFragment.requireContext(), phone, VerificationType.PHONE_UPDATE)
                    }
                }
            }
        }
    }
}
