/*
 * Builds and runs the account sign-up screen. When the view is created it reads the server
 * settings once to build the terms footnote links, the title, the description and the state
 * picker, pre-fills fields from the navigation arguments, and wires input validation and button
 * actions. The sign-up button sends the normalized form to the activity-scoped AuthViewModel. A
 * coroutine tied to the view lifecycle then collects the view model's event stream, maps sign-up
 * errors back onto individual inputs and, on success, either routes to email verification or lets
 * the view model continue.
 */
package com.evnefen.auth.login.signup

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.fragment.findNavController
import com.evnefen.app.UiSettings
import com.evnefen.auth.AuthUiState
import com.evnefen.auth.login.verify.VerificationType
import com.evnefen.databinding.FragmentSignupBinding
import com.evnefen.dispensary.components.models.ThinIcon
import com.evnefen.dispensary.components.utils.displayChoiceAlert
import com.evnefen.dispensary.components.utils.displayEditInputAlert
import com.evnefen.dispensary.components.utils.dpToPx
import com.evnefen.dispensary.domain.application.FieldErrors
import com.evnefen.dispensary.domain.services.SharedPrefsService
import com.evnefen.utils.DateInputMask
import com.evnefen.utils.formatPhoneNumber
import com.evnefen.utils.isValidPhoneNumber
import com.evnefen.viewmodels.AuthViewModel
import com.springbig.clearChoice.R
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Locale

class SignupFragment : Fragment() {

    /**
     * Assigned in onCreateView and used by every later callback; reading it before inflation
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentSignupBinding

    /**
     * Scoped to the hosting activity, so this fragment shares one AuthViewModel instance with
     * other fragments of that activity, including nextRoute and nextArgs.
     */
    val authViewModel: AuthViewModel by activityViewModel()
    /**
     * Koin's inject returns a Lazy, so the service is resolved only on the first `.value` read in
     * the sign-up click handler.
     */
    val sharedPrefs = inject<SharedPrefsService>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSignupBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Later reads at the state picker and on sign-up success go back to
        // UiSettings.Modifier.serverSettings instead of this local copy.
        val serverSettings = UiSettings.Modifier.serverSettings

        // A null URL becomes empty here, and the click handlers below treat empty as "do nothing".
        val ppUrl = serverSettings.ppUrl ?: ""
        val tosUrl = serverSettings.tosUrl ?: ""
        val fullString = getString(R.string.signup_tos)

        val spannableString = SpannableStringBuilder()
        // substringBefore returns the whole resource string when "Privacy Policy" is absent. Only
        // the text before it is kept, and the link phrases and " and " are rebuilt below.
        spannableString.append(fullString.substringBefore("Privacy Policy"))

