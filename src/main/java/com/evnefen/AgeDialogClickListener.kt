/*
 * Handles the two buttons of the age check dialog. Action 0 records the user as not age verified
 * in sharedPrefs and closes the welcome activity. Any other action records them as verified, then
 * either initializes the user or slides up the location access screen. The dialog is always
 * dismissed before the flag is written.
 */
package com.evnefen

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.evnefen.dispensary.components.utils.showFragmentSlideUp
import com.evnefen.permissions.LocationAccessFragment

class AgeDialogClickListener internal constructor(val dialog: AlertDialog, val activity: WelcomeActivity, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                dialog.dismiss()
                activity.sharedPrefs.putBoolean("age_verified", false)
                activity.finish()
            }

            else -> {
                dialog.dismiss()
                activity.sharedPrefs.putBoolean("age_verified", true)
                // Both fine and background location must already be granted to go straight to
                // initializeUser. If either one is missing, LocationAccessFragment is shown in the
                // welcome activity's fragment container instead.
                if (ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    activity.initializeUser(true)
                } else {
                    showFragmentSlideUp(activity, LocationAccessFragment(), activity.binding.fragmentContainer.id)
                }
            }
        }
    }
}
