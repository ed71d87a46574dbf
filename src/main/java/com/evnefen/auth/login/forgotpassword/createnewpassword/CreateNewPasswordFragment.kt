/*
 * Screen where the user enters the emailed reset code and a new password twice. Navigation and
 * resend clicks go to CreateNewPasswordClickListener. The confirm button checks all three fields
 * locally, then calls forgotPasswordVerify on the activity-scoped AuthViewModel with its stored
 * email. On success, a dialog pops two navigation entries. An error that mentions "code" is shown
 * on the code field, and any other error appears in a toast. binding is assigned in onCreateView,
 * which must run before onViewCreated wires the listeners.
 */
package com.evnefen.auth.login.forgotpassword.createnewpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.evnefen.databinding.FragmentCreateNewPasswordBinding
import com.evnefen.dispensary.components.models.ThinIcon
import com.evnefen.dispensary.components.utils.displayChoiceAlert
import com.evnefen.viewmodels.AuthViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class CreateNewPasswordFragment : Fragment() {

    /**
     * The view model is scoped to the activity, so the email stored earlier in the flow is read
     * from the same instance that the resend listener uses.
     */
    val viewModel: AuthViewModel by activityViewModel()

    lateinit var binding: FragmentCreateNewPasswordBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCreateNewPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each flag belongs to its own field and is flipped on every icon tap. Both start true, so
        // the first tap passes false to setPasswordVisible and shows the Eye icon.
        var isCurrentPasswordVisible = true
        var isPasswordVisible = true

        binding.btLogin.setOnClickListener(CreateNewPasswordClickListener(this, BACK_TO_LOGIN))
        binding.ivBack.setOnClickListener(CreateNewPasswordClickListener(this, BACK_BUTTON))

        binding.tfNewPassword.apply {
            setOnIconClicked {
                isCurrentPasswordVisible = !isCurrentPasswordVisible
                setPasswordVisible(isCurrentPasswordVisible)
                setIcon(
                    if (isCurrentPasswordVisible) ThinIcon.EyeHide else ThinIcon.Eye
                )
            }
        }

        binding.tfConfirmNewPassword.apply {
            setOnIconClicked {
                isPasswordVisible = !isPasswordVisible
                setPasswordVisible(isPasswordVisible)
                setIcon(
                    if (isPasswordVisible) ThinIcon.EyeHide else ThinIcon.Eye
                )
            }
        }

        binding.tvResend.setOnClickListener(CreateNewPasswordClickListener(this, RESEND_CLICK))

        binding.btConfirm.setOnClickListener {
            // Loading starts before validation and is switched off in each branch below that does
            // not make the network call.
            binding.btConfirm.setLoading(true)
            // Failures are collected instead of returning early, so the code and password errors
            // can both show at once.
            var preventLoading = false

            if (binding.tfCode.text.isEmpty()) {
                binding.tfCode.setError(true)
                binding.tfCode.setErrorText("Please enter valid reset code.")
                preventLoading = true
            }

            // The pattern needs an uppercase letter, a lowercase letter, a digit and at least 8
            // characters. For example, "Abcdefg1" passes, while "abcdefg1" fails because it has no
            // uppercase letter.
            if (binding.tfNewPassword.text.isEmpty() ||
                !Regex("^(?=.*[A-Z])(?=.*[a-z])(?=.*[0-9]).{8,}\$").matches(binding.tfNewPassword.text)
            ) {
                binding.tfNewPassword.setError(true)
                binding.tfNewPassword.setErrorText(
                    "Your password should be at least 8 characters and must contain at least 1 " +
                            "uppercase letter, 1 lowercase letter, 1 number"
                )

                preventLoading = true
            }

            // The mismatch check is tested first, so a mismatch stops loading even when earlier
            // checks also failed, and the errors set above stay visible.
            if (binding.tfConfirmNewPassword.text != binding.tfNewPassword.text) {
                binding.tfConfirmNewPassword.setError(true)
                binding.tfConfirmNewPassword.setErrorText(
                    "Confirm password doesn't match"
                )

                binding.btConfirm.setLoading(false)
            } else if (!preventLoading) {
                val password = binding.tfNewPassword.text
                val email = viewModel.email
                val code = binding.tfCode.text
                // The first callback argument is ignored, and a null second argument means the
                // reset succeeded.
                viewModel.forgotPasswordVerify(email, code, password) { _, it ->
                    if (isAdded) {
                        binding.btConfirm.setLoading(false)
                        if (it == null) {
                            // The cancel button text is empty and its action does nothing; only
                            // the confirm action navigates.
                            displayChoiceAlert(
                                requireActivity(),
                                iconRes = null, title = "Success",
                                description = "Your password has been reset. You may now login.",
                                cancelButtonText = "",
                                cancelAction = {},
                                confirmButtonText = "Got it",
                                confirmButtonAction = {
                                    findNavController().navigateUp()
                                    findNavController().navigateUp()
                                }
                            )
                        } else if (it.lowercase().contains("code")) {
                            // An error message that contains "code", in any letter case, is
                            // treated as a reset-code problem and shown under the code field.
                            binding.tfCode.setError(true)
                            binding.tfCode.setErrorText(it)
                        } else {
                            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            } else {
                binding.btConfirm.setLoading(false)
            }
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
