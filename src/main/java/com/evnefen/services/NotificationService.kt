/*
 * Shows a system notification for each incoming Firebase push and registers refreshed tokens. A
 * message's optional data fields, title and body become extras on a MainActivity intent, which is
 * wrapped in a PendingIntent and posted only when notification permission is granted. A new token
 * goes to Intercom first. When the installation id arrives and a user is logged in, the token is
 * uploaded through UserInteractor on a coroutine under the service's supervisor job.
 */
package com.evnefen.services

import android.Manifest
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.evnefen.dispensary.domain.interactors.AuthInteractor
import com.evnefen.dispensary.domain.interactors.UserInteractor
import com.evnefen.home.MainActivity
import com.google.firebase.FirebaseApp
import com.google.firebase.installations.FirebaseInstallationsApi
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.springbig.clearChoice.R
import io.intercom.android.sdk.push.IntercomPushClient
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import timber.log.Timber

class NotificationService : FirebaseMessagingService() {

    private val userInteractor by inject<UserInteractor>()
    private val authInteractor by inject<AuthInteractor>()
    /**
     * Parent of every token-upload coroutine; as a supervisor, one failed upload does not cancel
     * the others.
     */
    private val supervisorJob: CompletableJob = SupervisorJob()
    private val intercomClient = IntercomPushClient()

    override fun onMessageReceived(message: RemoteMessage) {
        val event = message.data["event"]
        val orderId = message.data["order_id"]
        val rewardId = message.data["reward_id"]
        val promotionId = message.data["promotion_id"]
        val achievementId = message.data["achievement_id"]
        // A data-only message has no notification part, so title and body fall back to the app
        // name and a fixed text.
        val title = message.notification?.title ?: getString(R.string.app_name)
        val body = message.notification?.body ?: "Event Notification"

        val notificationIntent = Intent(this, MainActivity::class.java).apply {
            putExtra("origin", "notification")
            putExtra("title", title)
            putExtra("body", body)
            // Only keys present in the payload become extras, so the receiving activity must treat
            // each as optional.
            event?.let {
                putExtra("event", it) }
            orderId?.let {
                putExtra("order_id", it) }
            rewardId?.let {
                putExtra("reward_id", it) }
            promotionId?.let {
                putExtra("promotion_id", it) }
            achievementId?.let {
                putExtra("achievement_id", it) }

            // If MainActivity is already on top, it receives this intent instead of a new copy
            // being stacked.
            addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
        }

        val pedingIntentFlagUpdateCurrent = PendingIntent.FLAG_UPDATE_CURRENT
        val pedingIntentFlagImmutable = PendingIntent.FLAG_IMMUTABLE
        // With the fixed request code 0, every notification shares one PendingIntent whose extras
        // FLAG_UPDATE_CURRENT overwrites with the latest message.
        val pendingIntentFlag = pedingIntentFlagUpdateCurrent or pedingIntentFlagImmutable
        val pendingIntent: PendingIntent =
            PendingIntent.getActivity(this, 0, notificationIntent, pendingIntentFlag)

        val notificationBuilder =
            NotificationCompat.Builder(this, getString(R.string.event_channel_id, packageName))
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setCategory(NotificationCompat.CATEGORY_EVENT)
                .setContentTitle(title)
                .setContentText(body)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true)
                .setShowWhen(true)
                .setContentIntent(pendingIntent)
                .setOnlyAlertOnce(true)

        val notification = notificationBuilder.build()

        val notificationManager = NotificationManagerCompat.from(this)

        // Without the POST_NOTIFICATIONS grant the message is dropped; nothing is kept for later.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Id 0 is reused, so each message replaces the previous notification instead of adding
            // another.
            notificationManager.notify(0, notification)
        }
    }

    override fun onNewToken(token: String) {
        intercomClient.sendTokenToIntercom(application, token)
        // The login check runs only when the installation id arrives, so a user logged out by then
        // gets no upload.
        FirebaseApp.getInstance().get(FirebaseInstallationsApi::class.java).id
            .addOnSuccessListener { installationId ->
                if (authInteractor.isLoggedIn()) {
                    CoroutineScope(supervisorJob).launch {
                        try {
                            val projectId = FirebaseApp.getInstance().options.projectId ?: ""
                            userInteractor.sendFCMToken(installationId, token, projectId)
                        } catch (e: Exception) {
                            Timber.e(e)
                        }
                    }
                }
            }
    }
}
