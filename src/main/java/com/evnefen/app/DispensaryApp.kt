/*
 * Sets up app-wide services once per process when the Application is created. These are Koin
 * injection, Crashlytics collection, Stetho, the Epoxy carousel snapping default, the game event
 * notification channel and Timber logging. Koin is started first so later code that injects
 * dependencies finds the modules registered.
 */
package com.evnefen.app

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import com.airbnb.epoxy.Carousel
import com.evnefen.di.appModule
import com.evnefen.di.serviceModule
import com.evnefen.di.viewModelModule
import com.facebook.stetho.Stetho
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.springbig.clearChoice.R
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import timber.log.Timber

/**
 * The application class for the Dispensary app.
 *
 * This is where Koin is started, which dependency injects all modules, and then is able to inject them elsewhere.
 */
open class DispensaryApp : Application() {

    override fun onCreate() {
        super.onCreate()

        startKoin {
            androidContext(this@DispensaryApp)
            // All three modules are registered in one call, so a definition in one module can be
            // resolved using dependencies declared in the others.
            modules(listOf(appModule, serviceModule, viewModelModule))
        }

        Firebase.crashlytics.setCrashlyticsCollectionEnabled(true)

        // Stetho allows for debugging through Chrome Dev Tools
        Stetho.initializeWithDefaults(this)

        // Disables snapping for all Carousels
        Carousel.setDefaultGlobalSnapHelperFactory(null)

        // Create the notification channel on Android >= 8
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Notification channels exist only on API 26 and above. Creating a channel whose id
            // already exists does not add a second one, so running this on every launch does not
            // duplicate it.
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Game event notifications channel
            val gameEventChannel = NotificationChannel(
                getString(R.string.event_channel_id, packageName),
                getString(R.string.event_channel_name),
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                // Lights and vibration must be set before createNotificationChannel, because once
                // the channel exists the user controls those settings.
                enableLights(true)
                lightColor = Color.RED
                enableVibration(true)
                vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            }

            notificationManager.createNotificationChannel(gameEventChannel)
        }

        Timber.plant(CrashReportingTree())
    }

    /** A tree that records logged exceptions in Crashlytics.  */
    class CrashReportingTree : Timber.Tree() {

        /**
         * Priority, tag and message are ignored. Only calls that pass a Throwable are recorded, as
         * non-fatal exceptions in Crashlytics, whatever the log level.
         */
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            if(t!=null) {
                Firebase.crashlytics.recordException(t)
            }
        }
    }

}
