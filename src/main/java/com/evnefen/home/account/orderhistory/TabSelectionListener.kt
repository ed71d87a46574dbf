/*
 * Maps the selected tab to the fragment's filter and empty-state title, then requests a list
 * rebuild so the new filter and title take effect.
 */
package com.evnefen.home.account.orderhistory

import com.evnefen.home.account.orderhistory.OrderHistoryTabbedFragment.filtermap
import com.google.android.material.tabs.TabLayout

class TabSelectionListener(
    private val fragment : OrderHistoryTabbedFragment
) : TabLayout.OnTabSelectedListener {
    /**
     * Unselecting and reselecting do nothing, so tapping the current tab again does not rebuild
     * the list.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    /**
     * Tabs are matched by identity against positions 1 and 2. Position 0, or any other tab, falls
     * back to ALL and "Orders".
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        fragment.filter =
            when (tab) {
                fragment.binding.tabs.getTabAt(1) -> filtermap.COMPLETED
                fragment.binding.tabs.getTabAt(2) -> filtermap.CANCELLED
                else -> filtermap.ALL
            }
        fragment.title = when (tab) {
            fragment.binding.tabs.getTabAt(1) -> "Completed Orders"
            fragment.binding.tabs.getTabAt(2) -> "Cancelled Orders"
            else -> "Orders"
        }
        fragment.binding.recycler.requestModelBuild()
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
