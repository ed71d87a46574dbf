/*
 * When a reward row is bound, finds the view tagged redeem_button, sets whether it shows, and
 * enables it only when the fragment's points cover the reward's item value.
 */
package com.evnefen.home.redeem

import android.view.View
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.OnModelBoundListener
import com.evnefen.RewardItemBindingModel_
import com.evnefen.app.UiSettings
import com.evnefen.databinding.ViewHolderRewardItemBinding
import com.evnefen.dispensary.components.views.atoms.buttons.PrimaryButton
import com.evnefen.dispensary.components.views.atoms.buttons.SecondaryButton
import com.evnefen.dispensary.domain.models.RewardDataItem

class RewardItemBoundListener(
    private val fragment: BaseRedeemFragment,
    private val reward: RewardDataItem
) : OnModelBoundListener<RewardItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> {
    override fun onModelBound(
        model: RewardItemBindingModel_,
        holder: DataBindingEpoxyModel.DataBindingHolder?, position: Int,
    ) {
        val binding = holder?.dataBinding as ViewHolderRewardItemBinding
        val redeemButton = binding.container.findViewWithTag<View>("redeem_button")
        // A row with no tagged view is left unchanged.
        redeemButton?.let {
            // Visible only in restricted mode with custom rewards off, so restricted mode with
            // custom rewards on hides it.
            it.visibility =
                if (UiSettings.Modifier.isRestrictedMode() && !fragment.appSettings.isCustomRewardsEnabled()) View.VISIBLE else View.GONE
            // For example, 150 points against an item value of 150 enables the button, while 149
            // disables it; a tagged view of any other type keeps its enabled state.
            if (it is PrimaryButton) {
                it.isEnabled = fragment.points >= reward.attributes.itemValue.toInt()
            }
            if (it is SecondaryButton) {
                it.isEnabled = fragment.points >= reward.attributes.itemValue.toInt()
            }
        }
    }

}
