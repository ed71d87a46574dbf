/*
 * Inflates the layout, adds the tabs, attaches the list builder and the orders observer, then asks
 * the view model for orders. The helper classes receive the fragment and work through its public
 * fields. The list reflects orders, filter, title and expandedOrderIds as they were when it was
 * last built.
 */
package com.evnefen.home.account.orderhistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.evnefen.databinding.FragmentOrderHistoryTabbedBinding
import com.evnefen.dispensary.domain.models.OrderData
import com.evnefen.viewmodels.HomeViewModel
import com.evnefen.viewmodels.StoresViewModel
import com.evnefen.viewmodels.UserViewModel
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Order history in three tabs (all, completed, cancelled): OrderListBuilder builds the list from [orders] under the
 * tab's [filter], TabSelectionListener switches the filter and the empty-state [title].
 */
class OrderHistoryTabbedFragment : Fragment() {

    /**
     * The tabs are added in the same order as these constants: All, Completed, Cancelled.
     */
    enum class filtermap { ALL, COMPLETED, CANCELLED }

    /**
     * Set in onCreateView; reading it earlier throws because it is lateinit.
     */
    lateinit var binding: FragmentOrderHistoryTabbedBinding
    /**
     * Activity-scoped, so this fragment shares the same UserViewModel, and its orders LiveData,
     * with the activity's other fragments.
     */
    val userViewModel by activityViewModel<UserViewModel>()
    val homeViewModel by activityViewModel<HomeViewModel>()
    val storesViewModel by activityViewModel<StoresViewModel>()
    /**
     * Lazy, so Koin resolves Mixpanel only when mixpanel.value is first read.
     */
    val mixpanel: Lazy<MixpanelAPI> = inject()

    /**
     * Null until orders have been stored here.
     */
    var orders: List<OrderData>? = null
    /**
     * Starts on ALL, matching the first tab, which TabLayout selects when it is added first.
     */
    var filter = filtermap.ALL
    /**
     * The empty-state title for the ALL tab at start.
     */
    var title = "Orders"
    /**
     * Lives as long as the fragment instance, so expanded orders survive a recreation of the view
     * but not of the fragment.
     */
    val expandedOrderIds = mutableSetOf<String>()

    /** The orders whose products show: the selection listener toggles them, the list builder reads them as expanded. */
    val selectedOrderIds get() = expandedOrderIds

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentOrderHistoryTabbedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // navigateUp returns to the previous destination in the navigation graph.
        binding.ivBack.setOnClickListener { findNavController().navigateUp() }
        binding.tabs.apply {
            addTab(newTab().setText("All"))
            addTab(newTab().setText("Completed"))
            addTab(newTab().setText("Cancelled"))
            // The listener is added after the tabs, so adding them, and selecting the first, does
            // not call it.
            addOnTabSelectedListener(TabSelectionListener(this@OrderHistoryTabbedFragment))
        }
        // The builder reads the fragment's state each time the recycler rebuilds its models.
        binding.recycler.withModels(OrderListBuilder(this))
        // The handler is cast to (Any?) -> Unit so that ObserverAdapter accepts it. The cast is
        // unchecked, and observing with viewLifecycleOwner stops delivery once the view is
        // destroyed.
        @Suppress("UNCHECKED_CAST")
        userViewModel.orders.observe(viewLifecycleOwner, ObserverAdapter(OrdersChangedHandler(this) as (Any?) -> Unit))
        // The observer is registered before the request, and a LiveData also hands its latest
        // value to a newly added observer.
        userViewModel.getOrders()
    }
}
