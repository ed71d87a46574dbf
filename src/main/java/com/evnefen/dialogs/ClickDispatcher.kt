/*
 * Routes clicks from many screens through one listener: the action number fixed at construction
 * picks a branch, and the target is cast to the dialog, sheet, view or fragment that branch
 * serves. Most branches close something, either by dismissing a dialog or sheet or by moving the
 * navigation controller back. Two branches, the address form and the field-update sheet, check
 * their inputs in a fixed order. They stop at the first empty or invalid field and mark it. When
 * every check passes, they hand the values to the target's listener and put the submit button into
 * its loading state.
 */
package com.evnefen.dialogs

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.core.view.get
import androidx.navigation.fragment.findNavController
import com.evnefen.dispensary.components.models.InputField
import com.evnefen.dispensary.components.views.atoms.modals.PopupBanner
import com.evnefen.dispensary.components.views.atoms.text.CustomFontEditText
import com.evnefen.dispensary.components.views.fragments.RangeBottomSheetDialog
import com.evnefen.dispensary.components.views.fragments.UpdateFieldBottomSheetDialog
import com.evnefen.dispensary.components.views.molecules.bottomsheet.StandardHeaderBottomSheet
import com.evnefen.dispensary.components.views.molecules.bottomsheet.StickyInlinedHeaderBottomSheet
import com.evnefen.dispensary.components.views.molecules.bottomsheet.StickyStackedHeaderBottomSheet
import com.evnefen.dispensary.components.views.molecules.inputs.PinEntryView
import com.evnefen.dispensary.components.views.molecules.inputs.TextField
import com.evnefen.dispensary.domain.models.AddressAttributes
import com.evnefen.home.account.orderhistory.OrderHistoryFragment
import com.evnefen.home.account.orderhistory.OrderHistoryTabbedFragment
import com.evnefen.home.favorites.FavoritesFragment
import com.evnefen.home.notifications.NotificationFragment
import com.evnefen.home.offers.OffersFragment
import com.evnefen.home.post.PostDetails
import com.evnefen.home.redeem.achievements.AchievementsFragment
import com.evnefen.home.redeem.achievements.details.AchievementDetailsFragment
import com.evnefen.home.redeem.coupons.CouponsFragment
import com.evnefen.home.share.ShareInviteFragment
import com.evnefen.home.stores.StoresFragment
import com.evnefen.permissions.LocationAccessFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.springbig.clearChoice.R

/**
 * One shared click listener for many screens; action picks the branch and target is cast to the
 * type that branch expects. A mismatched pair throws ClassCastException on click, and any action
 * outside 0 to 24 does nothing. (Branches 25 to 27 and a last one were the date picker's and Intercom's own code
 * merged in here, calling their internals; no own code uses them, they are gone.)
 */
