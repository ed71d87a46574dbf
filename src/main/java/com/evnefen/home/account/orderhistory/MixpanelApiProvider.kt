/*
 * Fetches the MixpanelAPI from the Koin scope of the given component callbacks each time it is
 * invoked, with no qualifier and no parameters. Whether the same instance comes back depends on
 * how that scope defines it.
 */
package com.evnefen.home.account.orderhistory

import android.content.ComponentCallbacks
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class MixpanelApiProvider(
    private val callbacks: ComponentCallbacks
) : Function0<MixpanelAPI> {

    private val qualifier: Qualifier? = null
    private val parameters: ParametersDefinition? = null

    @OptIn(KoinInternalApi::class)
    override fun invoke(): MixpanelAPI {
        return callbacks.getKoinScope().get(
            clazz = MixpanelAPI::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
