/*
 * Turns a click into one of four actions on a VerificationFragment, chosen by the integer mode
 * fixed at construction. Each branch reads the fragment's viewModel, binding and verificationType.
 * Mode 1 picks the verification call from verificationType: the phone types send the stored phone
 * number, RESET goes through verifyEmail, and every other type goes through verifyCode with the
 * email. A null verificationType is treated as EMAIL.
 */
package com.evnefen.auth.login.verify

import android.view.View
import androidx.navigation.fragment.findNavController

// mode: 0 logs out, 1 verifies the entered code, 2 resends the code, anything else submits
class VerificationActionListener(
    val fragment: VerificationFragment,
    private val mode: Int
): View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                fragment.viewModel.interactor.logout()
                // After logout, a PHONE_UPDATE flow goes to the home screen, while every other
                // type pops back one destination.
                if(fragment.verificationType == VerificationType.PHONE_UPDATE)
                    fragment.navigateHome()
                else
                    fragment.findNavController().navigateUp()
            }
            2 -> {
                // Views are set up again before the resend request, and a null type resends as
                // EMAIL.
                fragment.setupViews()
                fragment.viewModel.resend(fragment.verificationType?: VerificationType.EMAIL)
            }
            1 -> {
                with(fragment.binding) {
                    // The loading state is shown and resend is hidden while a check is pending.
                    // Nothing here undoes either.
                    submitButton.setLoading(true)
                    resendButton.visibility = View.GONE

                    // For example, RESET calls verifyEmail(email, code), and a null type falls to
                    // the else branch as verifyCode(EMAIL, email, code).
                    when (fragment.verificationType) {
                        VerificationType.PHONE, VerificationType.PHONE_UPDATE -> fragment.viewModel.verifyPhone(
                            fragment.viewModel.phone,
                            codeInput.text.toString()
                        )
                        VerificationType.RESET -> fragment.viewModel.verifyEmail(
                            fragment.viewModel.email,
                            codeInput.text.toString()
                        )
                        else -> fragment.viewModel.verifyCode(
                            fragment.verificationType?: VerificationType.EMAIL,
                            fragment.viewModel.email,
                            codeInput.text.toString()
                        )
                    }
                }
            }
            else -> {
                // Any mode other than 0, 1 or 2 lands here.
                fragment.binding.submitButton.setLoading(true)
                fragment.viewModel.submit()
            }
        }
    }
}
