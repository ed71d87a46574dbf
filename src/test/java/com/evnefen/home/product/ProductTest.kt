/*
 * Reaches a product's details the way a user does: a touch on the home's search entry, the name
 * typed, and the matching row tapped. It then checks what the details screen shows and does.
 * shown() accepts the nav host's last fragment only when it is of the asked type and resumed, so
 * each settle passes only once a screen is really in front. Favorites are opened through the nav
 * controller directly. The guest's heart and add-to-cart leave the screen, so they are checked
 * through intents the shadowed main activity started.
 */
package com.evnefen.home.product

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import com.evnefen.auth.AuthActivity
import com.evnefen.home.favorites.FavoritesFragment
import com.evnefen.home.search.SearchFragment
import com.springbig.clearChoice.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendStub
import stubs.phone.Phone.Companion.clickText
import stubs.phone.Phone.Companion.find
import stubs.phone.Phone.Companion.settle
import stubs.phone.Phone.Companion.signIn
import stubs.phone.Phone.Companion.startMain
import stubs.phone.Phone.Companion.tap
import stubs.phone.Phone.Companion.texts
import stubs.phone.PhoneApp

/** A product's screen from the app's start: its details, the heart and the favorites list, adding it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PhoneApp::class)
class ProductTest {
    /**
     * Set by start(), which every test calls first; tearDown stops it after Koin.
     */
    private lateinit var backend: BackendStub
    private lateinit var main: Activity

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    private fun start(signedIn: Boolean) {
        startMain().let { backend = it.first; main = it.second }
        if (signedIn) signIn(main)
    }

    /**
     * Returns null unless the nav host's last child fragment is of the type and resumed, so a
     * screen still starting, or one covered by another, counts as not shown.
     */
    private fun <T> shown(type: Class<T>): T? = (main as FragmentActivity).supportFragmentManager.primaryNavigationFragment
        ?.childFragmentManager?.fragments?.lastOrNull()?.takeIf { type.isInstance(it) && it.isResumed }?.let(type::cast)

    /** The search screen, opened by touching the home's search entry, then the product's row tapped. */
    private fun openProduct(name: String): ProductDetailsFragment {
        val entry = main.window.decorView.findViewWithTag<View>("search")
        // A down then an up at the same point with no movement form a tap, dispatched straight to
        // the view tagged search.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { entry.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 0f, 0f, 0)) }
        settle { shown(SearchFragment::class.java) != null }
        shown(SearchFragment::class.java)!!.binding.sbSearch.setText(name)
        // Results arrive after the text changes, so this waits until the list holds the name.
        settle { shown(SearchFragment::class.java)?.let { texts(it.binding.rvListings).contains(name) } == true }
        // The row's card takes the tap (the listing layout keeps its texts beside the card, not in it).
        val list = shown(SearchFragment::class.java)!!.binding.rvListings
        val row = (0 until list.childCount).map(list::getChildAt).first { texts(it).contains(name) }
        // The first clickable view found inside the row takes the tap; if none is clickable, the
        // non-null assertion fails.
        tap(find(row) { it.isClickable }!!)
        settle { shown(ProductDetailsFragment::class.java)?.let { texts(it.requireView()).contains(name) } == true }
        return shown(ProductDetailsFragment::class.java)!!
    }

    private fun screen(fragment: ProductDetailsFragment) = texts(fragment.requireView())

    @Test
    fun aProductShowsItsPotencySizesAndReviews() {
        start(signedIn = false)
        val details = openProduct("Blue Dream")
        val screen = screen(details)
        // The whole text list is the assertion message, so a failure shows what the screen held.
        assertTrue(screen.toString(), screen.containsAll(listOf("THC 22.1%", "1/8oz", "1/4oz", "(2 reviews)", "North Farm")))

        // The reviews tab shows the list only once it has loaded, so the tab is opened after that.
        settle { (details.binding.rvReviews.adapter?.itemCount ?: 0) > 0 }
        // Tab index 1 is the reviews tab.
        tap(details.binding.tlProductViews.getTabAt(1)!!.view)
        settle { screen(details).contains("Smooth and bright.") }
        // each of the product's two reviews shows, not one in place of both
        assertTrue(screen(details).toString(), screen(details).containsAll(listOf("JaneD", "04/20/2024", "Leafy", "Good daytime pick.")))
    }

    @Test
    fun aGuestTappingTheHeartIsAskedToSignIn() {
        start(signedIn = false)
        tap(openProduct("Blue Dream").binding.btFavorite)
        // For a guest, the heart starts AuthActivity instead of favoriting.
        assertEquals(AuthActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun aFavoritedProductIsListedInFavoritesUntilItIsUnfavorited() {
        start(signedIn = true)
        tap(openProduct("Granddaddy Purple").binding.btFavorite)
        // No screen in the build links to the favorites destination yet, so it is opened by its id.
        val nav = Navigation.findNavController(main, R.id.v_main_root)
        nav.navigate(R.id.favorites)
        settle { shown(FavoritesFragment::class.java)?.let { texts(it.binding.rvFavorites).contains("Granddaddy Purple") } == true }

        // Popping returns to the same details screen, whose heart is tapped again to unfavorite.
        nav.popBackStack()
        settle { shown(ProductDetailsFragment::class.java) != null }
        tap(shown(ProductDetailsFragment::class.java)!!.binding.btFavorite)
        nav.navigate(R.id.favorites)
        // Blue Dream stays: the seeded customer had it among her favorites already.
        settle { shown(FavoritesFragment::class.java)?.let { texts(it.binding.rvFavorites) == listOf("Blue Dream", "North Farm", "flower") } == true }
    }

    @Test
    fun addingToTheCartTakesTheChosenSizeAndQuantityCappedByItsStock() {
        start(signedIn = true)
        val details = openProduct("Blue Dream")
        clickText(details.binding.cgSizes, "1/4oz")
        // Ten taps on plus stop at 8 for the 1/4oz size; the total of 520.00 is 8 units at 65.00
        // each.
        repeat(10) { tap(details.binding.qiQuantity.findViewById(R.id.bt_plus)) }
        assertEquals(8, details.binding.qiQuantity.value)
        assertEquals("$520.00", details.binding.tvTotal.text.toString())
        assertTrue(details.binding.btAddToCart.isEnabled)

        settle { details.userViewModel.currentUser.value != null } // the signed-in customer, loaded after the sign-in
        tap(details.binding.btAddToCart)
        // The store's web page for the product, size and customer (the details screen's add-to-cart hands over to it).
        settle { generateSequence { shadowOf(main).nextStartedActivity }.any { it.dataString?.contains("/product/101/RECREATIONAL/") == true } }
    }

    @Test
    fun aSoldOutSizeLeavesNothingToAdd() {
        start(signedIn = false)
        val details = openProduct("Mango Cartridge")
        // A sold-out size starts at quantity 0 and leaves the add button disabled, even before any
        // sign-in.
        assertEquals(0, details.binding.qiQuantity.value)
        assertFalse(details.binding.btAddToCart.isEnabled)
    }
}
