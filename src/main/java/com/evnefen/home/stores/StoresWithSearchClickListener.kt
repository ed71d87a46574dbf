/*
 * Handles the two header actions on the store-search screens, with the mode choosing between them.
 * Mode 0 opens notifications, and any other mode starts loading the cart. A logged-out user is
 * asked to log in instead, and only when the hosting activity implements LoginListener.
 */
package com.evnefen.home.stores

import android.view.View
import androidx.navigation.fragment.findNavController
import com.evnefen.home.LoginListener
import com.evnefen.home.MainActivity
import com.springbig.clearChoice.R

internal class StoresWithSearchClickListener(
    private val fragment: BaseStoresWithSearchFragment,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                if (fragment.getUserViewModel().session.isLoggedIn()) {
                    fragment.findNavController().navigate(R.id.to_notifications)
                } else {
                    (fragment.requireActivity() as? LoginListener)?.requestLogin()
                }
            }
            else -> {
                if (fragment.getUserViewModel().session.isLoggedIn()) {
                    (fragment.requireActivity() as? MainActivity)?.showLoader()
                    fragment.getUserViewModel().getCart(fragment.getHomeViewModel().getMenuType().name)
                } else {
                    (fragment.requireActivity() as? LoginListener)?.requestLogin()
                }
            }
        }
    }
}
