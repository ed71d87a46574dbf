/*
 * Keeps a Pusher websocket open for a logged-in user and republishes private-channel events on the
 * shared PusherEventBus. onCreate sets host and ports from system properties, builds the client
 * and connects. Connecting needs a stored auth token, sent as a bearer header when private
 * channels are authorised against the API's broadcasting endpoint. Bound clients reach the service
 * through PusherBinder to subscribe and unsubscribe. After a disconnect or error it reconnects
 * following a three-second pause, as long as the running flag stays true.
 */
package com.evnefen.services

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.evnefen.di.API_URL_PROPERTY
import com.evnefen.dispensary.domain.services.SharedPrefsService
import com.pusher.client.Pusher
import com.pusher.client.PusherOptions
import com.pusher.client.channel.PrivateChannelEventListener
import com.pusher.client.channel.PusherEvent
import com.pusher.client.connection.ConnectionEventListener
import com.pusher.client.connection.ConnectionState
import com.pusher.client.connection.ConnectionStateChange
import com.pusher.client.util.HttpAuthorizer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import timber.log.Timber
import java.net.Proxy

/** System properties that point the client at a Pusher server: host, plain ws port (no TLS), app key. */
const val PUSHER_HOST_PROPERTY = "evnefen.pusher.host"
const val PUSHER_PORT_PROPERTY = "evnefen.pusher.port"
const val PUSHER_KEY_PROPERTY = "evnefen.pusher.key"

class PusherService : Service() {

    private lateinit var pusher: Pusher
    /**
     * Defaults set at construction; onCreate replaces the host and ports before the client is
     * built.
     */
    private val options = PusherOptions().apply {
        setHost("ws.pusherapp.com")
        setWssPort(443)
        proxy = Proxy.NO_PROXY
        activityTimeout = 6_000
        pongTimeout = 30_000
    }
    /**
     * Resolved from Koin on first use, so Koin must be started before the first event or token
     * lookup.
     */
    private val pusherEventBus: PusherEventBus by lazy { GlobalContext.get().get<PusherEventBus>() }
    private val sharedPreference: SharedPrefsService by lazy { GlobalContext.get().get<SharedPrefsService>() }

    private val pusherPrivateChannelEventListener = object : PrivateChannelEventListener {

        override fun onAuthenticationFailure(message: String?, e: java.lang.Exception?) {
            Timber.d("$message error")
        }

        override fun onSubscriptionSucceeded(channelName: String) {
            Timber.d("$channelName subscribed")
        }

        // Each event is emitted on its own IO coroutine so the socket thread never waits on
        // collectors; with no replay, an event nobody is collecting is lost.
        override fun onEvent(event: PusherEvent?) {
            Timber.d("Pusher ${event?.eventName}")
            Timber.d(event?.data)
            event?.let {
                CoroutineScope(Dispatchers.IO).launch {
                    pusherEventBus.mutableEvents.emit(event)
                }
            }
        }
    }

    object ServiceHelper {
        /**
         * Process-wide flag read by the reconnect handlers, set in onCreate and cleared in
         * onDestroy.
         */
        var running = false
    }

    inner class PusherBinder : Binder() {
        fun getService(): PusherService = this@PusherService
    }

    override fun onCreate() {
        super.onCreate()
        ServiceHelper.running = true
        options.setHost(System.getProperty(PUSHER_HOST_PROPERTY) ?: "ws-us3.pusher.com")
        options.setWssPort(443)
        // A plain ws:// server on this machine (the stand-in) is named by its port.
        System.getProperty(PUSHER_PORT_PROPERTY)?.let { options.setWsPort(it.toInt()).setUseTLS(false) }

        pusher = Pusher(System.getProperty(PUSHER_KEY_PROPERTY).orEmpty(), options)
        setupPusherAndConnect()
    }

    override fun onDestroy() {
        super.onDestroy()
        ServiceHelper.running = false
        // Clearing running first stops the reconnect handlers; a connection that is still
        // CONNECTING is left alone.
        if (pusher.connection.state == ConnectionState.CONNECTED) pusher.disconnect()
    }

    override fun onStartCommand(
        intent: Intent?,
        defaultFlags: Int,
        startId: Int
    ): Int {
        // Each start command retries unless connected; START_STICKY has the system recreate the
        // service after it is killed.
        if (!pusher.connection.state.equals(ConnectionState.CONNECTED)) {
            setupPusherAndConnect()
        }
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder = binder

    fun setupPusherAndConnect() {
        try {
            // With no stored auth token nothing connects, and a later start command tries again.
            sharedPreference.getString("auth_token")?.let { token ->
                val authorizer = HttpAuthorizer(System.getProperty(API_URL_PROPERTY).orEmpty().trimEnd('/') + "/broadcasting/auth").apply {
                    setHeaders(mapOf(
                        "Authorization" to "Bearer $token",
                        "Accept" to "application/json"
                    ))
                }
                options.authorizer = authorizer
                pusher.connect(
                    object : ConnectionEventListener {
                        override fun onConnectionStateChange(change: ConnectionStateChange?) {
                            Timber.d(change?.currentState?.name)
                            if (change?.currentState == ConnectionState.DISCONNECTED) {
                                if (ServiceHelper.running) {
                                    // Blocks the callback thread for three seconds, then
                                    // reconnects without a new listener.
                                    Thread.sleep(3000)
                                    pusher.connect(null)
                                }
                            }
                        }

                        override fun onError(message: String?, code: String?, e: Exception?) {
                            Timber.d(message)
                            if (ServiceHelper.running) {
                                Thread.sleep(3000)
                                pusher.connect(null)
                            }
                        }
                    },
                    ConnectionState.ALL
                )
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    fun subscribe(channel: String, eventName: String) {
        // getPrivateChannel rejects names without the "private-" prefix
        if (pusher.getPrivateChannel(channel) == null) {
            pusher.subscribePrivate(channel, pusherPrivateChannelEventListener, eventName)
        }
    }

    fun unsubscribe(channel: String) {
        pusher.unsubscribe(channel)
    }

    private val binder = PusherBinder()
}
