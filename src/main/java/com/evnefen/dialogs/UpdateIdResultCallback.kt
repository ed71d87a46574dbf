/*
 * Receives activity results for UpdateIdDialog, with type choosing how the untyped result is read.
 * Type 0 is a permission map, 1 is a camera success flag and anything else is a picked image Uri.
 * Results go to the front or back slot by the dialog's currentSide, where 0 means front and any
 * other value means back.
 */
package com.evnefen.dialogs

import android.Manifest
import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import coil.ImageLoader
import coil.request.ImageRequest

class UpdateIdResultCallback(
    val dialog: UpdateIdDialog,
    val type: Int
) : ActivityResultCallback<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(result: Any?) {
        when (type) {
            // Camera permission result
            0 -> {
                // Cast matches the permission-to-granted map that a multiple-permissions request
                // returns.
                val permissions = result as Map<String, Boolean>
                // The camera opens when the result contains the CAMERA key and it was
                // granted.
                permissions.forEach { (perm, granted) ->
                    if (perm == Manifest.permission.CAMERA && granted) {
                        // Only the CAMERA entry gates launching; other entries in the map are
                        // ignored.
                        dialog.launchCamera()
                    }
                }
            }

            // Camera capture result
            1 -> {
                val success = result as Boolean

                if (success) {
                    dialog.updateImagePreviews()
                } else {
                    // Photo was not captured, remove its URI and file
                    if (dialog.currentSide == 0) {
                        dialog.frontImageUri = null
                        dialog.frontImageFile?.delete()
                        dialog.frontImageFile = null
                    } else {
                        dialog.backImageUri = null
                        dialog.backImageFile?.delete()
                        dialog.backImageFile = null
                    }
                }
            }

            else -> {
                // A null Uri, as when the picker closes with nothing chosen, leaves the dialog
                // unchanged.
                val uri = result as Uri?
                if (uri != null) {
                    if (dialog.currentSide == 0) {
                        dialog.frontImageUri = uri
                    } else {
                        dialog.backImageUri = uri
                    }
                    // A new ImageLoader is built for each picked image.
                    val loader = ImageLoader.Builder(dialog.requireContext()).build()
                    val request = ImageRequest.Builder(dialog.requireContext())
                        .data(uri)
                        .target(onSuccess = {
                            dialog.updateImagePreviews()
                        })
                        .crossfade(true)
                        .build()
                    // The returned request handle is stored on the dialog; previews refresh at
                    // once and again when the image finishes loading.
                    dialog.imageLoadRequest = loader.enqueue(request)
                    dialog.updateImagePreviews()
                }
            }
        }
    }
}
