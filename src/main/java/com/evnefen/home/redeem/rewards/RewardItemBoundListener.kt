/*
 * Runs each time Epoxy binds a reward item and adjusts the item's tagged redeem button. The button
 * is shown only in restricted mode with custom rewards off, and it is enabled only when the points
 * cover the reward's item value.
 */
package com.evnefen.home.redeem.rewards

import android.view.View
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.OnModelBoundListener
import com.evnefen.RewardItemBindingModel_
import com.evnefen.app.UiSettings
import com.evnefen.databinding.ViewHolderRewardItemBinding
import com.evnefen.dispensary.components.views.atoms.buttons.PrimaryButton
import com.evnefen.dispensary.components.views.atoms.buttons.SecondaryButton
import com.evnefen.dispensary.domain.models.RewardDataItem

class RewardItemBoundListener(private val points: Int,
                              private val reward: RewardDataItem,
                              private val fragment: RewardsFragment
): OnModelBoundListener<RewardItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> {

    override fun onModelBound(model: RewardItemBindingModel_, holder: DataBindingEpoxyModel.DataBindingHolder, position: Int) {
        val binding = holder.dataBinding as ViewHolderRewardItemBinding

        val itemRoot = binding.container
        // The button is found by tag inside the container, so a layout without the "redeem_button"
        // tag skips every adjustment.
        val redeemButton = itemRoot.findViewWithTag<View>("redeem_button")
        redeemButton?.let {
            redeemButton.visibility = if (UiSettings.Modifier.isRestrictedMode() && !fragment.tenantSettings.value.isCustomRewardsEnabled) View.VISIBLE else View.GONE
            // Enabling applies only to a PrimaryButton or a SecondaryButton. Any other view type
            // still gets its visibility set but keeps its enabled state.
            if(redeemButton is PrimaryButton) {
                redeemButton.isEnabled = points >= reward.attributes.itemValue.toInt()
            }
            if(redeemButton is SecondaryButton) {
                redeemButton.isEnabled = points >= reward.attributes.itemValue.toInt()
            }
        }
    }
}
