/*
 * Decides after a Remote Config fetch whether to open UpdateActivity. A forced update from
 * UiSettings takes precedence and passes its url when one is set. Otherwise the update screen
 * opens only if the remote latest_version is greater than the built-in local version. A failed
 * task does nothing.
 */
package com.evnefen.home

import android.content.Intent
import com.evnefen.UpdateActivity
import com.evnefen.app.UiSettings
import com.evnefen.dispensary.domain.models.Version
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class RemoteConfigCompleteListener(
    private val remoteConfig: FirebaseRemoteConfig,
    private val activity: MainActivity
) : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        val context = activity
        if (task.isSuccessful) {
            val remoteVersion = Version.fromString(
                remoteConfig.getString("latest_version")
            )
            val localVersion = Version.fromString("5.0.15")

            val forceUpdate = UiSettings.Modifier.showForceUpdate
            val localUrl = UiSettings.Modifier.updateUrl

            if (forceUpdate) {
                val updateIntent = Intent(context, UpdateActivity::class.java)
                // The url extra is added only when non-null, so otherwise UpdateActivity gets no
                // url key.
                if (localUrl != null) updateIntent.putExtra("url", localUrl)
                context.startActivity(updateIntent)
            } else if (remoteVersion > localVersion) {
                // This version-based path starts UpdateActivity without a url extra.
                context.startActivity(Intent(context, UpdateActivity::class.java))
            }
        }
    }
}