        // Create a ClickableSpan for clicking on "Privacy Policy" text
        val backgroundColor = ContextCompat.getColor(requireContext(), R.color.da_components_text_color_link)
        spannableString.append("Privacy Policy")
        val clickableSpanPP = object : ClickableSpan() {
            override fun onClick(widget: View) {
                Timber.d("$ppUrl or Null")
                // With an empty URL the tap is logged but no browser intent is started.
                if (ppUrl.isNotEmpty()){
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        data = ppUrl.toUri()
                    }
                    startActivity(intent)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Set link color, underline and bold text
                ds.color = backgroundColor
                ds.isUnderlineText = true
                // Builds a bold variant of whatever typeface the paint already carries, instead of
                // replacing the font family.
                ds.typeface = Typeface.create(ds.typeface, Typeface.BOLD)
            }
        }
        // "Privacy Policy" has 14 characters and was just appended, so length - 14 to length
        // covers exactly that phrase.
        spannableString.setSpan(clickableSpanPP, spannableString.length - 14, spannableString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        // Add non-clickable part of the string
        spannableString.append(" and ")

        // Create a ClickableSpan for clicking on "Terms of Service" text
        val backgroundColorTOS = ContextCompat.getColor(requireContext(), R.color.da_components_text_color_link)
        spannableString.append("Terms of Service")
        val clickableSpanTOS = object : ClickableSpan() {
            override fun onClick(widget: View) {
                Timber.d("$tosUrl or Null")
                if (tosUrl.isNotEmpty()){
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        data = tosUrl.toUri()
                    }
                    startActivity(intent)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Set link color, underline and bold text
                ds.color = backgroundColorTOS
                ds.isUnderlineText = true
                ds.typeface = Typeface.create(ds.typeface, Typeface.BOLD)
            }
        }
        // Same approach for the last phrase: "Terms of Service" is 16 characters, so the span
        // covers the final 16 characters of the builder.
        spannableString.setSpan(clickableSpanTOS, spannableString.length - 16, spannableString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        // Create a SpannedString from the SpannableString
        val spannedString: Spanned = SpannedString(spannableString)

        // LinkMovementMethod is what dispatches taps to the ClickableSpans; without it the links
        // render but do not respond.
        binding.tvSignupFootnote.apply {
            text = spannedString
            movementMethod = LinkMovementMethod.getInstance()
        }

        // Inside `with`, isNullOrBlank is checked on dispensaryName. For example, with "Green
        // Leaf" the title becomes "Green Leaf: Sign up here.", and for null or blank it becomes
        // just "Sign up here.".
        with(serverSettings.dispensaryName) {
            if (!isNullOrBlank()) {
                val header = "${serverSettings.dispensaryName}: Sign up here."
                binding.tvSignupTitle.text = header
            } else {
                binding.tvSignupTitle.text = "Sign up here."
            }
        }
        binding.tvDescription.text = serverSettings.registrationDescription

        authViewModel.proceed(authViewModel.nextRoute, authViewModel.nextArgs)
        // The phone number is restored only when an area_code argument is present, because the
        // number is only meaningful with a selected country. The email is restored on its own.
        arguments?.let { args ->
            args.getString("area_code")?.let { areaCode ->
                binding.vCountryCode.setCountryForNameCode(areaCode)
                args.getString("phone")?.let { phone ->
                    binding.tfPhone.setText(phone)
                }
            }

            args.getString("email")?.let { email ->
                binding.tfEmail.setText(email)
            }
        }

        val etPhone = binding.tfPhone.binding.etInput
        // Replaces only the start padding with a fixed 114dp converted to pixels and keeps the
        // input's other paddings.
        etPhone.setPadding(
            114.dpToPx().toInt(),
            etPhone.paddingTop,
            etPhone.paddingEnd,
            etPhone.paddingBottom
        )

        // Two exits from this screen: an explicit navigation action back to sign-in, and a plain
        // up navigation for the back icon.
        binding.btLogin.setOnClickListener { findNavController().navigate(R.id.back_to_signin) }

        binding.ivBack.setOnClickListener { findNavController().navigateUp() }

        binding.tfDob.binding.etInput.addTextChangedListener(
            DateInputMask()
        )
        val dictionary = UiSettings.Modifier.serverSettings.rewardsDescription
        // The state choices are the keys of rewardsDescription. A null map gives the single
        // fallback "michigan", while an empty map gives an empty list.
        val states = dictionary?.keys?.toList() ?: listOf("michigan")
        val setStateText = { text: String -> binding.tfState.setText(text) }
        // The picker is shown only when there are at least two choices. Otherwise the single
        // choice is filled in and both the field and its label are hidden, but the value is still
        // sent with the sign-up.
        if(states.count() > 1) {
            binding.tfState.binding.etInput.setOnTouchListener { _, motionEvent ->
                if (motionEvent.action == MotionEvent.ACTION_UP) {
                    displayEditInputAlert(
                        requireContext(),
                        "Search above or select data from ( list )",
                        "Select your Residence",
                        "Select state...",
                        "Enter text",
                        null,
                        null,
                        "Save",
                        setStateText,
                        "Cancel",
                        { },
                        { _, input ->
                            states.filter {
                                // The search filter is a case-insensitive substring match, so
                                // typing "mich" keeps "michigan".
                                it.contains(input, true)
                            }
                        },
                        states
                    )
                }
                // Returning true consumes every touch event, so the input's own touch handling
                // never runs and the value can only change through the alert's Save callback.
                true
            }
        } else {
            binding.tfState.setText(states.firstOrNull() ?: "michigan")
            binding.tfState.visibility = View.GONE
            binding.tvState.visibility = View.GONE
        }

        // A single PhoneNumberUtil instance is shared by validation, sign-up parsing and opt-in
        // formatting below.
        val phoneUtil = PhoneNumberUtil.createInstance(requireContext());
        binding.tfPhone.binding.etInput.doAfterTextChanged { str ->
            if (str != null && !str.isBlank()) {
                val isError =
                    !isValidPhoneNumber(phoneUtil, binding.tfPhone.text, binding.vCountryCode.selectedCountryNameCode)
                binding.tfPhone.setError(isError)
                binding.tfPhone.setErrorText(getString(R.string.phone_input_error))
            } else {
                binding.tfPhone.setError(true)
            }
        }

        binding.btSignup.setOnClickListener {
            // Dashes are turned into slashes before parsing, so "03-15-1990" becomes "03/15/1990"
            // and then "1990-03-15". Text that does not parse is passed through after the dash
            // replacement.
            val dob = convertDateString(
                binding.tfDob.inputText.replace("-", "/"),
                "MM/dd/yyyy",
                "yyyy-MM-dd"
            )
            // Email and state are lowercased before sending. The phone is "+" plus the country
            // code plus the national number parsed from the input's digits. For example, code 1
            // and "(555) 123-4567" give "+15551234567". If parsing throws, only "+" and the
            // country code are sent.
            authViewModel.signup(
                binding.tfEmail.inputText.lowercase(),
                binding.tfFirstName.inputText,
                binding.tfLastName.inputText,
                binding.tfPassword.inputText,
                binding.tfConfirmPassword.inputText,
                "+${binding.vCountryCode.selectedCountryCode}${
                    runCatching { phoneUtil.parse(
                        binding.tfPhone.inputText.filter { a -> a.isDigit() },
                        binding.vCountryCode.selectedCountryNameCode
                    ).nationalNumber }.getOrDefault("")
                }",
                binding.tfState.inputText.lowercase(),
                dob,
                binding.cbNewsletter.isChecked,
                binding.cbTextDeals.isChecked,
                binding.tfReferralCode.inputText
            )
            // The Account screen opens the text opt-in confirmation for the number kept here.
            if (binding.cbTextDeals.isChecked) sharedPrefs.value.putString("optin_phone", formatPhoneNumber(phoneUtil, binding.tfPhone.text, binding.vCountryCode.selectedCountryNameCode))
        }

        // A local flag holds each password field's visibility toggle state. Each icon tap flips
        // it, applies it, and swaps the icon to match.
        var visible = true
        binding.tfPassword.setOnIconClicked {
            visible = !visible
            binding.tfPassword.setPasswordVisible(visible)
            binding.tfPassword.setIcon(if (visible) ThinIcon.EyeHide else ThinIcon.Eye)
        }

        var visibleConfirm = true
        binding.tfConfirmPassword.setOnIconClicked {
            visibleConfirm = !visibleConfirm
            binding.tfConfirmPassword.setPasswordVisible(visibleConfirm)
            binding.tfConfirmPassword.setIcon(if (visibleConfirm) ThinIcon.EyeHide else ThinIcon.Eye)
        }

        // flowWithLifecycle collects only while the view lifecycle is at least STARTED, and the
        // job is cancelled with the view, so binding is not touched after the view is destroyed.
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            authViewModel.eventStream.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { state ->
                if (state is AuthUiState.SignupError) {
                    // Any sign-up error first stops the button's loading state and clears the
                    // referral code error, which is never set again here.
                    binding.btSignup.setLoading(false)
                    binding.tfReferralCode.setError(false)
                    when (val error = state.error) {
                        is FieldErrors -> {
                            // For each server field only its first message is shown. Keys are
                            // trimmed, and an unrecognized key falls back to showFieldError, which
                            // matches the lowercased message text against keywords.
                            error.errors?.forEach { (field, errs) ->
                                val err = errs.first()
                                when (field.trim()) {
                                    "first_name" -> {
                                        binding.tfFirstName.setError(true)
                                        binding.tfFirstName.setErrorText(err)
                                    }
                                    "last_name" -> {
                                        binding.tfLastName.setError(true)
                                        binding.tfLastName.setErrorText(err)
                                    }
                                    "dob" -> {
                                        binding.tfDob.setError(true)
                                        binding.tfDob.setErrorText(err)
                                    }
                                    "phone" -> {
                                        binding.tfPhone.setError(true)
                                        binding.tfPhone.setErrorText(err)
                                    }
                                    "email" -> {
                                        binding.tfEmail.setError(true)
                                        binding.tfEmail.setErrorText(err)
                                    }
                                    "residence_state" -> {
                                        binding.tfState.setError(true)
                                        binding.tfState.setErrorText(err)
                                    }
                                    "password" -> {
                                        binding.tfPassword.setError(true)
                                        binding.tfConfirmPassword.setError(true)
                                        binding.tfPassword.setErrorText(err)
                                        binding.tfConfirmPassword.setErrorText(err)
                                    }
                                    else -> {
                                        showFieldError(err.lowercase(), err)
                                    }
                                }
                            }
                        }
                        else -> {
                            // A non-field error carries only a message, so showFieldError guesses
                            // the target input from words in that message.
                            val err = error.message
                            showFieldError(err.lowercase(), err)
                        }
                    }
                } else if (state is AuthUiState.SignupSuccess) {
                    val settings = UiSettings.Modifier.serverSettings
                    Log.d("SF", settings.toString())
                    // Email verification is required only when the flag is exactly true. Null or
                    // false goes straight to proceed with the view model's stored route and
                    // arguments.
                    if (settings.requireEmailVerification == true) {
                        findNavController().navigate(
                            R.id.to_verify,
                            bundleOf("type" to VerificationType.EMAIL)
                        )
                    } else {
                        authViewModel.proceed(authViewModel.nextRoute, authViewModel.nextArgs)
                    }
                }
            }
        }

    }

    private fun showFieldError(
        field: String,
        message: String
    ) { // Matches a plain error message to an input field, otherwise shows an alert
        // Branches are tried in order and the first match wins. For example, "phone or email
        // already used" marks the email field, not the phone field.
        when {
            field.contains("email") -> {
                binding.tfEmail.setError(true)
                binding.tfEmail.setErrorText(message)
            }
            field.contains("password") -> {
                binding.tfPassword.setError(true)
                binding.tfConfirmPassword.setError(true)
                binding.tfPassword.setErrorText(message)
                binding.tfConfirmPassword.setErrorText(message)
            }
            field.contains("last name") -> {
                binding.tfLastName.setError(true)
                binding.tfLastName.setErrorText(message)
            }
            field.contains("first name") -> {
                binding.tfFirstName.setError(true)
                binding.tfFirstName.setErrorText(message)
            }
            field.contains("phone") -> {
                binding.tfPhone.setError(true)
                binding.tfPhone.setErrorText(message)
            }
            field.contains("birth") -> {
                binding.tfDob.setError(true)
                binding.tfDob.setErrorText(message)
            }
            else -> {
                // The alert is used only when no keyword matches, and it shows the original,
                // non-lowercased message.
                displayChoiceAlert(requireContext(), null, "Error", message, "", {}, "Got it.", { })
            }
        }
    }

    companion object
}

/** Re-formats a date from one pattern to another; text that doesn't parse is sent as typed. */
private fun convertDateString(date: String, from: String, to: String): String =
    runCatching { SimpleDateFormat(to, Locale.US).format(SimpleDateFormat(from, Locale.US).parse(date)!!) }.getOrDefault(date)
