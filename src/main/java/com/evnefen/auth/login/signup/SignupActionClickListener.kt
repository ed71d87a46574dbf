/*
 * Routes clicks from several screens through one View.OnClickListener. The integer type picks a
 * branch, which casts primary and secondary to the types that branch expects and calls a private
 * extension function on the screen object. The signup and phone-update branches validate form
 * fields and pass a number normalized by formatPhoneNumber to a view model or listener. The other
 * branches open a maps app, an address dialog or an email chooser, run a snackbar action, or pass
 * an image click on. If type and the passed objects don't match, a cast exception is thrown at
 * click time, not at construction.
 */
package com.evnefen.auth.login.signup

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import com.evnefen.app.UiSettings
import com.evnefen.dialogs.UpdateAddressDialog
import com.evnefen.dialogs.UpdatePhoneNumberBottomSheetDialog
import com.evnefen.dispensary.domain.models.Address
import com.evnefen.dispensary.domain.models.OrderData
import com.evnefen.home.account.orderhistory.details.OrderDetailsFragment
import com.evnefen.home.account.profile.AddressUpdateListener
import com.evnefen.home.account.profile.ProfileFragment
import com.evnefen.home.stores.storedetails.StoreDetailsFragment
import com.evnefen.utils.formatPhoneNumber
import com.google.android.material.snackbar.Snackbar
import androidx.recyclerview.widget.RecyclerView
import com.intercom.input.gallery.adapter.OnImageClickListener
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.util.Calendar

/**
 * Holds two untyped objects whose roles depend on type; for example, branch 2 expects the order
 * first and the fragment second, while branch 3 expects the address first and the profile fragment
 * second.
 */
