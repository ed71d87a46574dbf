/*
 * Hands back the StoresViewModel when invoked, resolved by Koin from the fragment's scope. It is
 * kept in the view model store of the owner returned at that moment.
 */
package com.evnefen.home.account.orderhistory

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.evnefen.viewmodels.StoresViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class StoresViewModelProvider(
    private val fragment: Fragment,
    private val owner: () -> ViewModelStoreOwner
) : Function0<StoresViewModel> {

    /**
     * With every option left null, no qualifier or parameters reach Koin, and creation extras fall
     * back to the fragment's defaults.
     */
    private val qualifier: Qualifier? = null
    private val extrasProducer: (() -> CreationExtras)? = null
    private val parameters: ParametersDefinition? = null

    @OptIn(KoinInternalApi::class)
    override fun invoke(): StoresViewModel {
        // Passing null as the key leaves the store key to Koin's default, and owner() is evaluated
        // anew on each call.
        return resolveViewModel(
            StoresViewModel::class,
            owner().viewModelStore,
            null,
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            parameters
        )
    }
}
