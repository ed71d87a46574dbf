/*
 * Reacts to filter chip changes on the my-rewards screen by setting the fragment's status filter,
 * relabelling the heading, and rebuilding the reward list.
 */
package com.evnefen.home.redeem.rewards

import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView
import com.google.android.material.chip.ChipGroup
import com.springbig.clearChoice.R

class RewardTypeListener(private val fragment: MyRewardsFragment) : ChipGroup.OnCheckedStateChangeListener {
    override fun onCheckedChanged(
        group: ChipGroup,
        checkedIds: List<Int>
    ) {
        // Any selection without the completed chip counts as pending, including an empty
        // selection.
        fragment.statusFilter =
            if (checkedIds.contains(R.id.v_completed)) "completed" else "pending"
        if (checkedIds.contains(R.id.v_completed)) {
            fragment.binding.root.findViewWithTag<CustomFontTextView>("tv_reward_type")?.text =
                "My Completed Rewards"
        } else {
            fragment.binding.root.findViewWithTag<CustomFontTextView>("tv_reward_type")?.text =
                "My Pending Rewards"
        }
        // The rebuild comes last so the rebuilt models read the filter that was just set.
        fragment.binding.rvRewards.requestModelBuild()
    }
}
