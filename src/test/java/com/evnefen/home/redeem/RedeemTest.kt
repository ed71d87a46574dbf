/*
 * Drives the Rewards tab end to end under Robolectric. Before each test, rewardsTab() starts the
 * main activity with a local backend, signs in and waits for the 1,250-point balance. Lists are
 * walked with scrollTo() and tapped through the local tap(), and detail sheets are read from
 * Robolectric's latest dialog. slide() performs the drag that redeems from a sheet. Effects are
 * checked on screen, in toasts, in the activity's started intents and in the backend balance that
 * backendPoints() reads over HTTP.
 */
package com.evnefen.home.redeem

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evnefen.dispensary.components.views.atoms.buttons.SlideToRedeemView
import org.junit.After
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendStub
import stubs.phone.Phone
import stubs.phone.Phone.Companion.click
import stubs.phone.Phone.Companion.clickText
import stubs.phone.Phone.Companion.find
import stubs.phone.Phone.Companion.id
import stubs.phone.Phone.Companion.idle
import stubs.phone.Phone.Companion.settle
import stubs.phone.Phone.Companion.signIn
import stubs.phone.Phone.Companion.startMain
import stubs.phone.Phone.Companion.tab
import stubs.phone.Phone.Companion.texts
import stubs.phone.Phone.Companion.waitFor
import stubs.phone.Phone.Companion.controllers
import stubs.phone.PhoneApp

/** The Rewards tab's jobs, from the app's start, signed in as the stand-in's customer (1,250 points). */
@RunWith(RobolectricTestRunner::class)
@Config(application = PhoneApp::class)
class RedeemTest {
    /**
     * Set by rewardsTab() and stopped by tearDown after each test.
     */
    private lateinit var backend: BackendStub
    /**
     * Replaced when a test recreates the activity, so the helpers read the current one.
     */
    private lateinit var main: Activity

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    private fun rewardsTab() {
        val (b, m) = startMain()
        backend = b
        main = m
        signIn(main)
        tab(main, "nav_graph_redeem")
        // The balance text shows that the tab has loaded its data, not just its layout.
        waitFor { "1,250 points" in screen() }
    }

    /**
     * Every text shown in the activity's own window; dialogs have their own windows, which sheet()
     * reads.
     */
    private fun screen() = texts(main.window.decorView)

    /**
     * Robolectric's most recently shown dialog. Once a confirmation opens over a sheet, this
     * returns the confirmation, so tests keep a handle to the sheet before that.
     */
    private fun sheet(): View = ShadowDialog.getLatestDialog().window!!.decorView

    /** Scrolls the shown list under [root] until a row shows [text], then taps that row where it takes taps. */
    private fun tap(root: View, text: String) {
        // Uses the first shown RecyclerView under root and scrolls first so the row is laid out.
        // It then taps the row's first view with a click listener, which may be a child such as a
        // button rather than the row itself; first throws if no row shows the text.
        val list = find(root) { it is RecyclerView && it.isShown } as RecyclerView
        scrollTo(root, text)
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { text in texts(it) }
        Phone.tap(find(row) { it.hasOnClickListeners() }!!)
    }

    /** Scrolls the shown list under [root] row by row until a row shows [text]; false if none does. */
    private fun scrollTo(root: View, text: String): Boolean {
        val list = find(root) { it is RecyclerView && it.isShown } as RecyclerView
        var i = 0
        // Visits positions 0, 1, 2 and so on, up to itemCount − 1, with one idle pass each,
        // stopping as soon as the text appears; with six items it tries at most six positions.
        while (text !in texts(root) && i < list.adapter!!.itemCount) {
            list.scrollToPosition(i++)
            idle()
        }
        // The check is made once more after the loop, so a text that appears only at the last
        // position still counts.
        return text in texts(root)
    }

