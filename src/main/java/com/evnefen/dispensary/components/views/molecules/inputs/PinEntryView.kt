/*
 * The maxLength setter ties the input's length filter and the completeness test in code to one
 * number. Taps on the frame send focus and the keyboard to the inner input.
 */
package com.evnefen.dispensary.components.views.molecules.inputs

import android.content.Context
import android.text.InputFilter
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import com.evnefen.dispensary.components.databinding.DaComponentsLayoutPinEntryBinding

/**
 * Entry of a numeric code of [maxLength] digits. [code] is the entered code once all digits are in,
 * null before. A tap anywhere on the view focuses the input with the cursor after the last digit.
 */
class PinEntryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val binding = DaComponentsLayoutPinEntryBinding.inflate(LayoutInflater.from(context), this, true)

    var maxLength: Int = 4
        set(value) {
            field = value
            // Replaces any filters the layout set; it limits later edits only, so text that is
            // already longer stays and code then reads null.
            binding.pinInput.filters = arrayOf(InputFilter.LengthFilter(value))
        }

    val code: String?
        get() = binding.pinInput.text?.toString()?.takeIf { it.length == maxLength }

    init {
        // Self-assignment runs the setter, which the initial value alone does not, so the default
        // filter is installed.
        maxLength = maxLength
        setOnClickListener {
            focusInput(binding.pinInput)
            binding.pinInput.setSelection(binding.pinInput.text?.length ?: 0)
        }
    }

    fun setMaskTheCode(mask: Boolean) {
        binding.pinInput.transformationMethod = if (mask) PasswordTransformationMethod.getInstance() else null
    }

    fun focusInput(input: EditText) {
        // Focus comes first, as the keyboard is shown for the focused view.
        input.requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
    }
}
