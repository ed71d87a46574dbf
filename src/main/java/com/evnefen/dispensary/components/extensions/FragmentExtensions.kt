package com.evnefen.dispensary.components.extensions

import com.evnefen.home.stores.StoresFragment

fun StoresFragment.popBackStackIfNeeded() {
    activity?.supportFragmentManager?.let { fragmentManager ->
        if (fragmentManager.S(-1, 0).not()) {
            parentFragmentManager.R()
        }
    }
}
