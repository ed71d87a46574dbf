/*
 * Handles a back click by click type: 0 pops the back stack, and anything else navigates up. Each
 * branch casts the fragment, so it must be an EarnPointsFragment for 0 and a RewardsFragment
 * otherwise.
 */
package com.evnefen.home.redeem.rewards

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

class NavigateBackListener(private val fragment: Fragment, private val clickType: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(clickType) {
            0 -> (fragment as EarnPointsFragment).findNavController().popBackStack()
            else -> (fragment as RewardsFragment).findNavController().navigateUp()
        }
    }
}
