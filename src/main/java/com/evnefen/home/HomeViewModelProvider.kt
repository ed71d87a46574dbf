/*
 * Resolves the Koin-provided HomeViewModel from the ViewModelStore of whichever owner the supplied
 * function returns, using the fragment's default creation extras and Koin scope.
 */
package com.evnefen.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

import com.evnefen.viewmodels.HomeViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class HomeViewModelProvider(
    private val fragment: Fragment,
    private val owner: () -> ViewModelStoreOwner
) : () -> HomeViewModel {
    override fun invoke(): HomeViewModel {
        // owner() is called on each invoke, so callers passing the same owner get the one instance
        // held in its store.
        return resolveViewModel(
            HomeViewModel::class,
            owner().viewModelStore,
            null,
            fragment.defaultViewModelCreationExtras,
            null,
            fragment.getKoinScope(),
            null
        )
    }
}
