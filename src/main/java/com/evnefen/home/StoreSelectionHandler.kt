/*
 * Applies a newly selected store. When its id differs from the stored one, it records the id, sets
 * the toolbar title, shows the rec/med view only for stores with both menus, and sets recreational
 * mode from the rec menu flag.
 */
package com.evnefen.home

import android.view.View

import com.evnefen.dispensary.domain.models.StoreModel

class StoreSelectionHandler(private val fragment: BaseHomeFragment) : (StoreModel?) -> Unit {
    override fun invoke(p1: StoreModel?) {
        p1?.let {
            // A null store, or a reselection of the current store, does nothing.
            if (fragment.userViewModel.storeId != it.id) {
                fragment.userViewModel.storeId = it.id
                fragment.binding.toolbarTitle.text = it.attributes.name

                fragment.binding.rootLayout.findViewWithTag<View>("rec_or_med")?.let { v ->
                    v.visibility =
                        if (it.attributes.recMenu == true && it.attributes.medMenu == true) View.VISIBLE else View.GONE
                }
                fragment.homeViewModel.recreational = it.attributes.recMenu == true
                fragment.updateRecMedIcon(fragment.homeViewModel.recreational)

                // User data is reloaded only when logged in, while the home data is always
                // refreshed.
                if (fragment.userViewModel.authService.isLoggedIn()) {
                    fragment.userViewModel.loadUserData()
                }
                fragment.refreshHomeData()
            }
        }
    }
}
