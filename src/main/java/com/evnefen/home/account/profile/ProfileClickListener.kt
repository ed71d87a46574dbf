/*
 * Routes a click on the profile screen to one action, chosen by the integer clickType fixed when
 * the listener is built. The actions are navigating back, launching the image picker, or opening a
 * sheet or dialog prefilled from the fragment's current attributes. Each sheet is shown in the
 * fragment's childFragmentManager and then given a listener object that receives the sheet and the
 * fragment, so edits flow back through those listener classes. Account deletion first checks for a
 * "+test" email, then asks for confirmation. Any clickType outside 0–7 falls through to the ID
 * dialog.
 */
package com.evnefen.home.account.profile

import android.os.Bundle
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import com.evnefen.dialogs.UpdateIdDialog
import com.evnefen.dialogs.UpdatePhoneNumberBottomSheetDialog
import com.evnefen.dispensary.components.models.FieldType
import com.evnefen.dispensary.components.models.InputField
import com.evnefen.dispensary.components.utils.displayChoiceAlert
import com.evnefen.dispensary.components.utils.displayMessageDialog
import com.evnefen.dispensary.components.views.fragments.UpdateFieldBottomSheetDialog
import com.evnefen.dispensary.domain.models.UserModel
import io.intercom.android.R

/**
 * One instance is made per clickable view, and the same class serves every profile row.
 */
