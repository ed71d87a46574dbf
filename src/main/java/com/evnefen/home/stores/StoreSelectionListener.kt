/*
 * Takes no arguments and passes no store. StoresFragment calls it right after closing itself.
 */
package com.evnefen.home.stores

/**
 * Told when the user picks a store in StoresFragment.
 */
interface StoreSelectionListener {
    fun onStoreSelected()
}
