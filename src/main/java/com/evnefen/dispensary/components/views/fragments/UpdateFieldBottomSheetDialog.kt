/*
 * Builds one labelled text input for each InputField passed to newInstance and stacks them in a
 * container. Each generated view id is stored in fieldIds so values can later be read back by
 * field. Password fields get a visibility toggle and clear their error while typing. Date fields
 * get a date mask and can also be filled from a date picker through onDateSet. createContent must
 * run before onViewCreated because it assigns binding. The update button is handed to a shared
 * dispatcher, and Listener declares the callback that receives the updated fields as a list.
 */
package com.evnefen.dispensary.components.views.fragments

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import com.evnefen.dialogs.ClickDispatcher
import com.evnefen.dispensary.components.databinding.DaComponentsLayoutFragmentUpdateFieldsBinding
import com.evnefen.dispensary.components.models.FieldType
import com.evnefen.dispensary.components.models.InputField
import com.evnefen.dispensary.components.models.ThinIcon
import com.evnefen.dispensary.components.utils.DateInputMask
import com.evnefen.dispensary.components.views.atoms.text.CustomFontEditText
import com.evnefen.dispensary.components.views.molecules.bottomsheet.StandardHeaderBottomSheet
import com.evnefen.dispensary.components.views.molecules.inputs.TextField
import com.springbig.clearChoice.R
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Bottom sheet that enables users to update one or more fields of free text, lists, dates, etc.
 *
 */
class UpdateFieldBottomSheetDialog : StandardHeaderBottomSheet(), DatePickerDialog.OnDateSetListener {
    companion object {
        /**
         * Creates a new instance of [UpdateFieldBottomSheetDialog] to be opened.
         *
         * @param title the title of the dialog
         * @param fields a list of [InputField] objects to be presented to the user to respond to/update.
         */
        fun newInstance(title: String?, fields: List<InputField>): UpdateFieldBottomSheetDialog {
            return UpdateFieldBottomSheetDialog().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                    putParcelableArray("fields", fields.toTypedArray())
                }
            }
        }
    }

    /**
     * Interface that notifies the listener once the user updates the fields.
     *
     */
    interface Listener {
        fun onFieldsUpdated(fields: ArrayList<InputField>)
    }

    override fun getTitle(): String = requireArguments().getString("title", "")

    override fun showsCloseButton(): Boolean = true

    var listener: Listener? = null

    lateinit var binding: DaComponentsLayoutFragmentUpdateFieldsBinding
    /**
     * Keys are the InputField objects from the arguments, and the map keeps insertion order. Two
     * equal fields would share one entry, holding the later view's id.
     */
    val fieldIds: MutableMap<InputField, Int> = mutableMapOf()

    /**
     * Read from the "isResetPassword" argument; it is false when that argument is absent.
     */
    var resetPassword = false

    /**
     * Holds the input of the last Date field built, because each Date field overwrites it.
     */
    var dateInput: CustomFontEditText? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The double-bang throws if the arguments lack a "fields" array. Each element is cast to
        // InputField.
        val fields = requireArguments().getParcelableArray("fields")!!.map { it as InputField }
        resetPassword = requireArguments().getBoolean("isResetPassword", false)
        for (field in fields) {
            val textField = TextField(requireContext())
            textField.id = View.generateViewId()
            textField.setLabel(field.fieldName)
            textField.setHint(field.hint)
            textField.setText(field.currentValue)
            if (field.fieldType == FieldType.Password) {
                textField.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
                textField.setIcon(ThinIcon.EyeHide)
                // Each password field captures its own flag, so toggling one field never changes
                // another. The flag starts false to match the masked input type set above.
                var passwordVisible = false
                textField.setOnIconClicked {
                    if (!passwordVisible) {
                        textField.setIcon(ThinIcon.Eye)
                        // Plain TYPE_CLASS_TEXT, without the password variation, shows the
                        // characters.
                        textField.setInputType(InputType.TYPE_CLASS_TEXT)
                    } else {
                        textField.setIcon(ThinIcon.EyeHide)
                        textField.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
                    }
                    passwordVisible = !passwordVisible
                }
                textField.binding.etInput.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // Any edit clears an error currently shown on this field.
                        textField.setError(false)
                        textField.setErrorText("")
                    }

                    override fun afterTextChanged(s: Editable?) {}
                })
            }
            if (field.fieldType == FieldType.Date) {
                dateInput = textField.binding.etInput
                // The hint puts the month first, matching the pattern that onDateSet writes.
                textField.binding.etInput.hint = "MM/DD/YYYY"
                textField.binding.etInput.addTextChangedListener(DateInputMask())
            }
            // This id is what getFieldsWithUserUpdates and onDateSet later look up inside
            // vUpdateFields.
            fieldIds[field] = textField.id
            binding.vUpdateFields.addView(textField)
        }
        binding.btUpdate.setOnClickListener {
            if (resetPassword) {
                val password = fieldIds.entries.filter { it.key.fieldType == FieldType.Password }.first().value
                val resetPassword = binding.vUpdateFields.findViewById<TextField>(password)
                val confirmPassword = fieldIds.entries.filter { it.key.fieldType == FieldType.PasswordConfirm }.first().value
                val confirmReset = binding.vUpdateFields.findViewById<TextField>(confirmPassword)

                if (resetPassword.getText() == confirmReset.getText()) {
                    resetPassword.setError(false)
                } else {
                    resetPassword.setError(true)
                    resetPassword.setErrorText("Passwords do not match.")
                    return@setOnClickListener
                }
            }
            listener?.onFieldsUpdated(ArrayList(getFieldsWithUserUpdates().map { it.key.copy(currentValue = it.value) }))
            dismiss()
        }
        // The button is handed on to the shared ClickDispatcher's action 6: the birth date, password (three fields:
        // current, new, confirmation), e-mail and name checks, then the listener, which closes the sheet.
        binding.btUpdate.setOnClickListener(ClickDispatcher(6, this))
    }

    override fun createContent(inflater: LayoutInflater, parent: ViewGroup?): View {
        return inflater.inflate(R.layout.da_components_layout_fragment_update_fields, parent, false)
            .also {
                binding = DaComponentsLayoutFragmentUpdateFieldsBinding.bind(it)
            }
            .let { binding.root }
    }

    override fun getSubtitle(): String? = null

    /**
     * Reads each recorded view's current text, turns null into an empty string, and keys the
     * result by the original InputField. The cast throws if an id no longer resolves to a
     * TextField in the container.
     */
    private fun getFieldsWithUserUpdates(): Map<InputField, String> {
        return fieldIds
            .mapValues { (binding.vUpdateFields.findViewById(it.value) as TextField).getText().orEmpty() }
            .entries
            .associate { it.key to it.value }
    }

    /**
     * The picker's month is zero-based, so month 0 and day 5 become "01/05/" followed by the year.
     * The text goes to the first Date field in fieldIds, and first() throws NoSuchElementException
     * if there is none.
     */
    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        val calendar = Calendar.getInstance()
        calendar.set(year, month, dayOfMonth)
        // SimpleDateFormat built without a Locale uses the device's default locale.
        val formatted = SimpleDateFormat("MM/dd/yyyy").format(calendar.time)
        val field = fieldIds.filter { it.key.fieldType == FieldType.Date }.entries.first().value
        binding.vUpdateFields.findViewById<TextField>(field).setText(formatted)
    }
}