class ProfileClickListener(
    private val fragment: ProfileFragment,
    private val clickType: Int
) : View.OnClickListener{
    /**
     * The clicked view v is ignored, so the result depends only on clickType.
     */
    override fun onClick(v: View?) {
        when(clickType) {
            BACK_BUTTON -> fragment.findNavController().navigateUp()
            CHANGE_PICTURE -> {
                // The ImageOnly filter limits the system picker to images, and the chosen image
                // goes to whatever callback pickImageLauncher was registered with.
                fragment.pickImageLauncher.launch(
                    PickVisualMediaRequest(
                        ActivityResultContracts.PickVisualMedia.ImageOnly
                    )
                )
            }
            UPDATE_EMAIL -> {
                // A null attributes object or a null email leaves the field empty instead of
                // failing.
                val emailField = InputField(
                    title = "Email *",
                    type = FieldType.Regular,
                    value = fragment.attributes?.email ?: "",
                    hint = ""
                )
                UpdateFieldBottomSheetDialog.newInstance(
                    title = "Update Email",
                    fields = listOf(emailField)
                ).also {
                    // show() commits its transaction asynchronously, so the listener set on the
                    // next line is in place before the user can submit.
                    it.show(fragment.childFragmentManager, "UpdateEmail")
                    // The update listener gets the sheet as well as the fragment.
                    it.listener = EmailUpdateListener(it, fragment)
                }
            }
            UPDATE_DOB -> {
                val dobField = InputField(
                    title = "Date of Birth",
                    type = FieldType.Date,
                    value = fragment.attributes?.dob ?: "",
                    hint = ""
                )
                UpdateFieldBottomSheetDialog.newInstance(
                    title = "Update Date of Birth",
                    fields = listOf(dobField)
                ).also {
                    it.show(fragment.childFragmentManager, "Date of Birth")
                    it.listener = SingleFieldUpdateListener(it, fragment)
                }
            }
            UPDATE_NAME -> {
                // The order of this list is the order in which the sheet is given the fields:
                // first name, then last name.
                val nameFields = listOf(
                    InputField(
                        title = "First Name *",
                        type = FieldType.Regular,
                        value = fragment.attributes?.firstName ?: "",
                        hint = ""
                    ),
                    InputField(
                        title = "Last Name *",
                        type = FieldType.Regular,
                        value = fragment.attributes?.lastName ?: "",
                        hint = ""
                    )
                )
                UpdateFieldBottomSheetDialog.newInstance(
                    title = "Update Name",
                    fields = nameFields
                ).also {
                    it.show(fragment.childFragmentManager, "UpdateName")
                    it.listener = TwoFieldUpdateListener(it, fragment)
                }
            }
            PHONE_UPDATE -> {
                // This may be null, and putString stores the null, so the sheet then has no
                // prefilled number.
                val phoneNumber = fragment.attributes?.phone
                // Unlike the other sheets, this one is built with its constructor, and its
                // arguments are filled directly under the "title" and "phone" keys.
                UpdatePhoneNumberBottomSheetDialog().also {
                    it.arguments = Bundle().apply {
                        putString("title", "Update Phone Number")
                        putString("phone", phoneNumber)
                    }
                    it.show(fragment.childFragmentManager, "UpdatePhoneNumber")
                    it.listener = PhoneUpdateListener(fragment, it)
                }
            }
            RESET_PASSWORD -> {
                // All three password fields start empty and are never prefilled from attributes.
                val resetPasswordFields = listOf(
                    InputField(
                        title = "Current Password *",
                        type = FieldType.Password,
                        value = "",
                        hint = "Current Password"
                    ),
                    InputField(
                        title = "New Password *",
                        type = FieldType.Password,
                        value = "",
                        hint = "New Password"
                    ),
                    InputField(
                        title = "Confirm Password *",
                        type = FieldType.Password,
                        value = "",
                        hint = "Confirm Password"
                    )
                )
                // The sheet is built without newInstance so the "isResetPassword" flag can sit
                // beside "title" and "fields". The fields travel as a parcelable array, which
                // requires InputField to be Parcelable.
                UpdateFieldBottomSheetDialog().also {
                    it.arguments = Bundle().apply {
                        putString("title", "Reset Password")
                        putParcelableArray("fields", resetPasswordFields.toTypedArray())
                        putBoolean("isResetPassword", true)
                    }
                    it.show(fragment.childFragmentManager, "UpdateState")
                    it.listener = PasswordUpdateListener(it, fragment)
                }
            }
            DELETE_ACCOUNT -> {
                val email = fragment.attributes?.email
                // An address that contains "+test" anywhere is blocked here. A null email skips
                // the check and goes straight to the confirmation.
                if (email != null && email.contains("+test")) {
                    // User is using a test account, they cannot delete this account
                    displayMessageDialog(
                        fragment.requireContext(),
                        R.drawable.mtrl_ic_error,
                        title = "Error",
                        description = "You are using a test account." +
                            " This account cannot be deleted." +
                            " To test account deletion, you must create a new account."
                    )
                    // Returning here means the deletion confirmation never appears for such
                    // accounts.
                    return
                }
                // Nothing is deleted until the user taps "Yes", which runs DeleteAccountAction.
                // "Cancel" runs the shared NoOpAction instance.
                displayChoiceAlert(
                    fragment.requireContext(),
                    null,
                    title = "Delete Account",
                    description = "Are you sure you want to delete your account?",
                    cancelButtonText = "Cancel",
                    cancelAction = NoOpAction.instance,
                    confirmButtonText = "Yes",
                    confirmButtonAction = DeleteAccountAction(fragment)
                )
            }
            // Any other click type opens the unique ID dialog
            else -> {
                // This requires currentUser to hold a UserModel. A null value makes the cast
                // throw.
                val updateIdDialog = UpdateIdDialog(fragment.viewModel.currentUser.value as UserModel)
                updateIdDialog.show(fragment.childFragmentManager, "UpdateIdDialog")
                updateIdDialog.listener = IdUpdateListener(
                    fragment,
                    updateIdDialog
                )
            }
        }
    }

    /**
     * These are the accepted clickType values, consecutive from 0 to 7.
     */
    companion object {
        const val BACK_BUTTON = 0
        const val CHANGE_PICTURE = 1
        const val UPDATE_EMAIL = 2
        const val UPDATE_DOB = 3
        const val UPDATE_NAME = 4
        const val PHONE_UPDATE = 5
        const val RESET_PASSWORD = 6
        const val DELETE_ACCOUNT = 7
    }
}
