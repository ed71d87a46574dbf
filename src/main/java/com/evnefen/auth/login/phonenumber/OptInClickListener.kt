/*
 * Handles the three buttons of the opt-in screen by branching on the integer code given when the
 * listener is built. The cancel and back codes drop the stored "optin_phone" entry and leave the
 * screen. The send code checks the phone number and name from the fragment's binding, sends the
 * opt-in request through the view model and, if it succeeds, refreshes the current user before
 * leaving. All state is read through the fragment's binding, view model and prefs service, so the
 * fragment's view must exist when a click arrives.
 */
package com.evnefen.auth.login.phonenumber

import android.view.View
import androidx.navigation.fragment.findNavController
import com.evnefen.auth.login.phonenumber.OptInVerificationFragment.Companion.DEFAULT_CODE
import com.evnefen.utils.formatPhoneNumber
import com.evnefen.utils.isValidPhoneNumber
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

// code selects the action: cancel, back, or send the opt-in request
class OptInClickListener(
    private val fragment: OptInVerificationFragment,
    private val code: Int
): View.OnClickListener {
    override fun onClick(v: View?) {
        // A code outside DEFAULT_CODE to DEFAULT_CODE + 2 matches no branch, so the click does
        // nothing.
        when(code) {
            DEFAULT_CODE -> {
                fragment.sharedPrefsService.remove("optin_phone")
                fragment.findNavController().navigateUp()
            }
            DEFAULT_CODE + 1 -> {
                fragment.sharedPrefsService.remove("optin_phone")
                fragment.findNavController().navigateUp()
            }
            DEFAULT_CODE + 2 -> {
                val phoneNumberUtil = PhoneNumberUtil.createInstance(fragment.requireContext())
                // The result may be null, and the check below treats null and empty the same way.
                val phoneNumberE164Formatted = formatPhoneNumber(
                    phoneNumberUtil,
                    fragment.binding.tvPhone.text.toString(),
                    fragment.binding.codeChooser.selectedCountryNameCode,
                )
                var shouldDisplayErrors = false
                val name = fragment.binding.tfName.text

                // `?.isEmpty() != false` is true for both null and "", because a null result gives
                // null != false, which is true.
                if (!isValidPhoneNumber(
                        phoneNumberUtil,
                        fragment.binding.tvPhone.text.toString(),
                        fragment.binding.codeChooser.selectedCountryNameCode
                    ) || phoneNumberE164Formatted?.isEmpty() != false) {
                    shouldDisplayErrors = true
                    fragment.binding.tvPhone.error = "Please enter a valid phone number"
                }

                // Both checks run before anything is sent, so the user sees every field error at
                // once.
                if (name.isNullOrEmpty()) {
                    shouldDisplayErrors = true
                    fragment.binding.tfName.setError(true)
                    fragment.binding.tfName.setErrorText("Please enter your Full Name")
                }

                if (!shouldDisplayErrors) {
                    fragment.binding.btSendVerificationCode.setLoading(true)
                    // The !! holds because the phone check above rejects a null result before this
                    // point.
                    fragment.userViewModel.optinText(phoneNumberE164Formatted!!, name.toString()) { _, error ->
                        if(error == null) {
                            fragment.sharedPrefsService.remove("optin_phone")
                            // The loading state stops and the screen closes only after the user
                            // refresh calls back, whatever that refresh returns.
                            fragment.userViewModel.getCurrentUserWithCallback { _, _ ->
                                fragment.binding.btSendVerificationCode.setLoading(false)
                                fragment.findNavController().navigateUp()
                            }
                        } else {
                            fragment.binding.btSendVerificationCode.setLoading(false)
                            // A request error is shown on the name field even when it concerns the
                            // phone number.
                            fragment.binding.tfName.setErrorText("Text Opt-in error: $error")
                        }
                    }
                }
            }
        }
    }
}
