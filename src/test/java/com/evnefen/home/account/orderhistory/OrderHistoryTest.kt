package com.evnefen.home.account.orderhistory

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.evnefen.databinding.ViewHolderOrderHistoryBinding
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.tabs.TabLayout
import com.springbig.clearChoice.R
import org.junit.After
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

    @Test
    fun theHistoryListsTheOrdersUnderEachTab() {
        val (stub, main) = startMain()
        backend = stub
        signIn(main)
        // the way the home screen's pending-orders banner and the order history row lead
        val host = (main as FragmentActivity).supportFragmentManager.primaryNavigationFragment as NavHostFragment
        host.navController.navigate(R.id.to_order_history)
        idle()
        val screen = { host.childFragmentManager.fragments.first { it is OrderHistoryTabbedFragment }.requireView() }
        waitFor { texts(screen()).contains("Green Leaf Downtown") }
        // the order's chevron opens its products
        val row = screen().findViewById<RecyclerView>(id("recycler")).getChildAt(0)
        DataBindingUtil.getBinding<ViewHolderOrderHistoryBinding>(row)!!.expandView.performClick()
        waitFor { texts(screen()).containsAll(listOf("Blue Dream", "North Farm")) }
        val tabs = screen().findViewById<TabLayout>(id("tabs"))

        tabs.getTabAt(1)!!.select(); idle()
        waitFor { texts(screen()).contains("Green Leaf Downtown") }
        tabs.getTabAt(2)!!.select(); idle()
        waitFor { texts(screen()).contains("No Orders Found") }
        assertTrue(texts(screen()).contains("Once you have Cancelled Orders, they will show up here"))
    }
}
