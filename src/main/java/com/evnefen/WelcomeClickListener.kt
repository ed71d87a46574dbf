/*
 * Routes clicks on the welcome and game event screens by action. Actions 0 and 1 open AuthActivity
 * through the welcome activity's result launcher. Action 2 runs the age gate and location check
 * before initializing the user, and any other value closes a GameEventActivity. Each branch casts
 * the activity to the concrete type it needs, so the action must match the activity the listener
 * was built with or the cast throws ClassCastException. The age dialog's buttons hand off to
 * AgeDialogClickListener, which carries on the same flow once the user answers.
 */
package com.evnefen

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.evnefen.app.UiSettings
import com.evnefen.app.UiSettings.Modifier.serverSettings
import com.evnefen.auth.AuthActivity
import com.evnefen.dispensary.components.utils.showFragmentSlideUp
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView
import com.evnefen.permissions.LocationAccessFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.springbig.clearChoice.R

class WelcomeClickListener internal constructor(val activity: AppCompatActivity, val action: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val theActivity = activity as WelcomeActivity
                // Hiding the get started button keeps it from being tapped again while
                // AuthActivity opens. Branch 1 launches the same intent but leaves the button
                // visible.
                theActivity.binding.btGetStarted.visibility = View.GONE
                val intent =
                    Intent(theActivity, AuthActivity::class.java)
                theActivity.activityLauncher.launch(intent)
            }

            1 -> {
                val theActivity = activity as WelcomeActivity
                val intent =
                    Intent(theActivity, AuthActivity::class.java)
                theActivity.activityLauncher.launch(intent)
            }

            2 -> {
                val theActivity = activity as WelcomeActivity
                // This branch never turns the loading state off again, whether the dialog opens or
                // the user is initialized.
                theActivity.binding.btGetStarted.setLoading(true)

                //Only show the dialog if they haven't passed age gate already
                if (!theActivity.userViewModel.appInteractor.ageVerified()) {
                    val modifiedSettingsAttributes = UiSettings.Modifier.serverSettings
                    val view = theActivity.layoutInflater.inflate(R.layout.dialog_age_verify, null, false)
                    val cancelDialogBtn = view.findViewById<CustomFontTextView>(R.id.btnNo)
                    val okDialogBtn = view.findViewById<CustomFontTextView>(R.id.btnYes)
                    val tvTitle = view.findViewById<CustomFontTextView>(R.id.tvTitle)
                    val tvSubtitle = view.findViewById<CustomFontTextView>(R.id.tvSubtitle)


                    // The inflated layout root must be a LinearLayout or this cast throws. It is
                    // wrapped in a FrameLayout whose padding, 100 px on the sides and 20 px top
                    // and bottom, insets the content inside the dialog window.
                    val mView = view as LinearLayout
                    val frameLayout = FrameLayout(theActivity)
                    frameLayout.setPadding(100, 20, 100, 20)
                    frameLayout.addView(mView)

                    // With setCancelable(false), back presses and outside taps cannot close the
                    // dialog, so it ends only through one of its two buttons.
                    val alertDialog: AlertDialog = MaterialAlertDialogBuilder(theActivity)
                        .setView(frameLayout)
                        .setCancelable(false)
                        .create()

                    //make the dialog window background transparent
                    alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                    tvTitle.text = theActivity.getString(R.string.age_dialog_title)
                    // The subtitle's format argument is filled with the dispensary name taken from
                    // the server settings JSON in shared preferences.
                    tvSubtitle.text = theActivity.getString(R.string.age_dialog_message, modifiedSettingsAttributes.dispensaryName.toString())
                    cancelDialogBtn.text = theActivity.getString(R.string.age_dialog_cancel_button)
                    okDialogBtn.text = theActivity.getString(R.string.age_dialog_ok_button)
                    cancelDialogBtn.setOnClickListener(AgeDialogClickListener(alertDialog, theActivity, 0))
                    okDialogBtn.setOnClickListener(AgeDialogClickListener(alertDialog, theActivity, 1))

                    alertDialog.show()
                } else {

                    // Users already past the age gate need only fine location here to go straight
                    // to initializeUser. Otherwise the location access fragment slides up.
                    if (ContextCompat.checkSelfPermission(
                            theActivity,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        theActivity.initializeUser(true)
                    } else {
                        showFragmentSlideUp(
                            theActivity,
                            LocationAccessFragment(),
                            theActivity.binding.fragmentContainer.id
                        )
                    }
                }
            }

            else -> {
                val theActivity = activity as GameEventActivity
                theActivity.finish()
            }
        }
    }
}
