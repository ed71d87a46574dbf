/*
 * Returns the fragment's host activity when invoked. The requireActivity call throws if the
 * fragment is not attached at that moment.
 */
package com.evnefen.home.account.orderhistory

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class RequireActivity(
    private val fragment: Fragment
) : Function0<FragmentActivity> {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
