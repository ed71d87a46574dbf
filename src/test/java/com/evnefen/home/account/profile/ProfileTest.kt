/*
 * Exercises the profile screen end to end under Robolectric. profile() starts the main activity
 * with a local backend, signs in, opens the Account tab and taps its header, then returns the
 * ProfileFragment once its user data has loaded. Edits go through sheets the fragment adds to its
 * child fragment manager; dialog() finds them by tag and type() fills them. E-mail and phone
 * changes go on to an AuthActivity code screen, which verification() reaches and verify()
 * completes. pick() answers picture and ID requests with a generated PNG, and results are checked
 * on screen, on the view model and on the backend through Koin interactors or HTTP.
 */
package com.evnefen.home.account.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.evnefen.auth.AuthActivity
import com.evnefen.dialogs.UpdateAddressDialog
import com.evnefen.dialogs.UpdateIdDialog
import com.evnefen.dialogs.UpdatePhoneNumberBottomSheetDialog
import com.evnefen.dispensary.components.views.fragments.UpdateFieldBottomSheetDialog
import com.evnefen.dispensary.components.views.molecules.inputs.TextField
import com.evnefen.dispensary.domain.interactors.AuthInteractor
import com.evnefen.home.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendStub
import com.evnefen.dialogs.ValidIdOptionDialog
import com.evnefen.dispensary.components.views.molecules.inputs.PinEntryView
import com.evnefen.dispensary.domain.application.DomainResponse
import com.evnefen.dispensary.domain.interactors.UserInteractor
import kotlinx.coroutines.runBlocking
import stubs.phone.Phone.Companion.click
import stubs.phone.Phone.Companion.id
import stubs.phone.Phone.Companion.tap
import stubs.phone.Phone.Companion.clickText
import stubs.phone.Phone.Companion.idle
import stubs.phone.Phone.Companion.open
import stubs.phone.Phone.Companion.signIn
import stubs.phone.Phone.Companion.startMain
import stubs.phone.Phone.Companion.tab
import stubs.phone.Phone.Companion.texts
import stubs.phone.Phone.Companion.waitFor
import stubs.phone.PhoneApp
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** The profile of the signed-in customer, opened from the Account tab's header. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PhoneApp::class)
class ProfileTest {
    /**
     * Both are set by profile() and read by every helper; tearDown stops the backend after each
     * test, so profile() must run first.
     */
    private lateinit var backend: BackendStub
    private lateinit var main: Activity

    @After
    fun tearDown() {
        // Clears the global Koin context that the tests read through GlobalContext, then stops the
        // backend.
        stopKoin()
        backend.stop()
    }

    /**
     * The default e-mail signs in the customer whose password signsInWith checks; any other
     * address signs in a different account, as the test-account case does. The method returns only
     * once userAttributes is set, so callers can read the loaded profile at once.
     */
    private fun profile(email: String = "jane@example.com"): ProfileFragment {
        startMain().let { backend = it.first; main = it.second }
        signIn(main, email)
        tab(main, "nav_graph_account")
        // v_profile is clicked only after the header shows the full name, meaning the Account
        // screen has drawn the signed-in user.
        waitFor { main.findViewById<View?>(id("tv_full_name"))?.isShown == true }
        click(main, "v_profile")
        waitFor { (screen() as? ProfileFragment)?.userAttributes != null }
        return screen() as ProfileFragment
    }

    /**
     * The fragment now shown inside the main navigation host, or null while none is set; profile()
     * casts it only after the wait has seen a ProfileFragment.
     */
    private fun screen(): Fragment? =
        (main as FragmentActivity).supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment

    /**
     * Waits until the sheet with this tag has a view, so its bindings are ready; T is reified, so
     * a sheet of another type fails right here with a cast error.
     */
    private inline fun <reified T> ProfileFragment.dialog(tag: String): T {
        waitFor { childFragmentManager.findFragmentByTag(tag)?.view != null }
        return childFragmentManager.findFragmentByTag(tag) as T
    }

