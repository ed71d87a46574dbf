/*
 * Shows or hides MainActivity's bottom navigation whenever the nav controller changes destination.
 * For home and store details it also checks the matching menu items, so the bar highlights the
 * right tab. The other listed destinations only show the bar, and every remaining destination
 * hides it.
 */
package com.evnefen.home

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.springbig.clearChoice.R

class NavDestinationListener(
    private val activity: MainActivity
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        when (destination.id) {
            R.id.home -> {
                activity.binding.navView.apply {
                    visibility = View.VISIBLE
                    menu.findItem(R.id.navigation_home)?.isChecked = true
                }
            }
            R.id.store_details -> {
                activity.binding.navView.apply {
                    visibility = View.VISIBLE
                    // Both the stores tab and the store-details item are checked. findItem returns
                    // null for an id that is not in the menu, and the safe call then skips it.
                    menu.findItem(R.id.nav_graph_stores_with_search)?.isChecked = true
                    menu.findItem(R.id.nav_graph_store_details)?.isChecked = true
                }
            }
            R.id.favorites, R.id.stores_with_search, R.id.store_details, R.id.redeem, R.id.post, R.id.promotions, R.id.account-> {
                activity.binding.navView.apply {
                    visibility = View.VISIBLE
                }
            }
            else -> {
                // GONE, not INVISIBLE, so the content takes over the bar's space.
                activity.binding.navView.apply {
                    visibility = View.GONE
                }
            }
        }
    }
}
