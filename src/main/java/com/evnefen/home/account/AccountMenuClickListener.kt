/*
 * Handles a tap on one row of the account menu, choosing the action from the integer tab fixed
 * when the listener is built. Most branches record an analytics event through fragment.mixpanel
 * with the user's email, then navigate with the fragment's nav controller. One branch opens the
 * app's store listing, and one signs the user out and restarts MainActivity. The fragment supplies
 * context, navigation, analytics and the user view model to every branch.
 */
package com.evnefen.home.account

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.navigation.fragment.findNavController
import com.evnefen.home.MainActivity
import com.evnefen.viewmodels.UserViewModel
import com.springbig.clearChoice.R
import org.json.JSONObject

/**
 * Each menu row gets its own instance. Any tab outside 0 to 6, negatives included, takes the else
 * branch.
 */
class AccountMenuClickListener(val fragment: BaseAccountFragment, val tab: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (tab) {
            0 -> {
                fragment.mixpanel.track("View Refer A Friend Page", JSONObject().apply {
                    put("Email", fragment.userViewModel.userEmail)
                })
                fragment.findNavController().navigate(R.id.action_account_to_share_invite, null, null)
            }
            1 -> {
                val packageName: String = fragment.requireContext().packageName
                // The web listing URL is built first but used only in the catch below, when no app
                // handles the market link.
                val uri = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                // Falls back to the web store page when no market app can handle the link.
                try {
                    fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
                } catch (exception: ActivityNotFoundException) {
                    fragment.startActivity(Intent(Intent.ACTION_VIEW, uri))
                }
            }
            2 -> {
                val viewModel: UserViewModel = fragment.userViewModel
                // Removes the stored token locally before calling the repository logout.
                viewModel.storage.remove("auth_token")
                viewModel.repository.logout()
                // Finishing the current activity first means the new MainActivity replaces it.
                // requireActivity still returns the finishing activity, so the next start call
                // works.
                fragment.requireActivity().finish()
                fragment.requireActivity().startActivity(Intent(fragment.requireContext(), MainActivity::class.java))
            }
            3 -> {
                fragment.mixpanel.track("View Achievements Page", JSONObject().apply {
                    put("Email", fragment.userViewModel.userEmail)
                })
                fragment.findNavController().navigate(R.id.action_account_to_achievements, null, null)
            }
            4 -> {
                // Coupons is the only navigation branch that records no analytics event.
                fragment.findNavController().navigate(R.id.action_account_to_coupons, null, null)
            }
            5 -> {
                fragment.mixpanel.track("View Order History Page", JSONObject().apply {
                    put("Email", fragment.userViewModel.userEmail)
                })
                fragment.findNavController().navigate(R.id.action_account_to_order_history, null, null)
            }
            6 -> {
                fragment.mixpanel.track("View Settings Page", JSONObject().apply {
                    put("Email", fragment.userViewModel.userEmail)
                })
                fragment.findNavController().navigate(R.id.action_account_to_settings, null, null)
            }
            else -> {
                fragment.mixpanel.track("View Edit Profile Page", JSONObject().apply {
                    put("Email", fragment.userViewModel.userEmail)
                })
                fragment.findNavController().navigate(R.id.to_profile, null, null)
            }
        }
    }
}