    /** Drags the sheet's slider from its start past its end and lets go, as a user slides to redeem. */
    private fun slide(sheet: View = sheet()) {
        val slider = (find(sheet) { it is SlideToRedeemView && it.isShown } as SlideToRedeemView).binding.slideToRedeemSeekbar
        // Asks the sheet to bring the whole slider on screen, so the assertion below can require a
        // visible, non-empty slider before touching it.
        slider.requestRectangleOnScreen(Rect(0, 0, slider.width, slider.height), true)
        idle()
        assertTrue("the slider is out of a finger's reach", slider.width > 0 && slider.height > 0 && slider.getGlobalVisibleRect(Rect()))
        val t = SystemClock.uptimeMillis()
        val y = slider.height / 2f
        // Touches along the slider's vertical middle: for a 400-pixel-wide slider the x values are
        // 0, 200, 400 and 400. Every event uses one timestamp and no meta state.
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to slider.width / 2f, MotionEvent.ACTION_MOVE to slider.width.toFloat(), MotionEvent.ACTION_UP to slider.width.toFloat())
            .forEach { (action, x) -> slider.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0)) }
        idle()
    }

    /** The customer's balance as the stand-in keeps it, read through its profile route. */
    private fun backendPoints(): Int {
        val login = URL(backend.url() + "oauth/token").openConnection() as HttpURLConnection
        login.requestMethod = "POST"
        login.doOutput = true
        login.outputStream.write("grant_type=password&username=jane%40example.com&password=Secret123".toByteArray())
        // The token is cut out of the JSON response with a regex; a response without access_token
        // fails with a null access.
        val token = Regex("\"access_token\":\"([^\"]+)").find(login.inputStream.reader().readText())!!.groupValues[1]
        val profile = URL(backend.url() + "api/v1/profile").openConnection() as HttpURLConnection
        profile.setRequestProperty("Authorization", "Bearer $token")
        // The first integer balance in the profile JSON; after the 250-point reward, 1,250 becomes
        // 1,000.
        return Regex("\"balance\":(\\d+)").find(profile.inputStream.reader().readText())!!.groupValues[1].toInt()
    }

    /**
     * Reads a view by its resource name; a missing id fails with a null access, not with false.
     */
    private fun shown(root: View, name: String) = root.findViewById<View>(id(name)).isShown

    @Test
    fun pointsRewardsEarnPointsAndMissingPointsHelp() {
        rewardsTab()
        assertTrue(screen().containsAll(listOf("Leaf Points Member", "$5 Off", "250 points")))
        // SEE ALL opens the full rewards list, which also shows the balance.
        tap(main.window.decorView, "SEE ALL")
        waitFor { "Free Pre-Roll" in screen() }
        assertTrue("1,250" in screen())
        click(main, "iv_back")
        tap(main.window.decorView, "MY REWARDS")
        // the Completed chip lists the completed rewards, under their own title
        clickText(main.window.decorView, "Completed")
        waitFor { "Completed rewards will show up here" in screen() }
        assertTrue(screen().toString(), "My Completed Rewards" in screen())
        // the empty list's EXPLORE REWARDS opens all the rewards
        clickText(main.window.decorView, "EXPLORE REWARDS")
        waitFor { "Free Pre-Roll" in screen() }
        click(main, "iv_back")
        clickText(main.window.decorView, "How do I earn points?")
        assertTrue("Redeem your points for deals." in screen())
        click(main, "iv_back")
        // Two backs: out of the earn-points page, then out of My Rewards, back to the tab.
        click(main, "iv_back")
        tap(main.window.decorView, "GET HELP")
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, "Get Help")
        // Get Help starts a chooser, and the mail intent it wraps is read from EXTRA_INTENT.
        val mail = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("mailto:help@store.example", mail.dataString)
    }

    @Test
    fun redeemingARewardShowsItsPendingCodeAndTakesThePoints() {
        rewardsTab()
        tap(main.window.decorView, "$5 Off")
        // Before redeeming, the sheet shows the slider and no QR code.
        waitFor { shown(sheet(), "v_slide_to_redeem") }
        assertFalse(shown(sheet(), "v_qr"))
        slide()
        waitFor { shown(sheet(), "v_slide_to_redeem_pending") }
        assertTrue(shown(sheet(), "v_qr"))
        // the app sent behind another and back: the slider stays hidden
        Phone.controllers[main]!!.pause().resume()
        idle()
        assertFalse(shown(sheet(), "v_slide_to_redeem"))
        ShadowDialog.getLatestDialog().dismiss()
        // The reward costs 250 points, so the backend balance must drop from 1,250 to 1,000.
        assertEquals(1000, backendPoints())
        // Reopening the same reward must show its pending state at once, without the slider.
        tap(main.window.decorView, "$5 Off")
        waitFor { shown(sheet(), "v_slide_to_redeem_pending") }
        assertFalse(shown(sheet(), "v_slide_to_redeem"))
    }

    @Test
    fun aRewardThePointsDoNotCoverIsRefused() {
        rewardsTab()
        // The count of shown dialogs before the tap: tapping, on the tab, a reward the balance
        // cannot cover must open no sheet, so the count must not change.
        val sheets = ShadowDialog.getShownDialogs().size
        tap(main.window.decorView, "$50 Off")
        assertEquals(sheets, ShadowDialog.getShownDialogs().size)
        tap(main.window.decorView, "SEE ALL")
        waitFor { "$50 Off" in screen() }
        // Opened from the full list, the same reward does show a sheet, but the slide must be
        // refused with a toast and no pending state.
        tap(main.window.decorView, "$50 Off")
        waitFor { shown(sheet(), "v_slide_to_redeem") }
        slide()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("You do not have enough points to redeem this reward.", ShadowToast.getTextOfLatestToast())
        assertFalse(shown(sheet(), "v_slide_to_redeem_pending"))
    }

    @Test
    fun aFullPunchCardIsRedeemedAndShowsItsCodeWhileApprovalIsPending() {
        rewardsTab()
        tap(main.window.decorView, "Flower Club")
        // An incomplete punch card shows how many punches remain; its sheet is dismissed before
        // the full card is opened.
        waitFor { "2 more to go" in texts(sheet()) }
        ShadowDialog.getLatestDialog().dismiss()
        tap(main.window.decorView, "Vape Club")
        waitFor { shown(sheet(), "v_slide_to_redeem") }
        slide()
        waitFor { shown(sheet(), "v_qr") }
        assertTrue("Pending Approval" in texts(sheet()))
    }

    @Test
    fun theAchievementsListShowsGroupsWithTheirDependenciesAndOpensOne() {
        rewardsTab()
        tap(main.window.decorView, "ACHIEVEMENTS")
        waitFor { "Place five orders." in screen() }
        assertTrue(screen().toString(), screen().containsAll(listOf("Regular", "First Order", "1/1", "Critic", "1/3")))
        tap(main.window.decorView, "Critic")
        // The sheet's status reads countEarned of countRequired, here 1 of 3, as
        // AchievementDetailsFragment builds it.
        waitFor { "1 of 3" in texts(sheet()) }
        // the sheet made anew, as when the phone turns, shows the same achievement
        val before = ShadowDialog.getLatestDialog()
        // Recreating the activity replaces main. The rebuilt sheet, restored from its JSON
        // argument, is matched as a shown dialog other than the old one that has the same status.
        main = controllers[main]!!.recreate().get()
        val remade = { ShadowDialog.getShownDialogs().firstOrNull { it !== before && "1 of 3" in texts(it.window!!.decorView) } }
        waitFor { remade() != null }
        remade()!!.dismiss()
        click(main, "iv_back")
        waitFor { "1,250 points" in screen() }
    }

    @Test
    fun theCouponsListRedeemsACouponAndDropsIt() {
        rewardsTab()
        tap(main.window.decorView, "COUPONS")
        waitFor { screen().any { it.startsWith("Expires ") } }
        tap(main.window.decorView, "10% Welcome")
        waitFor { shown(sheet(), "v_slide_to_redeem") }
        // Kept before sliding, because the confirmation that follows becomes the latest dialog.
        val coupon = ShadowDialog.getLatestDialog()
        slide()
        // Not now declines the redemption; the slider must settle back to 0 with its loading icon
        // hidden, so the coupon can be slid again.
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, "Not now")
        val slider = find(coupon.window!!.decorView) { it is SlideToRedeemView } as SlideToRedeemView
        settle { slider.binding.slideToRedeemSeekbar.value == 0f }
        assertFalse(slider.binding.ivLoading.isShown)
        slide(coupon.window!!.decorView)
        // This time Redeem confirms: the sheet must show pending, and after it is dismissed the
        // coupon must leave the list.
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, "Redeem")
        waitFor { coupon.findViewById<View>(id("v_slide_to_redeem_pending")).isShown }
        coupon.dismiss()
        waitFor { "10% Welcome" !in screen() }
        click(main, "iv_back")
        waitFor { "1,250 points" in screen() }
    }

    @Test
    fun redeemingAnOfferFromTheOffersListShowsItsDateAndDropsItFromTheRewardsTab() {
        rewardsTab()
        tap(main.window.decorView, "OFFERS")
        waitFor { "View offer" in screen() }
        tap(main.window.decorView, "Birthday Bonus")
        waitFor { shown(sheet(), "v_slide_to_redeem") }
        val offer = ShadowDialog.getLatestDialog()
        slide()
        waitFor { offer.findViewById<View>(id("v_slide_to_redeem_pending")).isShown }
        // Once redeemed, tv_date must hold a single, non-empty text.
        assertTrue(texts(offer.findViewById(id("tv_date"))).single().isNotEmpty())
        offer.dismiss()
        waitFor { "Redeemed" in screen() }
        click(main, "iv_back")
        waitFor { "1,250 points" in screen() }
        // Scrolling the whole tab list must not find the redeemed offer.
        assertFalse(scrollTo(main.window.decorView, "Birthday Bonus"))
        // opened again from the offers list, the redeemed offer shows its date, not the slider
        tap(main.window.decorView, "OFFERS")
        waitFor { "Redeemed" in screen() }
        tap(main.window.decorView, "Birthday Bonus")
        waitFor { shown(sheet(), "v_slide_to_redeem_pending") }
        assertFalse(shown(sheet(), "v_slide_to_redeem"))
    }
}
