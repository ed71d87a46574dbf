/*
 * Returns the fragment's activity on demand. requireActivity throws IllegalStateException if the
 * fragment is not attached.
 */
package com.evnefen.home

import androidx.fragment.app.Fragment

internal class FragmentActivityProvider(

    private val fragment: Fragment

) : () -> Any {

    override fun invoke() = fragment.requireActivity()
}
