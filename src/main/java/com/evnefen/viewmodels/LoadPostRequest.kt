/*
 * Fetches posts that match the search text and the optional type, offer and poster filters, and
 * publishes them to mutablePosts.
 */
package com.evnefen.viewmodels

import com.evnefen.dispensary.domain.application.DomainResponse
import timber.log.Timber

internal suspend fun HomeViewModel.loadPostRequest(
    search: String, postType: String?, offerId: String?, postedBy: String?
) {
    // On error, mutablePosts keeps its earlier value and the failure is only logged.
    when (val getPostResponse = userInteractor.getPosts(search, postType, offerId, postedBy)) {
        is DomainResponse.Success -> mutablePosts.value =
            getPostResponse.value.data.data

        is DomainResponse.Error -> Timber.e(getPostResponse.error)
    }
}