    /**
     * Fills the sheet's input fields in order, one value each, then taps update. zip stops at the
     * shorter side, so type(" ", "Roe") sets the first two fields and leaves any third unchanged,
     * and extra values are ignored.
     */
    private fun UpdateFieldBottomSheetDialog.type(vararg values: String) {
        binding.vUpdateFields.children.zip(values.asSequence()).forEach { (field, text) -> (field as TextField).binding.etInput.setText(text) }
        tap(binding.btUpdate)
    }

    /** A picture the picker or camera would hand back. */
    private fun picture(): Uri = File.createTempFile("pick", ".png").apply {
        outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }.let { Uri.fromFile(it) }

    /** Answers the activity the screen started for a result, as the picker would. */
    private fun pick() {
        // Takes the next intent started for a result and answers it with RESULT_OK and the picture
        // URI as data; if nothing was started, this fails with a null access. idle() then runs the
        // work the result queues.
        val started = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(picture()))
        idle()
    }

    /** The code screen that the profile opens for [extra] (the new e-mail or phone) once the change is saved. */
    private fun verification(extra: String, value: String): Activity {
        var verify: Intent? = null
        // Pops started activities until one targets AuthActivity with the expected extra. Each
        // non-matching intent popped on the way is consumed and cannot be seen by later checks,
        // and every new check resumes with activities started since.
        waitFor {
            verify = generateSequence { shadowOf(main).nextStartedActivity }
                .firstOrNull { it.component?.className == AuthActivity::class.java.name && it.getStringExtra(extra) == value }
            verify != null
        }
        // The matched intent is launched as a real activity so its views can be used.
        return open(verify!!)
    }

    /** Enters [code] on the code screen, which then closes with the main screen in front. */
    private fun verify(screen: Activity, code: String?) {
        // Types the code into the pin field; after bt_cta the code screen must finish, and the
        // next activity it starts must be MainActivity.
        screen.findViewById<PinEntryView>(id("v_pin_entry")).binding.pinInput.setText(code)
        click(screen, "bt_cta")
        waitFor { screen.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun theNameAndBirthDateAreChangedAndANewEmailAndPhoneAreVerified() {
        val profile = profile()
        // A name the store refuses is reported, not shown as updated.
        tap(profile.binding.nameRow.root)
        // A blank first name is sent with a valid last name, and the backend's rejection must
        // arrive as a toast carrying its field message.
        profile.dialog<UpdateFieldBottomSheetDialog>("UpdateName").type(" ", "Roe")
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("first_name: The first name field is required.", ShadowToast.getTextOfLatestToast())
        tap(profile.binding.nameRow.root)
        profile.dialog<UpdateFieldBottomSheetDialog>("UpdateName").type("Janet", "Roe")
        // Success is read from userAttributes, which must hold the joined full name after the
        // update.
        waitFor { profile.userAttributes?.fullname == "Janet Roe" }
        // The date field's MM/DD/YYYY is kept in the form sign-up sends, which the row shows.
        tap(profile.binding.dateOfBirthRow.root)
        profile.dialog<UpdateFieldBottomSheetDialog>("Date of Birth").type("05/14/1992")
        waitFor { "1992-05-14" in texts(profile.binding.dateOfBirthRow.root) }
        tap(profile.binding.emailRow.root)
        profile.dialog<UpdateFieldBottomSheetDialog>("UpdateEmail").type("janet@example.com")
        // Uses the last code the backend issued for the new address; the stored e-mail is checked
        // at the end, together with the phone.
        verify(verification("newEmail", "janet@example.com"), backend.lastCode("janet@example.com"))
        tap(profile.binding.phoneRow.root)
        val phone = profile.dialog<UpdatePhoneNumberBottomSheetDialog>("UpdatePhoneNumber")
        // The stored US number shows under its own country.
        assertEquals("US", phone.binding.vCountryCode.selectedCountryNameCode)
        // Ten national digits under the US code; the code screen must receive the full
        // international form, +1 followed by those digits.
        phone.binding.tfPhone.binding.etInput.setText("5175550123")
        tap(phone.binding.btUpdate)
        val screen = verification("phoneNumber", "+15175550123")
        // The code was sent with the change: no resend is needed (nor shown yet).
        assertFalse(screen.findViewById<View>(id("link_resend")).isShown)
        verify(screen, backend.lastCode("+15175550123"))
        // Reads the current user through the Koin UserInteractor, where any response other than
        // Success fails the cast; both new values must be stored.
        val customer = (runBlocking { GlobalContext.get().get<UserInteractor>().getCurrentUser() } as DomainResponse.Success).value.data
        assertEquals(listOf("janet@example.com", "+15175550123"), listOf(customer.attributes.email, customer.attributes.phone))
    }

    @Test
    fun aPendingEmailChangeIsCancelledOnItsCodeScreen() {
        val profile = profile()
        tap(profile.binding.emailRow.root)
        profile.dialog<UpdateFieldBottomSheetDialog>("UpdateEmail").type("janet@example.com")
        val screen = verification("newEmail", "janet@example.com")
        // Cancelling on the code screen must keep the old e-mail and leave newEmail null.
        clickText(screen.window.decorView, "Cancel e-mail change")
        waitFor { screen.isFinishing }
        val customer = (runBlocking { GlobalContext.get().get<UserInteractor>().getCurrentUser() } as DomainResponse.Success).value.data
        assertEquals(listOf("jane@example.com", null), listOf(customer.attributes.email, customer.attributes.newEmail))
    }

    /** Whether the stand-in grants the customer a session with [password]. */
    private fun signsInWith(password: String): Boolean {
        val login = URL(backend.url() + "oauth/token").openConnection() as HttpURLConnection
        login.requestMethod = "POST"
        login.doOutput = true
        // A form-encoded password login with the @ escaped as %40; only HTTP 200 counts as
        // success.
        login.outputStream.write("grant_type=password&username=jane%40example.com&password=$password".toByteArray())
        return login.responseCode == 200
    }

    @Test
    fun aNewPasswordMustDifferFromTheCurrentOneAndBeConfirmed() {
        val profile = profile()
        tap(profile.binding.resetPasswordLayout)
        val dialog = profile.dialog<UpdateFieldBottomSheetDialog>("UpdateState")
        // The sheet's three fields are current, new and confirm; the first one is not named
        // because it is never checked.
        val (_, new, confirm) = dialog.binding.vUpdateFields.children.map { it as TextField }.toList()
        // With the new password equal to the current one, the error must appear on the new field.
        dialog.type("Secret123", "Secret123", "Secret123")
        assertEquals("The new password must be different from the old password.", new.errorText)
        // With new and confirm differing, the error must appear on confirm, and the old password
        // must still sign in, so no change reached the backend.
        dialog.type("Secret123", "Fresh2024", "Fresh2025")
        assertEquals("Password do not match.", confirm.errorText)
        assertTrue(signsInWith("Secret123"))
        // Once every rule passes, the sheet is removed, and after that the new password must sign
        // in.
        dialog.type("Secret123", "Fresh2024", "Fresh2024")
        waitFor { !dialog.isAdded }
        assertTrue(signsInWith("Fresh2024"))
    }

    @Test
    fun theDeliveryAddressIsSavedOnlyWithItsRequiredFields() {
        val profile = profile()
        tap(profile.binding.addressRow.root)
        val dialog = profile.dialog<UpdateAddressDialog>("UpdateAddressDialog")
        dialog.binding.addressLine1Field.setText("5 Oak Ave")
        // City is cleared on purpose, so saving must stop at the required-field error and keep the
        // dialog open.
        dialog.binding.cityField.setText("")
        tap(dialog.binding.saveButton)
        assertEquals("This field is required", dialog.binding.cityField.errorText)
        dialog.binding.cityField.setText("Detroit")
        tap(dialog.binding.saveButton)
        waitFor { !dialog.isAdded }
        // The row shows the first address line, and the view model's address must hold the city.
        assertEquals("5 Oak Ave", profile.binding.addressRow.value)
        assertEquals("Detroit", profile.userViewModel.currentUser.value?.relationships?.address?.attributes?.city)
    }

    @Test
    fun deletingTheAccountAfterConfirmingRestartsAsAGuest() {
        // The delete control is found by its tag, and its confirmation is Robolectric's latest
        // dialog.
        tap(profile().binding.root.findViewWithTag("delete"))
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, "Yes")
        // After Yes, the main activity must finish, the session must be gone and a new
        // MainActivity must be started.
        waitFor { main.isFinishing }
        assertFalse(GlobalContext.get().get<AuthInteractor>().isLoggedIn())
        assertEquals(MainActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun aTestAccountIsNotDeleted() {
        // A +test address is signed in; the delete dialog must show Error with no Yes, and the
        // session must stay.
        tap(profile("sam+test@example.com").binding.root.findViewWithTag("delete"))
        val shown = texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(shown.toString(), shown.contains("Error") && "Yes" !in shown)
        assertTrue(GlobalContext.get().get<AuthInteractor>().isLoggedIn())
    }

    @Test
    fun thePickedPictureBecomesTheAvatar() {
        val profile = profile()
        // Tapping the image starts an activity for a result, which pick() answers; the view
        // model's avatar must then be non-empty.
        tap(profile.binding.ivProfileImage)
        pick()
        waitFor { !profile.userViewModel.currentUser.value?.attributes?.avatar.isNullOrEmpty() }
    }

    @Test
    fun anIdIsUploadedWithItsTypeExpiryAndBothSidesThenRemoved() {
        val profile = profile()
        tap(profile.binding.identificationRow.root)
        val dialog = profile.dialog<UpdateIdDialog>("UpdateIdDialog")
        tap(dialog.binding.confirmField.binding.etInput)
        // The ID-type list is its own dialog, added to the profile's child fragments rather than
        // inside the update dialog.
        clickText(profile.dialog<ValidIdOptionDialog>("ValidIdOptionDialog").requireView(), "Passport")
        assertEquals("Passport", dialog.binding.confirmField.text)
        tap(dialog.binding.idField.binding.etInput)
        // The expiry typed as MM/DD/YYYY must show in the field as abbreviated month, day and
        // year.
        profile.dialog<UpdateFieldBottomSheetDialog>("Expiration Date").type("12/31/2030")
        assertEquals("Dec 31, 2030", dialog.binding.idField.text)
        // Each side opens a chooser dialog, where Choose from Gallery starts the activity that
        // pick() answers with a fresh PNG.
        for (side in listOf(dialog.binding.layoutFrontPlaceholder, dialog.binding.secondContainer)) {
            tap(side)
            clickText(ShadowDialog.getLatestDialog().window!!.decorView, "Choose from Gallery")
            pick()
        }
        tap(dialog.binding.btnSubmit)
        // Waiting for either the stored front or the front error means a failed upload also ends
        // the wait, and then fails on the values below.
        waitFor { profile.userViewModel.currentUser.value?.attributes?.idFront != null || dialog.binding.layoutFrontError.isShown }
        val id = profile.userViewModel.currentUser.value?.attributes
        // The ID type must be stored as a lowercase key with its display form, and the expiry in
        // year-month-day form.
        assertEquals(listOf("passport", "Passport", "2030-12-31"), listOf(id?.idType, id?.idTypeFormatted, id?.idExpiresAt))
        tap(profile.binding.identificationRow.root)
        val again = profile.dialog<UpdateIdDialog>("UpdateIdDialog")
        tap(again.binding.closeIcon)
        // Opened again, the dialog holds the uploaded front; its close icon removes it, so
        // frontIdPresent must turn false.
        waitFor { !again.frontIdPresent }
    }
}
