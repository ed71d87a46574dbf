/*
 * A shared no-argument action that does nothing when invoked.
 */
package com.evnefen.home.account.profile

internal class NoOpAction : () -> Unit {
    override operator fun invoke() {
    }

    companion object {
        val instance = NoOpAction()
    }
}
