// Stand-in for Firebase Remote Config, which the registry does not serve: only the members the app calls.
// fetchAndActivate() reads the values from a plain properties file (system property
// firebase.remoteconfig.file, default stubs/remote-config.properties); before that, every key has its default.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File
import java.util.Properties

class FirebaseRemoteConfig private constructor() {
    private var active = Properties()

    // Fetches are local, so the minimum fetch interval has nothing to throttle.
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> = Tasks.forResult(null)

    fun fetchAndActivate(): Task<Boolean> {
        val file = File(System.getProperty("firebase.remoteconfig.file", "stubs/remote-config.properties"))
        if (!file.isFile) return Tasks.forException(FirebaseRemoteConfigException("no config at $file"))
        val fetched = Properties().apply { file.reader().use { load(it) } }
        val changed = fetched != active
        active = fetched
        return Tasks.forResult(changed)
    }

    fun getString(key: String): String = active.getProperty(key, "")

    /**
     * True only for true, 1, yes or on, ignoring letter case; Firebase also takes t and y.
     */
    fun getBoolean(key: String): Boolean = active.getProperty(key, "false").trim().lowercase() in setOf("true", "1", "yes", "on")

    companion object {
        private val shared by lazy { FirebaseRemoteConfig() }

        // Works without an initialised FirebaseApp, while Firebase throws IllegalStateException
        // then.
        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = shared
    }
}

class FirebaseRemoteConfigSettings(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        var minimumFetchIntervalInSeconds: Long = 43200
        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}

class FirebaseRemoteConfigException(message: String) : Exception(message)
