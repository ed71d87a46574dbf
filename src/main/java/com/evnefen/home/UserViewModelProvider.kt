/*
 * Resolves a UserViewModel through Koin in a ViewModelStore supplied by storeOwnerProvider. It
 * uses the fragment's default creation extras and Koin scope. Fragments given the same store owner
 * get the same instance.
 */
package com.evnefen.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.evnefen.viewmodels.UserViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class UserViewModelProvider(
    private val fragment: Fragment,
    private val storeOwnerProvider: () -> Any
) : () -> Any {

    private val qualifier: Qualifier? = null
    private val extrasProvider: (() -> CreationExtras)? = null
    private val parametersProvider: (() -> ParametersHolder)? = null

    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any {
        // This cast throws ClassCastException if the provider returns something that is not a
        // ViewModelStoreOwner.
        val storeOwner = storeOwnerProvider.invoke() as ViewModelStoreOwner
        val viewModelStore = storeOwner.viewModelStore
        // extrasProvider is a private null constant, so the fragment's default extras are used
        // every time.
        val extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        // Returns the instance already held in the store under the default key for the class.
        // Otherwise it creates one from the fragment's Koin scope and stores it.
        return resolveViewModel(
            UserViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            fragment.getKoinScope(),
            parametersProvider
        )
    }
}
