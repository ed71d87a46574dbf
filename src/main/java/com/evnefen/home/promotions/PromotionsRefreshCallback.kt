/*
 * Refreshes the promotions. onRefresh runs loadPromotionsRequest in viewModelScope and then
 * invokes the callback. PromotionsRefreshCallback, used as that callback, hides MainActivity's
 * loader and asks the fragment's list to rebuild.
 */
package com.evnefen.home.promotions

import androidx.lifecycle.viewModelScope
import com.evnefen.home.MainActivity
import com.evnefen.viewmodels.HomeViewModel
import com.evnefen.viewmodels.loadPromotionsRequest
import kotlinx.coroutines.launch

/**
 * Called when the promotions refresh started by PromotionsNavClickListener ends: hides the loader
 * it showed and rebuilds the list.
 */
class PromotionsRefreshCallback(private val fragment: BasePromotionsFragment) : () -> Unit {
    override fun invoke() {
        (fragment.activity as? MainActivity)?.hideLoader()
        fragment.binding.rv.requestModelBuild()
    }
}

/**
 * Loads the promotions again, then calls back on the main thread.
 */
fun HomeViewModel.onRefresh(callback: () -> Unit) {
    viewModelScope.launch {
        loadPromotionsRequest(null)
        // This is reached only after loadPromotionsRequest returns. If the scope is cancelled
        // while the load is suspended, the callback never runs.
        callback()
    }
}
