/*
 * Supplies the fragment's activity on demand. Calling it while the fragment has no host activity
 * throws IllegalStateException.
 */
package com.evnefen.home.account.orderhistory

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class RequireActivityForHome(
    private val fragment: Fragment
) : Function0<FragmentActivity> {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
