/*
 * Runs when the remote config fetch completes. On success it refreshes UiSettings from resources
 * and remote config, then compares a fixed client version with the remote "latest_version". The
 * result is written to the "is_reviewing" flag in sharedPrefs. A failed task writes nothing, so
 * the earlier settings and flag stay as they were.
 */
package com.evnefen

import com.evnefen.app.UiSettings
import com.evnefen.dispensary.domain.models.Version
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import timber.log.Timber

/**
 * Listener that handles the result of the remote config fetch, applies the ui settings and stores the review status in sharedPrefs
 *
 */

class ReviewStatusListener internal constructor(val activity: WelcomeActivity, val remoteConfig: FirebaseRemoteConfig) :
    OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        if (task.isSuccessful) {

            UiSettings.applyConfig(activity.resources, activity.sharedPrefs)

            val currentVersion = remoteConfig.getString("latest_version")
            Timber.d("got latest version from remote config: $currentVersion")

            val clientVersion = Version.fromString("5.0.15")
            Timber.d("got client version from build config: $clientVersion")

            val remoteVersion = Version.fromString(currentVersion)
            Timber.d("got remote version from latest version: $remoteVersion")

            // The flag is set only when clientVersion compares greater than remoteVersion. Any
            // other result, equal versions included, clears it.
            if(clientVersion > remoteVersion){
                activity.sharedPrefs.putBoolean("is_reviewing", true)
                Timber.d("is reviewing is TRUE because client version greater than remote version")
            } else {
                activity.sharedPrefs.putBoolean("is_reviewing", false)
                Timber.d("is reviewing is FALSE because client version greater than remote version")
            }
        }
    }
}
