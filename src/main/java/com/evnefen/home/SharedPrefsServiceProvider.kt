/*
 * Looks up SharedPrefsService in the component's Koin scope on every invocation, with no qualifier
 * or parameters. The result is typed Any, so callers must cast it.
 */
package com.evnefen.home

import android.content.ComponentCallbacks
import com.evnefen.dispensary.domain.services.SharedPrefsService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
internal class SharedPrefsServiceProvider(
    private val callbacks: ComponentCallbacks
) : () -> Any {

    private val qualifier: Qualifier? = null
    private val parametersProvider: (() -> ParametersHolder)? = null


    /**
     * Koin's get throws if no SharedPrefsService definition is reachable from this scope.
     */
    override fun invoke(): Any = callbacks.getKoinScope().get(SharedPrefsService::class, qualifier,parametersProvider)
}
