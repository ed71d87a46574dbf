/*
 * Adds store tracking and a store-name header to BaseRedeemFragment. When a store whose id differs
 * from the user's saved id is emitted, it saves the new id, reloads products for the current menu
 * type, and then refetches the user. The header shows the current store's name and opens the store
 * screen when clicked.
 */
package com.evnefen.home.redeem

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

open class RedeemFragment : BaseRedeemFragment() {

    final override fun setupDataEvents() {
        super.setupDataEvents()
        storesViewModel.value.storeLiveData.observe(viewLifecycleOwner) { store ->
            store?.let {
                // A null store is ignored, and an emission with the already-saved id does nothing,
                // so repeated emissions never reload.
                if (userViewModel.storeId != it.id) {
                    userViewModel.storeId = it.id
                    homeViewModel.loadProducts(null, homeViewModel.getMenuType(), emptyMap(), null, null)
                    // Reload the user shortly after the store changes
                    viewLifecycleOwner.lifecycleScope.launch {
                        // The coroutine runs in the view lifecycle scope, so this delay and the
                        // user fetch are cancelled if the view is destroyed first.
                        delay(200)
                        userViewModel.getCurrentUser()
                    }
                }
            }
        }
    }

    final override fun setupViewEvents() {
        super.setupViewEvents()
        // Branch 10 matches none of the listener's cases, so it takes the else path and navigates
        // to the store.
        binding.messageText.setOnClickListener(
            RedeemNavClickListener(
                this,
                10
            )
        )
    }

    final override fun bindStoreName() {
        super.bindStoreName()
        binding.messageText.text =
            storesViewModel.value.currentStore()?.attributes?.name
    }

    companion object
}
