package com.evnefen.home.account.orderhistory

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.evnefen.databinding.ViewHolderOrderHistoryProductItemBinding
import com.evnefen.dispensary.domain.application.DomainResponse
import com.evnefen.dispensary.domain.interactors.UserInteractor
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import androidx.recyclerview.widget.RecyclerView
import com.evnefen.databinding.ViewHolderOrderHistoryBinding
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.tabs.TabLayout
import com.springbig.clearChoice.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendStub
import stubs.phone.Phone.Companion.id
import stubs.phone.Phone.Companion.idle
import stubs.phone.Phone.Companion.signIn
import stubs.phone.Phone.Companion.startMain
import stubs.phone.Phone.Companion.texts
import stubs.phone.Phone.Companion.waitFor
import stubs.phone.PhoneApp

/** J20: the signed-in customer's order history, its tabs and the empty tab's text. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PhoneApp::class)
class OrderHistoryTest {
    private lateinit var backend: BackendStub

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    /** Signed in, the history open (the way the home screen's pending-orders banner leads), its order opened. */
    private fun openedOrder(): View {
        val (stub, main) = startMain()
        backend = stub
        signIn(main)
        val host = (main as FragmentActivity).supportFragmentManager.primaryNavigationFragment as NavHostFragment
        host.navController.navigate(R.id.to_order_history)
        idle()
        val screen = { host.childFragmentManager.fragments.first { it is OrderHistoryTabbedFragment }.requireView() }
        waitFor { texts(screen()).contains("Green Leaf Downtown") }
        // the order's chevron opens its products
        val row = screen().findViewById<RecyclerView>(id("recycler")).getChildAt(0)
        DataBindingUtil.getBinding<ViewHolderOrderHistoryBinding>(row)!!.expandView.performClick()
        waitFor { texts(screen()).containsAll(listOf("Blue Dream", "North Farm")) }
        return screen()
    }

    @Test
    fun theHistoryListsTheOrdersUnderEachTab() {
        val screen = openedOrder()
        val tabs = screen.findViewById<TabLayout>(id("tabs"))

        tabs.getTabAt(1)!!.select(); idle()
        waitFor { texts(screen).contains("Green Leaf Downtown") }
        tabs.getTabAt(2)!!.select(); idle()
        waitFor { texts(screen).contains("No Orders Found") }
        assertTrue(texts(screen).contains("Once you have Cancelled Orders, they will show up here"))
    }

    @Test
    fun thumbsDownOnAPurchasedProductDislikesIt() {
        val screen = openedOrder()
        val recycler = screen.findViewById<RecyclerView>(id("recycler"))
        val row = (0 until recycler.childCount).map { recycler.getChildAt(it) }.first { texts(it).contains("Blue Dream") }
        DataBindingUtil.getBinding<ViewHolderOrderHistoryProductItemBinding>(row)!!.negativeButton.performClick()
        val disliked = {
            val answer = runBlocking { GlobalContext.get().get<UserInteractor>().getLikedOrDislikedProducts("dislikes", "RECREATIONAL") }
            (answer as DomainResponse.Success).value.data.map { it.attributes.externalProductId }
        }
        waitFor { disliked() == listOf("101") }
        val thumbsDown = row.findViewById<ImageView>(id("bt_thumbs_down"))
        waitFor { thumbsDown.imageTintList != null }
        assertEquals(Color.RED, thumbsDown.imageTintList!!.defaultColor)
    }
}
