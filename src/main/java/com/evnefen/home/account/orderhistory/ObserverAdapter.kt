/*
 * Forwards each observed value to a wrapped one-argument function, so a plain function can serve
 * as a lifecycle Observer.
 */
package com.evnefen.home.account.orderhistory

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter(private val function: Function1<Any?, Unit>): Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Adapters wrapping the same function are equal and share a hash code, so they can stand in
     * for each other wherever observers are compared.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*>
                && other is FunctionAdapter && other.functionDelegate == this.function
    }

    override fun hashCode(): Int {
        return this.function.hashCode()
    }
}
