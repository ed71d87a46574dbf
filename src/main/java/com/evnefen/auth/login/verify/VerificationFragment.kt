/*
 * Runs a code-entry screen that verifies a phone number or e-mail, either for sign-in or for a
 * pending change, depending on the "type" argument. Entered codes go to the activity-scoped
 * AuthViewModel, and this view collects its eventStream for the results. Errors re-enable the
 * button and show a message. Sign-in successes log in with the stored e-mail and password, while
 * update successes leave the screen. setupViews sets the texts for the type and restarts a
 * 60-second countdown, after which a resend link replaces the timer.
 */
package com.evnefen.auth.login.verify

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.fragment.findNavController
import com.evnefen.auth.AuthUiState
import com.evnefen.databinding.FragmentVerificationBinding
import com.evnefen.home.MainActivity
import com.evnefen.viewmodels.AuthViewModel
import com.springbig.clearChoice.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import java.util.concurrent.TimeUnit

class VerificationFragment : Fragment() {
    /**
     * Assigned in onCreateView; reading it before then throws because it is lateinit.
     */
    lateinit var binding: FragmentVerificationBinding
    /**
     * Holds at most one running countdown; setupViews cancels the previous timer before replacing
     * it, so repeated resends never leave two timers writing the labels.
     */
    var countdownTimer: CountDownTimer? = null
    /**
     * Shared with the other fragments of the same activity, so phone, email and password set on
     * earlier screens are read here.
     */
    val viewModel: AuthViewModel by activityViewModel()
    /**
     * Computed once from the "type" argument; requireArguments throws when there are no arguments,
     * and the cast throws when the value is missing or of another type.
     */
    val verificationType: VerificationType by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.requireArguments().getSerializable("type", VerificationType::class.java) as VerificationType
        } else {
            this.requireArguments().getSerializable("type") as VerificationType
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = FragmentVerificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer's callbacks, which write to binding, once the fragment is destroyed.
        countdownTimer?.cancel()
        countdownTimer = null
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        binding.ivBack.setOnClickListener {
            findNavController().popBackStack()
            // Opened for a phone or e-mail change, the screen has nothing under it: back closes it.
            if (findNavController().currentDestination == null) requireActivity().finish()
        }
        binding.btCta.setOnClickListener {
            // An empty or blank code leaves the button as it was; a code sent disables it and
            // shows it loading until a result event turns it back on.
            val code: String? = binding.vPinEntry.code
            if (code.isNullOrBlank()) return@setOnClickListener
            binding.btCta.isEnabled = false
            binding.btCta.isLoading = true
            // PHONE and EMAIL pass the stored phone or e-mail as verificationId; any type not
            // listed sends nothing.
            when (verificationType) {
                VerificationType.PHONE -> {
                    viewModel.verifyPhone(
                        code = code,
                        verificationId = viewModel.phone
                    )
                }
                VerificationType.PHONE_UPDATE -> {
                    viewModel.verifyPhone(
                        code = code,
                        verificationId = viewModel.phone,
                        isPartnerVerification = true,
                    )
                }
                // A pending e-mail change is verified as the new e-mail; only PHONE_UPDATE passes
                // isPartnerVerification.
                VerificationType.EMAIL_UPDATE -> viewModel.verifyNewEmail(viewModel.email, code)
                VerificationType.EMAIL
                -> {
                    viewModel.verifyEmail(
                        code = code,
                        verificationId = viewModel.email
                    )
                }
                else -> {}
            }
        }
        // Update types request a fresh code through verify, sign-in types through resend; either
        // way setupViews then hides the link and restarts the 60-second countdown.
        binding.linkResend.setOnClickListener {
            when (verificationType) {
                VerificationType.PHONE,
                VerificationType.PHONE_UPDATE -> {
                    if (verificationType == VerificationType.PHONE_UPDATE) {
                        viewModel.verify(verificationType)
                    } else {
                        viewModel.resend(verificationType)
                    }
                }
                VerificationType.EMAIL,
                VerificationType.EMAIL_UPDATE -> {
                    if (verificationType == VerificationType.EMAIL_UPDATE) {
                        viewModel.verify(verificationType)
                    } else {
                        viewModel.resend(verificationType)
                    }
                }
                else -> {}
            }
            setupViews()
        }
        // The cancel view is found by its "cancel_email" tag; if the layout has none, the safe
        // calls skip it. Tapping it drops the pending e-mail before leaving.
        if (verificationType == VerificationType.EMAIL_UPDATE) {
            val cancelView = this.binding.root.findViewWithTag<View>("cancel_email")
            cancelView?.visibility =  View.VISIBLE
            cancelView?.setOnClickListener {
                viewModel.removeNewEmail()
                navigateHome()
            }
        }
        // flowWithLifecycle collects only while the view is at least STARTED, so these binding
        // writes never run after the view is stopped or destroyed.
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            viewModel.eventStream.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                when (it) {
                    is AuthUiState.PhoneVerifyError -> {
                        binding.btCta.isEnabled = true
                        binding.btCta.isLoading = false
                        binding.tvError.visibility = View.VISIBLE
                        // Messages containing "no errors" or "parse error" in any case are
                        // replaced. For example, "Parse Error at token" shows "Invalid
                        // verification code", while "Code expired" is shown as is.
                        if (it.error.message.lowercase().contains("no errors") || it.error.message.lowercase().contains("parse error")) {
                            binding.tvError.text = "Invalid verification code"
                        } else {
                            binding.tvError.text = it.error.message
                        }
                    }
                    is AuthUiState.EmailVerifyError -> {
                        binding.btCta.isEnabled = true
                        binding.btCta.isLoading = false
                        binding.tvError.visibility = View.VISIBLE
                        if (it.error.message.lowercase().contains("no errors") || it.error.message.lowercase().contains("parse error")) {
                            binding.tvError.text = "Invalid verification code"
                        } else {
                            binding.tvError.text = it.error.message
                        }
                    }
                    is AuthUiState.PhoneVerifySuccess -> {
                        // A phone change ends here. Sign-in logs in next, and a failed login is
                        // handled by the LoginError branch below, which re-enables the button.
                        if (verificationType == VerificationType.PHONE_UPDATE) {
                            navigateHome()
                        } else {
                            viewModel.login(viewModel.email, viewModel.password)
                        }
                    }
                    is AuthUiState.EmailVerifySuccess,
                    -> viewModel.login(viewModel.email, viewModel.password)

                    is AuthUiState.LoginError -> {
                        // Login errors show the message unchanged, without the code-error
                        // substitution used above.
                        binding.btCta.isEnabled = true
                        binding.btCta.isLoading = false
                        binding.tvError.visibility = View.VISIBLE
                        binding.tvError.text = it.error.message
                    }
                    is AuthUiState.NewEmailVerifyCodeSuccess -> navigateHome()
                    else -> {}
                }
            }
        }
    }

    /**
     * When popBackStack returns false because nothing was popped, the activity is finished and
     * MainActivity started in its place. When it returns true, a second pop follows, so two
     * destinations are removed.
     */
    fun navigateHome() {
        if (!findNavController().popBackStack()) {
            requireActivity().finish()
            requireActivity().startActivity(
                Intent(requireContext(), MainActivity::class.java)
            )
        } else {
            findNavController().popBackStack()
        }
    }

    @SuppressLint("SetTextI18n")
    fun setupViews() {
        // Both e-mail types show the stored e-mail in the description; the phone types use text
        // without an argument.
        if (verificationType == VerificationType.EMAIL || verificationType == VerificationType.EMAIL_UPDATE) {
            binding.tvTitle.text = getString(R.string.auth_verify_email_title)
            binding.tvDescription.text =
                getString(R.string.auth_verify_email_description, viewModel.email)
        } else {
            binding.tvTitle.text = getString(R.string.auth_verify_phone_title)
            binding.tvDescription.text = getString(R.string.auth_verify_phone_description)
        }

        // Limits entry to six characters, shown unmasked.
        binding.vPinEntry.maxLength = 6
        binding.vPinEntry.setMaskTheCode(false)

        // Label shown before the countdown changes it; the timer and link visibilities are reset
        // so a resend starts from the timer state.
        binding.tvResendLabel.text = "Didn’t receive the code? "
        binding.tvResendTimer.visibility = View.VISIBLE
        binding.linkResend.visibility = View.GONE

        // formatElapsedTime(60) shows "01:00" before the timer first ticks.
        val secondsLeft: Long = 60
        binding.tvResendTimer.text = DateUtils.formatElapsedTime(secondsLeft)
        countdownTimer?.cancel()

        // Ticks every 1000 ms. The integer division truncates, so 59400 ms left shows "00:59".
        countdownTimer = object : CountDownTimer(TimeUnit.SECONDS.toMillis(secondsLeft), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvResendLabel.text = "Didn’t receive the code? Resend OTP in "
                binding.tvResendTimer.text = DateUtils.formatElapsedTime(millisUntilFinished / 1000)
            }

            // At zero the timer text is hidden and the "Resend" link takes its place with the
            // label cleared; tapping it calls setupViews, which reverses these changes.
            override fun onFinish() {
                binding.linkResend.text = "Resend"
                binding.tvResendLabel.text = ""
                binding.tvResendTimer.visibility = View.GONE
                binding.linkResend.visibility = View.VISIBLE
            }
        }.also { it.start() }
    }
}
