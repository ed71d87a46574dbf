/*
 * Fetches redemption details for a reward's id and passes the first returned item to the callback.
 */
package com.evnefen.viewmodels

import com.bumptech.glide.load.resource.bitmap.a_2
import com.evnefen.dispensary.domain.models.RewardRedeemedDataItem
import com.evnefen.dispensary.domain.application.DomainResponse
import com.evnefen.dispensary.domain.models.RewardDataItem
import timber.log.Timber

suspend fun UserViewModel.rewardRedeemDetailsRequest(item: RewardDataItem, callback: (RewardRedeemedDataItem?, String?) -> Unit) {
    // Because of ?.run, a null interactor result skips the callback entirely, and an empty data
    // list gives a null first argument.
    userInteractor.rewardRedeemDetails(item.id)?.run {
        when (this) {
            is DomainResponse.Success -> callback(this.value.data.firstOrNull(), null)
            is DomainResponse.Error -> a_2.l(this, callback, null).also { Timber.e(this.error) }
        }
    }
}
