/*
 * Launches the camera's image-capture activity with the given Uri as the output location and
 * reports whether it returned RESULT_OK.
 */
package com.evnefen.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContract

open class CameraIntentHelper : ActivityResultContract<Uri, Boolean>() {
    override fun createIntent(context: Context, input: Uri) =
        Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        return resultCode == Activity.RESULT_OK
    }

    /**
     * Returning null means the capture activity is always launched rather than answered
     * immediately.
     */
    override fun getSynchronousResult(
        context: Context,
        input: Uri,
    ): SynchronousResult<Boolean>? { return null }
}
