/*
 * On click, opens a details dialog for the reward linked to the given redeem item in the
 * fragment's child fragment manager. A missing relationship or reward makes the click do nothing.
 */
package com.evnefen.home.redeem.rewards

import android.view.View
import com.evnefen.dispensary.domain.models.RedeemDataItem
import com.evnefen.home.redeem.rewards.details.RewardDetailsDialog

class RewardDetailsClickListener(private val redeemItem: RedeemDataItem, private val fragment: MyRewardsFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        redeemItem.relationships?.reward?.let {
            RewardDetailsDialog.newInstance(it)
                .show(fragment.childFragmentManager, RewardDetailsDialog::class.simpleName)
        }
    }
}
