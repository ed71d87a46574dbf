/*
 * Handles taps on the account screen's action rows, choosing what to do from the integer action
 * fixed at construction. Action 1 signs the user out and restarts MainActivity, and 0 opens the
 * app's store listing. Actions 2, 3, 4 and any other value log a Mixpanel event with the user's
 * email, then navigate from the account destination with the matching navigation action. The
 * fragment's view model, Mixpanel instance and NavController are read only at tap time, so a tap
 * must arrive while that fragment is attached.
 */
package com.evnefen.home.account

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.navigation.fragment.findNavController
import com.evnefen.home.MainActivity
import com.springbig.clearChoice.R
import org.json.JSONObject

class AccountActionListener(val fragment: AccountFragment, val action: Int): View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            1 -> {
                val viewModel = fragment.userViewModel
                // The stored auth token is cleared first, then the repository is asked to log out,
                // and both run before the activity restart below.
                viewModel.storage.remove("auth_token")
                viewModel.repository.logout()
                // Starting MainActivity and then finishing the current activity leaves the new
                // MainActivity in place of the signed-in screen rather than stacked above it.
                fragment.requireActivity().startActivity(Intent(fragment.requireContext(), MainActivity::class.java))
                fragment.requireActivity().finish()
            }
            2 -> {
                fragment.mixpanel.track("View Achievements Page", JSONObject().also {
                    it.put("Email", fragment.userViewModel.userEmail)
                })
                fragment.findNavController().navigate(R.id.action_account_to_achievements, null, null)
            }
            0 -> {
                val appPackageName = fragment.requireContext().packageName // getPackageName() from Context or Activity object
                // ActivityNotFoundException means no installed app handles the market link, so the
                // catch opens the web listing with the same package name, e.g. com.example.app
                // gives a link ending details?id=com.example.app.
                try {
                    fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
                } catch (anfe: ActivityNotFoundException) {
                    fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
                }
            }
            3 -> {
                fragment.mixpanel.track("View Order History Page", JSONObject().also {
                    it.put("Email", fragment.userViewModel.userEmail)
                })
                fragment.findNavController().navigate(R.id.action_account_to_order_history, null, null)
            }
            4 -> {
                fragment.mixpanel.track("View Settings Page", JSONObject().also {
                    it.put("Email", fragment.userViewModel.userEmail)
                })
                fragment.findNavController().navigate(R.id.action_account_to_settings, null, null)
            }
            else -> {
                fragment.mixpanel.track("View Refer A Friend Page", JSONObject().also {
                    it.put("Email", fragment.userViewModel.userEmail)
                })
                fragment.findNavController().navigate(R.id.action_account_to_share_invite, null, null)
            }
        }
    }
}
