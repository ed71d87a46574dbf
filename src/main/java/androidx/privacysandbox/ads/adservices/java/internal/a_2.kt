/*
 * Bundles several unrelated callbacks into one object, where the integer c picks the behaviour and
 * d and e carry the two arguments each case needs. As a critical section, case 2 hands a batch of
 * events to an Uploader, and any other value reports each map entry as a dropped event with an
 * invalid-payload reason. As a task continuation, case 4 defers to a fetch handler, case 5 records
 * fetch status, and any other value finishes a real-time connection attempt. It also acts as a
 * future resolver over a coroutine Deferred and as a swipe-to-refresh listener for a search
 * fragment, and those two ignore c.
 */
package androidx.privacysandbox.ads.adservices.java.internal

import android.util.Log
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evnefen.home.search.BaseSearchFragment
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.common.util.DefaultClock
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Date
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.Deferred

/** Shared callback; [c] selects what [execute] and [then] do. */
class a_2(
    @JvmField val d: Any,
    @JvmField val c: Int,
    @JvmField val e: Any
) : CallbackToFutureAdapter.Resolver<Any?>, SwipeRefreshLayout.OnRefreshListener, SynchronizationGuard.CriticalSection<Any?>, Continuation<Any?, Any?> {

    /**
     * Only 2 passes the iterable in e to uploader.c.l; every other value of c treats e as a map
     * from String keys to Int counts.
     */
    override fun execute(): Any? {
        when (c) {
            2 -> {
                val uploader = d as Uploader
                val events = e as Iterable<*>
                uploader.c.l(events)
                return null
            }
            else -> {
                val uploader = d as Uploader
                val payload = e as Map<*, *>
                // Each entry becomes one report to uploader.i.f, with its count widened to Long. A
                // key that isn't a String or a value that isn't an Int throws ClassCastException
                // partway through, and entries before it have already been reported.
                for ((key, value1) in payload) {
                    value1 as Int
                    uploader.i.f(value1.toLong(), LogEventDropped.Reason.INVALID_PAYLOD, key as String)
                }
                return null
            }
        }
    }

    @Throws(Exception::class)
    override fun then(task: Task<Any?>): Any? {
        when (c) {
            4 -> {
                val configFetchHandler = d as ConfigFetchHandler
                val arg = e as Map<*, *>
                // Case 4 adds nothing of its own: it forwards the task and the map in e to
                // configFetchHandler.b, with 0 as the first argument.
                return configFetchHandler.b(0, task, arg)
            }
            5 -> {
                val configFetchHandler = d as ConfigFetchHandler
                val fetchTime = e as Date
                // On success, status -1 and the fetch time from e go into one preferences edit
                // while metadataClient.b is held.
                if (task.isSuccessful) {
                    val metadataClient = configFetchHandler.h
                    synchronized(metadataClient.b) {
                        metadataClient.a.edit().putInt("last_fetch_status", -1)
                            .putLong("last_fetch_time_in_millis", fetchTime.time).apply()
                    }
                } else {
                    val exception = task.exception
                    // A failed task with no exception records nothing; a throttling exception goes
                    // to h.g(), and every other exception goes to h.f().
                    if (exception != null) {
                        if (exception is FirebaseRemoteConfigFetchThrottledException) {
                            configFetchHandler.h.g()
                        } else {
                            configFetchHandler.h.f()
                        }
                    }
                }
                // The same task is passed on, so the next continuation still sees the original
                // result or failure.
                return task
            }
            else -> {
                val configRealtimeHttpClient = d as ConfigRealtimeHttpClient
                @Suppress("UNCHECKED_CAST")
                val connectionTask = e as Task<HttpURLConnection>
                val clock: DefaultClock = configRealtimeHttpClient.p
                // Cleared first, so a failed attempt leaves no connection from an earlier run in
                // e.
                configRealtimeHttpClient.e = null
                var responseCode: Int? = null
                try {
                    if (!connectionTask.isSuccessful) {
                        // Turning a failed connection task into an IOException sends it down the
                        // same catch path as a read error, and responseCode stays null.
                        throw IOException(connectionTask.exception)
                    }
                    // j(true) is paired with j(false) in finally, so the flag is reset whatever
                    // happens after this point.
                    configRealtimeHttpClient.j(true)
                    val connection = connectionTask.result
                    configRealtimeHttpClient.e = connection
                    responseCode = connection.responseCode
                    // Only a 200 response calls h(), passes 0 and ConfigMetadataClient.f to q.e,
                    // and stores and starts the object that l builds from the open connection.
                    if (responseCode == 200) {
                        configRealtimeHttpClient.h()
                        configRealtimeHttpClient.q.e(0, ConfigMetadataClient.f)
                        val autoFetch = configRealtimeHttpClient.l(connection)
                        configRealtimeHttpClient.f = autoFetch
                        autoFetch.c()
                    }
                } catch (ioException: IOException) {
                    // When g is set the error is not logged, and h() runs instead.
                    if (configRealtimeHttpClient.g) {
                        configRealtimeHttpClient.h()
                    } else {
                        Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", ioException)
                    }
                } finally {
                    if (!configRealtimeHttpClient.g) {
                        configRealtimeHttpClient.b()
                    }
                    configRealtimeHttpClient.j(false)
                    // A missing or retryable status code schedules another attempt
                    val retryable = !configRealtimeHttpClient.g && (responseCode == null || ConfigRealtimeHttpClient.d(responseCode))
                    // Example: a failed connection task with g unset leaves responseCode null, so
                    // retryable is true and m gets the clock's current time. With g set, no retry
                    // is scheduled.
                    if (retryable) {
                        configRealtimeHttpClient.m(Date(clock.currentTimeMillis()))
                    }
                    // A non-retryable, non-200 code reaches g as a
                    // FirebaseRemoteConfigServerException; for 403, the message is the text f
                    // reads from the connection's error stream. Retries, 200s and missing codes go
                    // to i() instead.
                    if (!retryable && responseCode != null && responseCode != 200) {
                        val message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode)
                        val errorMessage = if (responseCode == 403) ConfigRealtimeHttpClient.f(configRealtimeHttpClient.e.errorStream) else message
                        configRealtimeHttpClient.g(FirebaseRemoteConfigServerException(responseCode, errorMessage, 0))
                    } else {
                        configRealtimeHttpClient.i()
                    }
                }
                // Always returns a completed task holding null, even after an IOException; only
                // other exception types escape, and they do so after finally has run.
                return Tasks.forResult(null)
            }
        }
    }

    /**
     * Completes the completer through a completion handler on the Deferred in d. e is returned as
     * the tag CallbackToFutureAdapter uses to label the future.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        val deferred = d as Deferred<*>
        deferred.invokeOnCompletion(`CoroutineAdapterKt$asListenableFuture$1$1`(completer, deferred))
        return e
    }

    override fun onRefresh() {
        val baseSearchFragment = d as BaseSearchFragment
        val onSearchRefresh = e as Function0<*>
        // The spinner is turned off before the callback runs, so it is hidden even if the callback
        // throws or starts slow work.
        baseSearchFragment.binding.swipeRefreshLayout.isRefreshing = false
        onSearchRefresh.invoke()
    }
}
