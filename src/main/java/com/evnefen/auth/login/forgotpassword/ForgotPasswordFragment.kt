/*
 * Hosts the forgot-password form. It inflates the view binding, pre-fills the email field from the
 * shared AuthViewModel and attaches three ForgotPasswordClickListener instances that differ only
 * in actionType.
 */
package com.evnefen.auth.login.forgotpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evnefen.databinding.FragmentForgotPasswordBinding
import com.evnefen.viewmodels.AuthViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class ForgotPasswordFragment : Fragment() {

    /**
     * Assigned in onCreateView and read by the click listeners, so it must not be touched before
     * the view exists.
     */
    lateinit var binding: FragmentForgotPasswordBinding
    /**
     * Scoped to the activity, so an email entered on another screen of the same activity is
     * already here to pre-fill.
     */
    val authViewModel by activityViewModel<AuthViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentForgotPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tfEmail.text = authViewModel.email
        binding.btLogin.setOnClickListener(ForgotPasswordClickListener(this, actionType = placeholder))
        binding.ivBack.setOnClickListener(ForgotPasswordClickListener(this, actionType = 1))
        // No actionType is given, so the default 2 selects the send-verification branch.
        binding.btSendVerificationCode.setOnClickListener(ForgotPasswordClickListener(this))
    }

    companion object {
        /**
         * Equal to 0, matching the first branch of the listener's when.
         */
        const val placeholder = 0
    }
}
