/*
 * Routes a click from the my-rewards screen by the action code set at construction: 0 opens all
 * rewards, 1 navigates up, and any other value opens earn points.
 */
package com.evnefen.home.redeem.rewards

import android.view.View
import androidx.navigation.fragment.findNavController
import com.springbig.clearChoice.R

class MyRewardsClickListener(private val fragment: MyRewardsFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(action) {
            0 -> fragment.findNavController().navigate(R.id.action_my_rewards_to_all_rewards, null, null)
            1 -> fragment.findNavController().navigateUp()
            else -> fragment.findNavController().navigate(R.id.action_my_rewards_to_earn_points, null, null)
        }
    }
}
