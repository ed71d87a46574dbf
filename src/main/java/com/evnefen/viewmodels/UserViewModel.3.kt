/*
 * Uploads the front and back images of a user's ID, together with its type and expiry, as one
 * multipart request run in the view model's coroutine scope. On success the returned user becomes
 * the current user before the callback receives it. On failure the callback gets a null user and
 * the error, and the error is then logged.
 */
package com.evnefen.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evnefen.dispensary.domain.application.DomainResponse
import java.io.File
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import timber.log.Timber

class UserViewModel : ViewModel() {

    fun uploadUserID(
        idFront: File,
        idBack: File,
        idType: String,
        idExpiresAt: String,
        callback: (PAUser?, Throwable?) -> Unit
    ) {
        viewModelScope.launch {
            // Both images are sent as whole-file bodies, and each part's filename is the file's
            // absolute path.
            val idFrontMF = idFront.asRequestBody("multipart/form-data".toMediaType())
            val idFrontMP = MultipartBody.Part.createFormData("id_front", idFront.absolutePath, idFrontMF)

            val idBackMF = idBack.asRequestBody("multipart/form-data".toMediaType())
            val idBackMP = MultipartBody.Part.createFormData("id_back", idBack.absolutePath, idBackMF)

            val idTypeMP = MultipartBody.Part.createFormData("id_type", idType)
            val idExpiresAtMP = MultipartBody.Part.createFormData("id_expires_at", idExpiresAt)

            // The callback runs only if the coroutine is not cancelled before the response
            // arrives, for example by the view model being cleared.
            when (val response = userInteractor.uploadUserID(idTypeMP, idFrontMP, idBackMP, idExpiresAtMP)) {
                is DomainResponse.Success -> {
                    mutableCurrentUser.value = response.value.data
                    callback(response.value.data, null)
                }
                is DomainResponse.Error -> {
                    callback(null, response.error)
                    Timber.e(response.error)
                }
            }
        }
    }

}
