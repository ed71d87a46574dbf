/*
 * Handles the settings screen's switches, with mode choosing which one. Mode 0 is SMS opt-in:
 * turning it on navigates to the opt-in screen, and turning it off calls the view model's optOut
 * and then reconciles the switch with the result. Any other mode opens the system notification
 * settings for the app and ignores isChecked.
 */
package com.evnefen.home.settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.CompoundButton
import androidx.navigation.fragment.findNavController
import android.widget.Toast
import com.evnefen.home.MainActivity
import com.springbig.clearChoice.R

class SwitchCheckedListener(
  private val fragment: SettingsFragment,
  private val mode: Int
) : CompoundButton.OnCheckedChangeListener {
  override
  fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
    // Every value other than 0, including the 1 the fragment passes, falls to else.
    when(mode) {
        // SMS opt-in switch
        0 -> if (isChecked) {
            fragment.findNavController().navigate(R.id.action_settings_to_optin, null, null)
        } else {
            (fragment.requireActivity() as MainActivity).showLoader()
            fragment.viewModel.optOut { _, error ->
                (fragment.activity as? MainActivity)?.hideLoader()
                // Stops before touching binding or requireContext once the fragment is detached or
                // its view is destroyed, since both would then fail.
                if (!fragment.isAdded || fragment.view == null) return@optOut Unit
                if (error != null) {
                    Toast.makeText(fragment.requireContext(), "Text Opt-out Error: " + error, Toast.LENGTH_LONG).show()
                    // On failure the switch is set back on to match the server state; the listener
                    // is detached meanwhile so it is not re-entered with true.
                    fragment.binding.vSmsOptIn.setOnCheckedChangeListener(null)
                    fragment.binding.vSmsOptIn.isChecked = true
                    fragment.binding.vSmsOptIn.setOnCheckedChangeListener(this@SwitchCheckedListener)
                } else {
                    // Listeners are notified only on an actual change, so setting an already-off
                    // switch to false does not re-enter this method.
                    fragment.binding.vSmsOptIn.isChecked = false
                    // Reloads the user so currentUser reflects the opt-out.
                    fragment.viewModel.getCurrentUser()
                    Toast.makeText(fragment.requireContext(), "Text Opt-out Successful", Toast.LENGTH_LONG).show()
                }
            }
        }
        // Notification switch: opens the system notification settings for this app
        else -> {
            val context: Context = fragment.requireContext()
            var intent = Intent()
            when {
                // API 26 and up opens the per-app notification screen, naming the package by
                // extra; older versions fall back to the app details screen addressed by a
                // package: URI.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                    intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    intent.putExtra(
                        "android.provider.extra.APP_PACKAGE",
                        context.packageName
                    )
                }
                else -> {
                    intent.action =
                        "android.settings.APPLICATION_DETAILS_SETTINGS"
                    intent.addCategory("android.intent.category.DEFAULT")
                    intent.data = Uri.parse("package:" + context.packageName)
                }
            }
            context.startActivity(intent)
        }
    }
  }
}
