/*
 * Runs the login screen: it fills the title and description from server settings, sends the typed
 * email and password to the activity-shared AuthViewModel, and reacts to the view model's event
 * stream. A login error stops the button's loading state. An error whose message says the account
 * is not confirmed opens verification, with email checked before phone; any other error is shown
 * under the password field. The binding is set in onCreateView, and onViewCreated and
 * onViewStateRestored depend on it.
 */
package com.evnefen.auth.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.fragment.findNavController
import com.evnefen.app.UiSettings
import com.evnefen.auth.AuthUiState
import com.evnefen.auth.login.verify.VerificationType
import com.evnefen.databinding.FragmentLoginBinding
import com.evnefen.dispensary.components.models.ThinIcon
import com.evnefen.viewmodels.AuthViewModel
import com.springbig.clearChoice.R
import io.intercom.android.sdk.utilities.SimpleTextWatcher
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class LoginFragment : Fragment() {

    /**
     * Scoped to the activity, so the signup, forgot-password and verify screens share this
     * instance and its state, such as the email.
     */
    private val viewModel: AuthViewModel by activityViewModel()

    lateinit var binding: FragmentLoginBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLoginBinding.inflate(
            inflater,
            container,
            false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val server = UiSettings.getServerSettings()
        val name: String = server.dispensaryName ?: getString(R.string.app_name)
        val subStr = getString(R.string.auth_login_title, name)
        binding.tvTitle.text = subStr
        binding.tvDescription.text = server.loginDescription

        // Starts true, so the first icon tap flips it to false, hides the password and shows the
        // Eye icon.
        var passwordVisible = true
        binding.ivBack.setOnClickListener {
            // popBackStack returns false when nothing is below this screen, so the activity is
            // finished instead.
            if (!findNavController().popBackStack()) {
                requireActivity().finish()
            }
        }

        binding.btLogin.setOnClickListener {
            // Only a LoginError event turns loading back off here; other states leave the button
            // loading.
            binding.btLogin.setLoading(true)
            binding.tfPassword.clearFocus()

            viewModel.login(
                binding.tfEmail.getText(),
                binding.tfPassword.getText()
            )
        }

        binding.tfPassword.setOnIconClicked {
            passwordVisible = !passwordVisible
            binding.tfPassword.setPasswordVisible(passwordVisible)
            binding.tfPassword.setIcon(
                    if (passwordVisible) ThinIcon.EyeHide
                    else ThinIcon.Eye
            );
        }

        binding.btSignup.setOnClickListener {
            // Clears any password error before leaving for signup.
            binding.tfPassword.setError(false)
            findNavController().navigate(R.id.action_login_to_signup)
        }

        binding.btForgotPassword.setOnClickListener {
            findNavController().navigate(R.id.action_login_to_forgot_password)
        }

        binding.tfPassword.inputLayout
                .editText?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit to the password clears the shown error.
                binding.tfPassword.setError(false)
            }
        });

        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            // flowWithLifecycle collects only while the view is at least STARTED and stops when it
            // falls below that.
            viewModel.eventStream
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { state ->
                    when (state) {
                        is AuthUiState.LoginError -> {
                            binding.btLogin.setLoading(false)
                            val settings = UiSettings.getServerSettings()

                            // Events can arrive after the user has navigated away, and the login
                            // actions are valid only from the login destination.
                            if (findNavController().currentDestination?.id == R.id.login) {
                                // Lowercasing makes the match ignore case, so "User Not Confirmed"
                                // also matches.
                                val errorMessage = state.error.message.lowercase()

                                if (errorMessage.contains("not confirmed")) {
                                    // The settings are nullable, so null counts as off; if neither
                                    // flag is true, the error is not shown at all.
                                    if (settings.requireEmailVerification == true) {
                                        val type = VerificationType.EMAIL
                                        viewModel.setVerificationType(type)
                                        findNavController().navigate(R.id.action_login_to_verify, bundleOf("type" to type))
                                    } else if (settings.requirePhoneVerification == true) {
                                        val type = VerificationType.PHONE
                                        viewModel.setVerificationType(type)
                                        findNavController().navigate(R.id.action_login_to_verify, bundleOf("type" to type))
                                    }
                                } else {
                                    binding.tfPassword.setError(true)
                                    binding.tfPassword.setErrorText(state.error.message)
                                }
                            }
                        }
                        else -> {}
                    }
                }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Runs after the default restore, so the view model's email replaces whatever text the
        // field restored.
        binding.tfEmail.text = viewModel.email
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
