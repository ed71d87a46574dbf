/*
 * Handles a tap on an achievement row by logging a "View Single Achievement" Mixpanel event
 * through the fragment, then opening AchievementDetailsFragment as a child dialog.
 */
package com.evnefen.home.redeem.achievements

import android.view.View
import com.evnefen.dispensary.domain.models.AchievementsModel
import com.evnefen.home.redeem.achievements.details.AchievementDetailsFragment
import org.json.JSONObject

class AchievementClickListener(
    private val fragment: AchievementsFragment,
    private val achievement: AchievementsModel
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.mixpanel.track("View Single Achievement", JSONObject().apply {
            // Email is added only when it is non-null; the title is always sent.
            fragment.userViewModel.userEmail?.let {
                put("Email", it)
            }
            put("Achievement Title", achievement.attributes.title)
        })
        // Shown through the child fragment manager, so the dialog belongs to the achievements
        // screen.
        AchievementDetailsFragment.newInstance(achievement)
            .show(fragment.childFragmentManager, AchievementDetailsFragment::class.simpleName)
    }

}
