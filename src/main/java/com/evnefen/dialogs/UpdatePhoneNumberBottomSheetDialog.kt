/*
 * Shows a bottom sheet for editing a phone number. Its arguments supply the title and an optional
 * starting number, which is parsed to preset the country picker and fill the field without its
 * dialing prefix. A text watcher rechecks the field against the selected country on each edit. The
 * update button repeats that check before passing the full international number to the listener
 * and closing. createContent must set binding before onViewCreated reads any view.
 */
package com.evnefen.dialogs

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evnefen.databinding.DialogUpdatePhoneBinding
import com.evnefen.dispensary.components.utils.dpToPx
import com.evnefen.dispensary.components.views.molecules.bottomsheet.StandardHeaderBottomSheet
import com.evnefen.utils.isValidPhoneNumber
import com.springbig.clearChoice.R
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

class UpdatePhoneNumberBottomSheetDialog : StandardHeaderBottomSheet() {

    companion object {
        const val TITLE_PARAM = "title"
        const val PHONE_PARAM = "phone"
    }

    lateinit var binding: DialogUpdatePhoneBinding

    var listener: Listener? = null

    interface Listener {
        fun onPhoneUpdated(phone: String)
        /** The older phone check (SignupActionClickListener action 1) hands the number on under this name. */
        fun onPhoneNumberSubmitted(phone: String) = onPhoneUpdated(phone)
    }
    override fun getTitle(): String {
        // A missing title argument gives an empty string, but requireArguments throws if the sheet
        // has no arguments at all.
        return requireArguments().getString(TITLE_PARAM, "")
    }
    override fun getSubtitle(): String? {
        return null
    }
    override fun showsCloseButton(): Boolean? {
        return true
    }

    override fun createContent(inflater: LayoutInflater, container: ViewGroup?): View {
        binding =
            DialogUpdatePhoneBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvLabel.text = getTitle()
        val phoneUtil = PhoneNumberUtil.createInstance(requireContext())
        requireArguments().getString(PHONE_PARAM, null)?.let { phone ->
            try {
                // With an empty default region, only numbers written in international form with a
                // leading plus can parse. Anything else throws NumberParseException and leaves the
                // picker and field at their defaults.
                val parsedNumber = phoneUtil.parse(phone, "")
                binding.vCountryCode.setCountryForNameCode(phoneUtil.getRegionCodeForNumber(parsedNumber))
                // For example, "+15551234567" parses with country code 1, so the field shows
                // "5551234567".
                binding.tfPhone.text = phone.removePrefix("+${parsedNumber.countryCode}")
            } catch (exception: NumberParseException) {
                System.err.println("NumberParseException was thrown: $exception")
            }
        }
        binding.tfPhone.binding.etInput.apply {
            setPadding(114.dpToPx().toInt(), paddingTop, paddingEnd, paddingBottom)
            inputType = InputType.TYPE_CLASS_PHONE
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Blank text is flagged as an error without setting the error text, which only
                    // the non-blank branch assigns.
                    if (!s.isNullOrBlank()) {
                        binding.tfPhone.setError(
                            !isValidPhoneNumber(phoneUtil, binding.tfPhone.text, binding.vCountryCode.selectedCountryNameCode)
                        )
                        binding.tfPhone.setErrorText(getString(R.string.phone_input_error))
                    } else {
                        binding.tfPhone.setError(true)
                    }
                }
            })
        }
        binding.btUpdate.setOnClickListener {
            val phone = binding.tfPhone.text
            if (isValidPhoneNumber(phoneUtil, phone, binding.vCountryCode.selectedCountryNameCode)) {
                // The result joins "+", the picker's dialing code and the raw field text, so code
                // 44 and "7700900123" give "+447700900123". Only onPhoneUpdated is called here, so
                // the default onPhoneNumberSubmitted never runs on this path.
                listener?.onPhoneUpdated("+${binding.vCountryCode.selectedCountryCode}$phone")
                dismiss()
            } else {
                // An invalid number keeps the sheet open with the field marked as an error.
                binding.tfPhone.setError(true)
            }
        }
    }
}
