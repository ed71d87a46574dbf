/*
 * Maps an integer branch to one rewards-screen action. Most values navigate with a fixed action
 * id. Branch 1 also tracks an analytics event, branch 5 chooses its destination from a settings
 * flag, and branch 7 refreshes home data behind a login check.
 */
package com.evnefen.home.redeem

import android.view.View
import androidx.navigation.fragment.findNavController
import com.evnefen.home.LoginListener
import com.evnefen.home.MainActivity
import com.evnefen.home.promotions.onRefresh
import com.springbig.clearChoice.R
import org.json.JSONObject

// branch selects which click action runs; values above 9 belong to RedeemFragment
class RedeemNavClickListener internal constructor(
    private val fragment: BaseRedeemFragment,
    private val branch: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (branch) {
            0 -> fragment.findNavController()
                .navigate(R.id.action_rewards_to_offers)
            1 -> {
                // The event carries one Email property; with org.json, putting a null email leaves
                // the key out of the payload.
                fragment.mixpanel.value.track(
                    "View Achievements Page", JSONObject()
                        .put("Email", fragment.userViewModel.userEmail)
                )
                fragment.findNavController()
                    .navigate(R.id.action_rewards_to_achievements)
            }
            2 -> fragment.findNavController()
                .navigate(R.id.action_rewards_to_coupons)
            3 -> fragment.findNavController()
                .navigate(R.id.action_rewards_to_all_rewards)
            // Branches 3 and 4 lead to the same destination.
            4 -> fragment.findNavController()
                .navigate(R.id.action_rewards_to_all_rewards)
            5 -> {
                // With custom rewards enabled this opens earn points, otherwise my rewards, which
                // is also where branch 9 goes.
                if (fragment.appSettings.isCustomRewardsEnabled()) {
                    fragment.findNavController()
                        .navigate(R.id.action_rewards_to_earn_points)
                } else {
                    fragment.findNavController()
                        .navigate(R.id.action_rewards_to_my_rewards)
                }
            }
            // Unlike the promotions header's notification click, this branch navigates without
            // checking login.
            6 -> fragment.findNavController()
                .navigate(R.id.to_notifications)
            7 -> {
                // A logged-out user gets the login launch instead of the loader and refresh.
                if (fragment.userViewModel.authInteractor.isLoggedIn()) {
                    (fragment.requireActivity() as? MainActivity)?.showLoader()
                    fragment.homeViewModel.onRefresh(
                        RedeemRefreshCallback(
                            fragment
                        )
                    )
                } else {
                    (fragment.requireActivity() as? LoginListener)?.launchLogin()
                }
            }
            8 -> fragment.findNavController()
                .navigate(R.id.action_rewards_to_promotions)
            // The else path casts to RedeemFragment, so an out-of-range branch on any other
            // BaseRedeemFragment subclass throws ClassCastException.
            9 -> fragment.findNavController()
                .navigate(R.id.action_rewards_to_my_rewards)
            else -> (fragment as RedeemFragment).findNavController().navigate(R.id.action_redeem_to_store)
        }
    }

}
