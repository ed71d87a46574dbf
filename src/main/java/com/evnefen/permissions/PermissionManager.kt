/*
 * Runs a runtime-permission request for a weakly held activity. Callers add groups with request,
 * may set a rationale message, then call checkPermission or requestPermissions with a callback. If
 * every name is already granted it reports success at once. Otherwise it shows a rationale dialog
 * when the system says one is warranted, or launches the system request. Each path ends in
 * handleResults, which reports and then resets state, so one builder chain serves one request.
 */
package com.evnefen.permissions

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.evnefen.dispensary.components.utils.displayChoiceAlert
import com.springbig.clearChoice.R
import java.lang.ref.WeakReference

class PermissionManager(private val activityRef: WeakReference<ComponentActivity>) {

    private val tag = "PermissionManager"
    /**
     * Accumulates across request calls until handleResults clears it.
     */
    private val permissionGroups = mutableListOf<Permission>()
    private var resultCallback: (Boolean) -> Unit = {}
    /**
     * Keys results by group. Both location names map to LOCATION, so whichever of those entries is
     * iterated last decides that key's value.
     */
    private var detailedCallback: (Map<Permission, Boolean>) -> Unit = {}
    private val permissionLauncher: ActivityResultLauncher<Array<String>>?
    private var customMessage: String? = null

    init {
        // Null when the activity was already gone at construction; every launch below is then
        // skipped.
        permissionLauncher = activityRef.get()?.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            handleResults(permissions)
        }
    }

    /** Adds the permission groups the next check asks for. */
    fun request(vararg groups: Permission) = apply { permissionGroups.addAll(groups) }

    /** The message the rationale dialog shows instead of the default one. */
    fun rationale(message: String) = apply { customMessage = message }

    /** Asks for the added groups and reports whether all of them are granted. */
    fun checkPermission(callback: (Boolean) -> Unit) = requestPermissions(callback)

    /**
     * The callback is stored first because the dialog and launcher paths report later through
     * handleResults.
     */
    fun requestPermissions(callback: (Boolean) -> Unit) {
        this.resultCallback = callback
        Log.e(tag, "handling permissions request")
        activityRef.get()?.let { activity ->
            for (permission in permissionGroups) {
                for (permission in permission.permissions) {
                    // The first ungranted name decides the path. Later names need no check here,
                    // since the launcher asks for all of them.
                    if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                        // if some still require to be granted we will be displaying rationale to provide some info to the user
                        for (permission in permissionGroups) {
                            for (permission in permission.permissions) {
                                if (activity.shouldShowRequestPermissionRationale(permission)) {
                                    Log.e(tag, "some still requires to be granted. showing rationale...")
                                    activityRef.get()?.let { context ->
                                        displayRationale(
                                            context = context,
                                            title = context.getString(R.string.dialog_permission_title),
                                            message = customMessage
                                                ?: context.getString(R.string.dialog_permission_default_message)
                                        )
                                    }
                                    // Returning here leaves resultCallback to the dialog; a "No"
                                    // answer reports every requested name as denied.
                                    return
                                }
                            }
                        }
                        Log.e(tag, "no permissions granted yet, requesting permissions")
                        // if no permission granted yet are trying to launch permission request
                        permissionLauncher?.launch(getPermissionNames())
                        return
                    }
                }
            }
            // if function reaches here it means all permissions are granted
            Log.e(tag, "confirmed all permissions are granted")
            val allPermissions = getPermissionNames()
            // Example: with CAMERA and LOCATION added and all granted, three names map to true, so
            // resultCallback gets true.
            handleResults(allPermissions.associate { permission -> permission to true })
        }
    }

    private fun getPermissionNames(): Array<String> {
        // Keeps the order the groups were added in; LOCATION contributes coarse, then fine.
        return permissionGroups.flatMap { it.permissions.toList() }.toTypedArray()
    }

    private fun handleResults(permissions: Map<String, Boolean>) {
        // reporting whether all requested permissions are granted
        resultCallback(permissions.values.all { it })
        detailedCallback(permissions.mapKeys { (key, _) ->
            when (key) {
                android.Manifest.permission.CAMERA -> Permission.Camera.CAMERA
                android.Manifest.permission.READ_EXTERNAL_STORAGE -> Permission.Storage.STORAGE
                android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION -> Permission.Location.LOCATION
                android.Manifest.permission.POST_NOTIFICATIONS -> Permission.Notifications.NOTIFICATIONS
                else -> throw IllegalArgumentException("Unknown permission: $key")
            }
        })
        // clearing dependencies
        permissionGroups.clear()
        customMessage = null
        resultCallback = {}
        detailedCallback = {}
    }

    /**
     * Yes uses the same launcher as the direct path, so its answer also arrives through
     * handleResults.
     */
    private fun displayRationale(title: String, message: String, context: Context) {
        context.displayChoiceAlert(
            iconRes = null,
            title = title,
            description = message,
            confirmButtonText = "Yes",
            cancelButtonText = "No",
            confirmButtonAction = {
                Log.e(tag, "positive button callback")
                permissionLauncher?.launch(getPermissionNames())
            },
            cancelAction = {
                Log.e(tag, "negative button callback")
                handleResults(getPermissionNames().associate { permission -> permission to false })
            }
        )
    }

    companion object {}
}
