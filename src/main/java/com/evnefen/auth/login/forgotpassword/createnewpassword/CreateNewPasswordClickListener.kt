/*
 * Handles clicks on the create-new-password screen, choosing the action by the index fixed at
 * construction. The back and back-to-login indices both pop one navigation entry. The resend index
 * asks the fragment's shared view model to send the reset email again to its stored email, and
 * shows a short toast for success or failure.
 */
package com.evnefen.auth.login.forgotpassword.createnewpassword

import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.findNavController

/**
 * These are the indices the listener accepts; any other value makes onClick do nothing.
 */
internal const val BACK_TO_LOGIN = 0
internal const val BACK_BUTTON = 1
internal const val RESEND_CLICK = 2

class CreateNewPasswordClickListener(
    private val fragment: CreateNewPasswordFragment,
    private val index: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (index) {
            BACK_BUTTON -> {
                fragment.findNavController().navigateUp()
            }
            BACK_TO_LOGIN -> {
                fragment.findNavController().navigateUp()
            }
            RESEND_CLICK -> {
                // The callback's first argument is ignored, and only a null error counts as
                // success.
                fragment.viewModel.forgotPassword(fragment.viewModel.email) { _, error ->
                    if (error == null) {
                        Toast.makeText(fragment.requireContext(), "Email sent!", Toast.LENGTH_SHORT)
                            .show()
                    } else {
                        Toast.makeText(
                            fragment.requireContext(),
                            "Resend error",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }

}
