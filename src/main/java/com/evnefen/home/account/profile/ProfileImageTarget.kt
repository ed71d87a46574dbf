/*
 * Coil target for a picked profile image. The loaded bitmap is saved as a JPEG at quality 80 to a
 * new temporary file in the app's external Pictures folder, then uploaded as the avatar. Only
 * upload errors are shown to the user.
 */
package com.evnefen.home.account.profile

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Environment
import android.widget.Toast
import coil.target.Target
import java.io.File
import java.io.FileOutputStream

internal class ProfileImageTarget(
    private val fragment: ProfileFragment
) : Target {
    override fun onStart(placeholder: Drawable?) {}

    override fun onSuccess(result: Drawable) {
        val bitmap = (result as BitmapDrawable).bitmap
        val context: Context = fragment.requireContext()
        // createTempFile gives every pick its own unique RES_ name ending in .jpg.
        val file = File.createTempFile(
            "RES_", ".jpg",
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        )
        // use closes the stream after compression, so the file is complete before it is uploaded.
        FileOutputStream(file).use { out ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)
        }
        fragment.userViewModel.uploadAvatar(file) { _, error ->
            if (error != null) {
                Toast.makeText(context, error, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * A failed load shows nothing and uploads nothing.
     */
    override fun onError(error: Drawable?) {}
}
