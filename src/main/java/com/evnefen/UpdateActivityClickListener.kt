/*
 * Handles the buttons of the update screen. Action 0 sends the user to an update page, and every
 * other action opens MainActivity. Each branch calls finish() before startActivity, so the update
 * screen is gone once the new activity opens.
 */
package com.evnefen

import android.content.Intent
import android.net.Uri
import android.view.View
import com.evnefen.home.MainActivity

class UpdateActivityClickListener internal constructor(val activity: UpdateActivity, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {

            // UPDATE
            0 -> {
                activity.finish()
                val packageName = activity.applicationContext.packageName
                val updateUrl = activity.intent.getStringExtra("url")

                // The link comes from the intent's "url" extra, and the store page is built from
                // the package name when that extra is null or empty. If the first launch throws,
                // for example because nothing handles the market: scheme, the https store address
                // is tried instead. That retry only differs from the first attempt when no url
                // extra was given.
                try {
                    activity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(if (updateUrl.isNullOrEmpty()) "market://details?id=$packageName" else updateUrl)
                        )
                    )
                } catch (e: Exception) {
                    activity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(if (updateUrl.isNullOrEmpty()) "https://play.google.com/store/apps/details?id=$packageName" else updateUrl)
                        )
                    )
                }
            }

            1 -> {
                activity.finish()
                activity.startActivity(
                    Intent(
                        activity,
                        MainActivity::class.java
                    )
                )
            }

            else -> {
                // Take user to main activity
                activity.finish()
                activity.startActivity(
                    Intent(
                        activity,
                        MainActivity::class.java
                    )
                )
            }
        }
    }
}
