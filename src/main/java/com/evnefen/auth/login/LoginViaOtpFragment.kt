/*
 * The fragment switches between two steps on the shared AuthViewModel: submit asks for a code
 * until RequestCodeSuccess arrives, and after that it sends the contact and the code to sign in.
 * Events are collected only while the view is at least started, and each one clears the button's
 * loading state before it is handled.
 */
package com.evnefen.auth.login

import android.app.Activity
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.evnefen.auth.AuthUiState
import com.evnefen.databinding.FragmentLoginViaOtpBinding
import com.evnefen.viewmodels.AuthViewModel
import com.springbig.clearChoice.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The auth graph's start: a one-time code is sent to the phone or e-mail typed in, and the code
 * signs the customer in. The link leads to the password login.
 */
class LoginViaOtpFragment : Fragment() {

    /**
     * Scoped to the activity, so events meant for the other auth screens arrive here too and fall
     * through to the else branch.
     */
    private val viewModel: AuthViewModel by activityViewModel()
    private lateinit var binding: FragmentLoginViaOtpBinding
    /**
     * Kept on the fragment, not in saved state; it decides both which request submit makes and
     * which field shows errors.
     */
    private var codeSent = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLoginViaOtpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.linkPassword.setOnClickListener { findNavController().navigate(R.id.login_via_otp_to_login_main) }
        binding.btSubmit.setOnClickListener { submit() }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.eventStream.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { state ->
                binding.btSubmit.setLoading(false)
                when (state) {
                    AuthUiState.RequestCodeSuccess -> {
                        codeSent = true
                        binding.tfCode.visibility = View.VISIBLE
                        binding.btSubmit.label = getString(R.string.login_otp_login)
                    }
                    // Finishes the whole auth activity with RESULT_OK rather than navigating
                    // within the graph.
                    AuthUiState.VerifyCodeSuccess -> requireActivity().run { setResult(Activity.RESULT_OK); finish() }
                    is AuthUiState.Error -> {
                        // Before a code has been sent the contact is at fault; after that, the
                        // code is.
                        val field = if (codeSent) binding.tfCode else binding.tfContact
                        field.setError(true)
                        field.setErrorText(state.error.message)
                    }
                    else -> Unit
                }
            }
        }
    }

    private fun submit() {
        val contact = binding.tfContact.text.trim()
        if (contact.isEmpty()) {
            binding.tfContact.setError(true)
            binding.tfContact.setErrorText(getString(R.string.field_required_error))
            return
        }
        // An e-mail address gets its code by e-mail; anything else is taken as a phone number.
        val type = if (Patterns.EMAIL_ADDRESS.matcher(contact).matches()) "email" else "phone"
        // Both fields lose their old errors before the new request is made.
        binding.tfContact.setError(false)
        binding.tfCode.setError(false)
        binding.btSubmit.setLoading(true)
        if (codeSent) viewModel.loginViaOtp(contact, binding.tfCode.text.trim(), type)
        else viewModel.requestOtp(contact, type)
    }
}
