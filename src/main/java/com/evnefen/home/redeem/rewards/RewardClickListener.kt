/*
 * Handles a tap on a reward by opening RewardDetailsDialog in the fragment's child fragment
 * manager. When custom rewards are enabled, it always opens.
 */
package com.evnefen.home.redeem.rewards

import android.view.View
import com.evnefen.dispensary.domain.models.RewardDataItem
import com.evnefen.home.redeem.rewards.details.RewardDetailsDialog

class RewardClickListener(
    private val points: Int,
    private val reward: RewardDataItem,
    private val fragment: RewardsFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (fragment.tenantSettings.value.isCustomRewardsEnabled) {
            true -> RewardDetailsDialog.newInstance(reward).show(fragment.childFragmentManager, RewardDetailsDialog::class.simpleName)
            else -> {
                // Otherwise the points must reach the reward's item value. For example, 120 points
                // against a value of 150 leaves the tap doing nothing.
                val isEnabled = points >= reward.attributes.itemValue.toInt()
                if (isEnabled) {
                    RewardDetailsDialog.newInstance(reward).show(fragment.childFragmentManager, RewardDetailsDialog::class.simpleName)
                }
            }
        }
    }
}
