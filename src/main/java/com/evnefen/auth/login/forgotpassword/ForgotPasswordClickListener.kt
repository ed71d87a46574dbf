/*
 * Handles the forgot-password screen's clicks, choosing its behaviour from the actionType fixed
 * when the listener is built. Values 0 and 1 pop the back stack. Any other value checks the email
 * field and sends it to the fragment's authViewModel.forgotPassword. Its callback then shows a
 * success dialog, moves to the create-new-password screen, or shows the returned error on the
 * email field. The listener reads the fragment's binding directly, so it only works after
 * onCreateView has assigned it.
 */
package com.evnefen.auth.login.forgotpassword

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import androidx.navigation.fragment.findNavController
import com.springbig.clearChoice.R
import com.evnefen.dispensary.components.databinding.DaComponentsLayoutCustomDialogBinding
import com.evnefen.dispensary.components.utils.DialogDismissClickListener
import com.evnefen.dispensary.components.utils.DialogShowListener

// actionType 0: login button, 1: back icon, otherwise: send verification code.
class ForgotPasswordClickListener(private val fragment: ForgotPasswordFragment, private val actionType: Int = 2) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionType) {
            // placeholder is the constant 0, so this branch and the next both just navigate up.
            ForgotPasswordFragment.placeholder -> fragment.findNavController().navigateUp()
            1 -> fragment.findNavController().navigateUp()
            else -> {
                // Loading is switched on before validation, so every exit below must switch it
                // off: the empty-field branch does so here, and the request callback does so first
                // thing.
                fragment.binding.btSendVerificationCode.setLoading(true)
                // Only a fully empty field is rejected; text of spaces alone still goes to the
                // request.
                if (fragment.binding.tfEmail.text.isEmpty()) {
                    fragment.binding.tfEmail.setError(true)
                    fragment.binding.tfEmail.setErrorText("The email field is required.")
                    fragment.binding.btSendVerificationCode.setLoading(false)
                } else {
                    // The callback receives a response and an error string; a null error counts as
                    // success.
                    fragment.authViewModel.forgotPassword(fragment.binding.tfEmail.text) { data, error ->
                        fragment.binding.btSendVerificationCode.setLoading(false)
                        if (error == null) {
                            // Comparing with true sends null data, null inner data and false alike
                            // to the create-new-password route; for example, a null response with
                            // a null error navigates there.
                            if (data?.data?.isExternalReset == true) {
                                val builder = AlertDialog.Builder(fragment.requireContext())
                                // The dialog is created before its content so the confirm button's
                                // listener can be given the dialog to dismiss.
                                val alertDialog = builder.create()
                                alertDialog.setCanceledOnTouchOutside(true)
                                val inflater =
                                    fragment.requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                                val dialogBinding =
                                    DaComponentsLayoutCustomDialogBinding.inflate(inflater)

                                dialogBinding.titleView.text = "Success"
                                dialogBinding.descriptionView.text =
                                    HtmlCompat.fromHtml(
                                        "Please check your email for reset password instruction.",
                                        HtmlCompat.FROM_HTML_MODE_LEGACY
                                    )

                                // With cancel hidden, confirm and tapping outside are the only
                                // ways to close the dialog; confirm also navigates up.
                                dialogBinding.btCancel.visibility = View.GONE
                                dialogBinding.btConfirm.visibility = View.VISIBLE
                                dialogBinding.btConfirm.setOnClickListener(
                                    DialogDismissClickListener(
                                        alertDialog,
                                        { fragment.findNavController().navigateUp() },
                                        0
                                    )
                                )

                                // The safe call skips the dim and background styling when the
                                // dialog has no window.
                                alertDialog.window?.setDimAmount(0.7f)
                                alertDialog.window?.setBackgroundDrawableResource(R.drawable.da_components_bg_custom_alert)
                                alertDialog.setView(dialogBinding.root)
                                alertDialog.show()
                                alertDialog.setOnShowListener(DialogShowListener(dialogBinding, 0))
                            } else {
                                fragment.findNavController().navigate(R.id.to_create_new_password, null, null)
                            }
                        } else {
                            // The error text from the request is shown unchanged under the email
                            // field.
                            fragment.binding.tfEmail.setError(true)
                            fragment.binding.tfEmail.setErrorText(error)
                        }
                    }
                }
            }
        }
    }
}
