/*
 * Handles header clicks on the promotions screen. Both actions run only for a logged-in user, and
 * otherwise ask the hosting activity to start login.
 */
package com.evnefen.home.promotions

import android.view.View
import androidx.navigation.fragment.findNavController
import com.evnefen.home.LoginListener
import com.evnefen.home.MainActivity
import com.springbig.clearChoice.R

// branch 0 opens notifications, any other value refreshes the home data
class PromotionsNavClickListener internal constructor(
    private val fragment: BasePromotionsFragment,
    private val branch: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (branch) {
            0 -> {
                // If the activity does not implement LoginListener, the as? cast yields null and
                // the click does nothing.
                if (fragment.userViewModel.authInteractor.isLoggedIn()) {
                    fragment.findNavController()
                        .navigate(R.id.to_notifications)
                } else {
                    (fragment.requireActivity() as? LoginListener)?.launchLogin()
                }
            }
            else -> {
                if (fragment.userViewModel.authInteractor.isLoggedIn()) {
                    (fragment.requireActivity() as? MainActivity)?.showLoader()
                    // The loader is shown before the refresh starts, and the callback is given the
                    // fragment so it can act on the screen once the refresh reports back.
                    fragment.homeViewModel.onRefresh(
                        PromotionsRefreshCallback(
                            fragment
                        )
                    )
                } else {
                    (fragment.requireActivity() as? LoginListener)?.launchLogin()
                }
            }
        }
    }

}