class SignupActionClickListener(
    val primary: Any,
    // selects which action runs and how primary and secondary are interpreted
    val type: Int,
    val secondary: Any,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            // The PhoneNumberUtil may be null here, but the success path forces it with !!, so it
            // must be present whenever every check passes.
            0 -> (primary as SignupFragment).handleSignup(secondary as PhoneNumberUtil?)
            1 -> (primary as UpdatePhoneNumberBottomSheetDialog).handlePhoneUpdate(secondary as PhoneNumberUtil?)
            2 -> {
                val order = primary as OrderData
                (secondary as OrderDetailsFragment).openStoreInMaps(order)
            }
            3 -> {
                val address = primary as Address
                (secondary as ProfileFragment).showUpdateAddressDialog(address)
            }
            4 -> {
                val email = primary as String
                (secondary as StoreDetailsFragment).sendFeedbackEmail(email)
            }
            5 -> {
                // The wrapped action runs with the clicked view first, and only afterwards is the
                // snackbar dismissed.
                val snackbar = primary as Snackbar
                val listener = secondary as View.OnClickListener
                listener.onClick(view)
                snackbar.dismiss()
            }
            else -> (primary as OnImageClickListener).onImageClicked(secondary as RecyclerView.ViewHolder)
        }
    }

    private fun SignupFragment.handleSignup(phoneUtil: PhoneNumberUtil?) {
        // Loading is switched on before any check; each failing branch falls through to
        // setLoading(false) at the end, while the success branch returns early and leaves the
        // button loading.
        binding!!.btnSignup.setLoading(true)
        // Checks run in order and only the first failing one marks its field, so one click reports
        // at most one error.
        when {
            binding!!.etFirstName.text.isEmpty() -> {
                binding!!.etFirstName.isError = true
                binding!!.etFirstName.errorText = "The first name field is required."
            }
            binding!!.etLastName.text.isEmpty() -> {
                binding!!.etLastName.isError = true
                binding!!.etLastName.errorText = "The last name field is required."
            }
            binding!!.etEmail.text.isEmpty() -> {
                binding!!.etEmail.isError = true
                binding!!.etEmail.errorText = "The email field is required."
            }
            binding!!.etPhone.text.isEmpty() -> {
                binding!!.etPhone.visibility = View.VISIBLE
                binding!!.etPhone.errorText = "The phone field is required."
            }
            // A phone field already flagged as invalid stops validation here without setting a new
            // message.
            binding!!.etPhone.hasError -> {
            }
            // Requires at least one uppercase letter, one lowercase letter, one digit and eight or
            // more characters: "Abcdefg1" passes, "abcdefg1" fails for lacking an uppercase
            // letter.
            binding!!.etPassword.text.isEmpty() || !binding!!.etPassword.text.matches(
                "^(?=.*[A-Z])(?=.*[a-z])(?=.*[0-9]).{8,}$".toRegex()
            ) -> {
                binding!!.etPassword.isError = true
                binding!!.etPassword.errorText =
                    "Your password should be at least 8 characters and must contain at least 1 uppercase letter, 1 lowercase letter, 1 number"
            }
            // Only reached once the password meets its rule, so a mismatch is reported after the
            // password itself is acceptable.
            binding!!.etConfirmPassword.text != binding!!.etPassword.text -> {
                binding!!.etConfirmPassword.isError = true
                binding!!.etConfirmPassword.errorText = "Confirm password doesn't match"
            }
            binding!!.etBirthDate.text.isEmpty() -> {
                binding!!.etBirthDate.isError = true
                binding!!.etBirthDate.errorText = "The date of birth field is required."
            }
            // Text shorter than ten characters, such as a partly typed date, is rejected before
            // the year is parsed below.
            binding!!.etBirthDate.text.length < 10 -> {
                binding!!.etBirthDate.isError = true
                binding!!.etBirthDate.errorText = "Please enter a valid birth date"
            }
            // The first slash-separated segment is parsed as the birth year and subtracted from
            // the current year, ignoring month and day; with a minimum age of 21, a difference of
            // 18 fails.
            Calendar.getInstance().also { it.timeInMillis = System.currentTimeMillis() }.get(Calendar.YEAR) -
                    binding!!.etBirthDate.text.split("/")
                        .first().toInt()
                    < UiSettings.Variation.storeMinimumAge -> {
                binding!!.etBirthDate.isError = true
                val error = "You must be at least ${UiSettings.Variation.storeMinimumAge} to sign up"
                binding!!.etBirthDate.errorText = error
            }
            else -> {
                // Reached only when every check passes; the number is formatted for the region
                // code of the selected country, and a null result is forced non-null.
                val phoneText = formatPhoneNumber(
                    phoneUtil!!,
                    binding!!.etPhone.text,
                    binding!!.countryCodePicker.selectedCountryNameCode
                )!!
                // Checkbox states are sent to the view model as 1 for checked and 0 for unchecked.
                authViewModel.signUp(
                    binding!!.etFirstName.text,
                    binding!!.etLastName.text,
                    phoneText,
                    binding!!.etEmail.text,
                    binding!!.etPassword.text,
                    binding!!.etConfirmPassword.text,
                    binding!!.etAdditionalInfo.text,
                    if (binding!!.cbOptIn.isChecked) 1 else 0,
                    if (binding!!.cbPhoneOptIn.isChecked) 1 else 0,
                    binding!!.etBirthDate.text,
                    binding!!.etExtraInfo.text
                )
                // The formatted number is saved under optin_phone only when phone opt-in is
                // checked.
                if (binding!!.cbPhoneOptIn.isChecked) {
                    sharedPrefs.value.putString("optin_phone", phoneText)
                }
                return
            }
        }
        binding!!.btnSignup.setLoading(false)
    }

    private fun UpdatePhoneNumberBottomSheetDialog.handlePhoneUpdate(phoneUtil: PhoneNumberUtil?) {
        // Only emptiness is checked here; a non-empty number is formatted and given to the
        // listener, and a null listener drops it.
        if (binding.etPhone.text.isEmpty()) {
            binding.etPhone.visibility = View.VISIBLE
            binding.etPhone.errorText = "The phone field is required."
        } else {
            listener?.onPhoneNumberSubmitted(
                formatPhoneNumber(
                    phoneUtil!!,
                    binding.etPhone.text,
                    binding.countryCodePicker.selectedCountryNameCode
                )!!
            )
        }
    }

    private fun OrderDetailsFragment.openStoreInMaps(order: OrderData) {
        // When the store has no coordinates, fixed fallback values are used instead.
        val lat = order.relationships.store.attributes.lat ?: 47.2511115
        val lng = order.relationships.store.attributes.lang ?: -123.1248567
        // The geo URI centres on the point, and the q parameter repeats it so the location is
        // searched and marked.
        val uri = Uri.parse("geo:$lat,$lng?q=$lat,$lng")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // Restricted to one maps package; if that app is not installed, resolveActivity finds
        // nothing and a toast is shown instead.
        intent.setPackage("com.google.android.apps.maps")
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            requireContext().startActivity(intent)
        } else {
            Toast.makeText(context, "No map application found", Toast.LENGTH_SHORT).show()
        }
    }

    private fun ProfileFragment.showUpdateAddressDialog(address: Address) {
        val dialog = UpdateAddressDialog(address)
        dialog.show(childFragmentManager, "UpdateAddressDialog")
        // The listener is given both this profile fragment and the dialog, and is attached after
        // show() is called.
        dialog.addressListener = AddressUpdateListener(this, dialog)
    }

    private fun StoreDetailsFragment.sendFeedbackEmail(email: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "plain/text"
        // EXTRA_EMAIL takes a String array, so the single recipient is wrapped in a one-element
        // array.
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        intent.putExtra(Intent.EXTRA_SUBJECT, "Mobile App Request / Feedback")
        // The chooser lets the user pick the sending app; its title is empty.
        startActivity(Intent.createChooser(intent, ""))
    }
}
