/*
 * Pops a StoresFragment's host activity back stack. If the activity's manager has nothing to pop,
 * it falls back to the fragment's parent manager. A second form exposes the same call as a plain
 * function.
 */
package com.evnefen.dispensary.components.extensions

import com.evnefen.home.stores.StoresFragment

fun StoresFragment.popBackStackIfNeeded() {
    // While the fragment is detached, activity is null and nothing happens.
    activity?.supportFragmentManager?.let { fragmentManager ->
        if (fragmentManager.popBackStackImmediate().not()) {
            parentFragmentManager.popBackStack()
        }
    }
}
@JvmName("popBackStackIfNeededOf")
fun popBackStackIfNeeded(fragment: StoresFragment) = fragment.popBackStackIfNeeded()
