/*
 * Robolectric unit tests of three input components, each built directly on a themed context with
 * no activity: TextField's error line, DateInputMask as a text watcher, and PinEntryView's code.
 * The type extension appends one character at a time, so the watchers run once per keystroke.
 */
package com.evnefen.dispensary.components

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.EditText
import com.evnefen.dispensary.components.utils.DateInputMask
import com.evnefen.dispensary.components.views.molecules.inputs.PinEntryView
import com.evnefen.dispensary.components.views.molecules.inputs.TextField
import com.springbig.clearChoice.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The components' own rules: field errors, the date mask, the PIN code. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ComponentsTest {

    /**
     * Wrapped in the app theme so the components inflate with its styles.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_DispensaryDomainAndroid)

    /**
     * Each append fires the text watchers separately, unlike a single setText.
     */
    private fun EditText.type(digits: String) = digits.forEach { append(it.toString()) }

    @Test
    fun textFieldShowsAndClearsItsError() {
        val field = TextField(context)
        field.setError(true)
        field.setErrorText("Please enter your email address.")
        assertEquals(View.VISIBLE, field.binding.tvError.visibility)
        assertEquals("Please enter your email address.", field.binding.tvError.text.toString())
        field.setError(false)
        assertEquals(View.GONE, field.binding.tvError.visibility)
    }

    @Test
    fun dateMaskFormatsTypedDigits() {
        val input = EditText(context).apply { addTextChangedListener(DateInputMask()) }
        input.type("5")
        // A single digit is padded with a leading zero.
        assertEquals("05", input.text.toString())
        input.setText("")
        input.type("01152020")
        // Eight digits are grouped two, two and four, with slashes between the groups.
        assertEquals("01/15/2020", input.text.toString())
    }

    @Test
    fun pinEntryReportsOnlyAFullCode() {
        val pin = PinEntryView(context).apply { maxLength = 6 }
        pin.binding.pinInput.type("1234")
        // Four of six digits gives null, not a partial code.
        assertNull(pin.code)
        pin.binding.pinInput.type("5678")
        // Input stops at maxLength 6, so the second batch contributes only its first two digits.
        assertEquals("123456", pin.code)
    }
}
