/*
 * Handles the two choices in the ID image source sheet: action 0 takes a photo, and any other
 * value opens the gallery limited to images. Both first dismiss the sheet.
 */
package com.evnefen.dialogs

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog

class UpdateIdSourceClickListener(
    val bottomSheet: BottomSheetDialog,
    val owner: UpdateIdDialog,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                bottomSheet.dismiss()
                // The camera opens directly only when both CAMERA and WRITE_EXTERNAL_STORAGE are
                // granted. Otherwise both are requested together, and the permission result
                // decides whether the camera then opens.
                if (ContextCompat.checkSelfPermission(owner.requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(owner.requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    owner.launchCamera()
                } else {
                    owner.permissionLauncher.launch(
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA
                        )
                    )
                }
            }

            else -> {
                bottomSheet.dismiss()
                owner.galleryLauncher.launch(
                    PickVisualMediaRequest(
                        ActivityResultContracts.PickVisualMedia.ImageOnly
                    )
                )
            }
        }
    }
}
