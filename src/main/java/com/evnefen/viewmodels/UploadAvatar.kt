/*
 * Wraps a file as a multipart part named avatar and uploads it, storing the returned user as the
 * current user on success.
 */
package com.evnefen.viewmodels

import com.evnefen.dispensary.domain.JsonApi
import com.evnefen.dispensary.domain.application.DomainResponse
import com.evnefen.dispensary.domain.models.UserModel
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import timber.log.Timber

suspend fun UserViewModel.uploadAvatarRequest(avatarFile: File, callback: (Boolean?, String?) -> Unit) {
    // The request body streams the file contents under the multipart/form-data media type.
    val requestFile = avatarFile.asRequestBody("multipart/form-data".toMediaType())
    val body = MultipartBody.Part.createFormData(
        "avatar",
        avatarFile.absolutePath,
        requestFile
    )

    userInteractor.uploadAvatar(body).run {
        when (this) {
            is DomainResponse.Success ->
                (value as JsonApi<UserModel>).data?.run {
                    // Unlike updateProfileRequest, this stores the response data unchanged, with
                    // no cached id or email applied.
                    mutableCurrentUser.value = this
                    callback(true, null)
                }
            is DomainResponse.Error -> {
                // The error message may be null, which the callback's nullable second slot allows.
                callback(false, this.error.message)
                Timber.e(error)
            }
        }
    }
}