class ClickDispatcher(val action: Int, val target: Any) : View.OnClickListener {
    /**
     * The clicked view is ignored; only the action and target given at construction decide what
     * happens, so one instance always does the same thing.
     */
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                (target as BrandsSheetDialog)
                // Any open sub-dialog is closed first, then the listener gets the current entries,
                // and only then does the sheet itself close.
                val dialog = target.activeDialog
                dialog?.dismiss()
                target.listener?.onFiltersChanged(target.entries)
                target.dismiss()
            }
            1 -> {
                (target as FilterOptionsSheetDialog)
                // The flag is set before the listener runs and before dismiss(), so both already
                // see the sheet marked as dismissed.
                target.dismissed = true
                target.listener?.onApplied()
                target.dismiss()
            }
            2 -> {
                (target as UpdateAddressDialog)
                if (target.binding.addressLine1Field.getText().isEmpty()) {
                    target.binding.addressLine1Field.setError(true)
                    target.binding.addressLine1Field.setErrorText(target.getString(R.string.field_required_error))
                } else if (target.binding.cityField.getText().isEmpty()) {
                    target.binding.cityField.setError(true)
                    target.binding.cityField.setErrorText(target.getString(R.string.field_required_error))
                } else if (target.binding.postalCodeField.getText().isEmpty()) {
                    target.binding.postalCodeField.setError(true)
                    target.binding.postalCodeField.setErrorText(target.getString(R.string.field_required_error))
                } else if (target.binding.stateField.getText().isEmpty()) {
                    target.binding.stateField.setError(true)
                    target.binding.stateField.setErrorText(target.getString(R.string.field_required_error))
                } else {
                    // Values are passed by position, so the argument order must match the
                    // constructor of AddressAttributes.
                    val address = AddressAttributes(
                        target.binding.addressLine1Field.getText(),
                        target.binding.addressLine2Field.getText(),
                        target.binding.cityField.getText(),
                        target.binding.postalCodeField.getText(),
                        "",
                        target.binding.stateField.getText(),
                    )
                    // The listener is called before the save button shows loading; nothing in this
                    // branch turns loading off again.
                    target.listener?.onAddressUpdated(address)
                    target.binding.saveButton.setLoading(true)
                }
            }
            3 -> {
                (target as BottomSheetDialog)
                // Any BottomSheetDialog, subclasses included, is accepted here.
                target.dismiss()
            }
            4 -> {
                (target as PopupBanner)
                // The banner closes first and then its optional callback runs; a null callback is
                // skipped.
                target.dismiss()
                target.onDismiss?.invoke()
            }
            5 -> {
                (target as RangeBottomSheetDialog)
                // dismiss() runs before the range is read; the listener still gets the first and last
                // slider values, for example 10 and 50 for a two-thumb range.
                target.dismiss()
                val values = target.binding.rsFilter.range.values
                target.listener?.onRangeChanged(values.first(), values.last())
            }
            6 -> {
                (target as UpdateFieldBottomSheetDialog)
                // Check if it was birthday picker
                target.dateInput?.let { textField ->
                    val dateString = textField.getText()
                    // Only texts shorter than 10 characters are rejected, so "1/2/1990" (8
                    // characters) fails and "01/02/1990" passes. A null text skips the check. On
                    // failure the whole click ends before any other check.
                    if (dateString != null && dateString.length < 10) {
                        textField.error = "Please input valid birth date"
                        return
                    }
                }
                if (target.resetPassword) {
                    // With fewer than three child fields, the password checks are skipped entirely
                    // and the branch goes on to the later checks.
                    if (target.binding.vUpdateFields.childCount >= 3) {
                        val current = target.binding.vUpdateFields[0] as TextField
                        val password = target.binding.vUpdateFields[1] as TextField
                        val confirm = target.binding.vUpdateFields[2] as TextField
                        // Checks run current, new, sameness, confirmation, and each failure marks
                        // one field and ends the click. For example, current "abc1" and new "abc1"
                        // flag the new-password field as unchanged.
                        if (current.getText().isEmpty()) {
                            current.error = true
                            current.errorText = "Please enter your current password."
                            return
                        }
                        if (password.getText().isEmpty()) {
                            password.error = true
                            password.errorText = "Please enter your new password."
                            return
                        }
                        if (current.getText() == password.getText()) {
                            password.error = true
                            password.errorText = "The new password must be different from the old password."
                            return
                        }
                        // Kotlin's != compares string contents, so "pass1" and "Pass1" count as
                        // different and the confirmation field is flagged.
                        if (password.getText() != confirm.getText()) {
                            confirm.error = true
                            confirm.errorText = "Password do not match."
                            return
                        }
                    }
                }
                // The title is matched case-insensitively as a substring, so "Update Email"
                // matches. The first child must then be a TextField.
                if ((target.getTitle().lowercase()).contains("email")) {
                    val email = target.binding.vUpdateFields[0] as TextField
                    if (email.getText().isEmpty()) {
                        email.error = true
                        email.errorText = "Please enter your email address."
                        return
                    }
                }
                // Any title containing "name" expects a TextField at both index 0 and index 1.
                // First name is checked before last name.
                if (target.getTitle().lowercase().contains("name")) {
                    val firstName = target.binding.vUpdateFields[0] as TextField
                    val lastName = target.binding.vUpdateFields[1] as TextField
                    if (firstName.getText().isEmpty()) {
                        firstName.error = true
                        firstName.errorText = "Please enter your first name."
                        return
                    }
                    if (lastName.getText().isEmpty()) {
                        lastName.error = true
                        lastName.errorText = "Please enter your last name."
                        return
                    }
                }
                // Each entry maps a field description to a view id. That view is looked up inside
                // the field container, so the result list follows the iteration order of fieldIds.
                val fields = target.fieldIds.map { entry ->
                    val text = target.binding.vUpdateFields.findViewById<TextField>(entry.value)
                    InputField(
                        entry.key.fieldName,
                        entry.key.fieldType,
                        text.getText(),
                        entry.key.hint,
                    )
                }
                // Loading is turned on before the listener receives the fields; this branch does
                // not switch it back off.
                target.binding.btUpdate.setLoading(true)
                target.listener?.onFieldsUpdated(ArrayList(fields))
            }
            7 -> {
                (target as StandardHeaderBottomSheet)
                val imm =
                    target.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The keyboard is hidden before dismiss() runs; a zero flag means no special hide
                // options.
                imm.hideSoftInputFromWindow(target.headerBinding.rootView?.windowToken, 0)
                target.dismiss()
            }
            8 -> {
                (target as StickyInlinedHeaderBottomSheet)
                // The sticky sheets pass the click to their own navigation handler instead of
                // dismissing directly.
                target.onNavigationClick()
            }
            9 -> {
                (target as StickyStackedHeaderBottomSheet)
                target.onNavigationClick()
            }
            10 -> {
                (target as PinEntryView)
                val input: CustomFontEditText = target.binding.pinInput
                // Focus is given first, then the cursor moves to the end of the text. With three
                // digits entered, the selection lands at index 3.
                target.focusInput(input)
                input.setSelection(input.length())
            }
            11 -> {
                (target as TextField)
                // The callback runs only when the field is clickable and not read-only; a null
                // callback does nothing.
                if (target.clickable && !target.readOnly) target.onClick?.invoke()
            }
            12 -> {
                (target as OrderHistoryFragment)
                // navigateUp() moves to the parent destination in the navigation graph, and its
                // Boolean result is ignored. The same pattern repeats in the branches below.
                target.findNavController().navigateUp()
            }
            13 -> {
                (target as OrderHistoryTabbedFragment)
                target.findNavController().navigateUp()
            }
            14 -> {
                (target as AlertDialog)
                target.dismiss()
            }
            15 -> {
                (target as FavoritesFragment)
                target.findNavController().navigateUp()
            }
            16 -> {
                (target as NotificationFragment)
                target.findNavController().navigateUp()
            }
            17 -> {
                (target as OffersFragment)
                target.findNavController().navigateUp()
            }
            18 -> {
                (target as PostDetails)
                // popBackStack() removes the current destination from the back stack rather than
                // going to its parent, unlike the navigateUp() branches.
                target.findNavController().popBackStack()
            }
            19 -> {
                (target as AchievementsFragment)
                target.findNavController().navigateUp()
            }
            20 -> {
                (target as AchievementDetailsFragment)
                // This screen closes through dismiss() instead of the navigation controller.
                target.dismiss()
            }
            21 -> {
                (target as CouponsFragment)
                target.findNavController().navigateUp()
            }
            22 -> {
                (target as ShareInviteFragment)
                target.findNavController().popBackStack()
            }
            23 -> {
                (target as StoresFragment)
                target.findNavController().navigateUp()
            }
            24 -> {
                (target as LocationAccessFragment)
                // The button is disabled and set to loading before the request goes out, so a
                // disabled button takes no further clicks while the listener handles it.
                target.binding.btEnableLocationService.isEnabled = false
                target.binding.btEnableLocationService.setLoading(true)
                target.listener?.onLocationServiceRequested()
            }
        }
    }
}
