/*
 * Dispatches taps on account detail items, with kind deciding how the untyped subject and argument
 * are cast. Kinds 0 and 1 treat subject as the fragment and argument as an AchievementsModel. They
 * log a Mixpanel event with the email and achievement title and show AchievementDetailsFragment as
 * a child dialog, differing only in whether the fragment is cast to AccountFragment or
 * BaseAccountFragment. Any other kind swaps the roles: subject is a UserCoupon and argument the
 * BaseAccountFragment, and a CouponDetailsDialog is shown.
 */
package com.evnefen.home.account

import android.view.View
import com.evnefen.dispensary.domain.models.AchievementsModel
import com.evnefen.dispensary.domain.models.UserCoupon
import com.evnefen.home.redeem.achievements.details.AchievementDetailsFragment
import com.evnefen.home.redeem.coupons.CouponDetailsDialog
import org.json.JSONObject

/**
 * Because subject and argument are typed Any, nothing is checked at construction; a pair that does
 * not match kind throws ClassCastException only when the view is tapped.
 */
class AccountDetailClickListener(
    val subject: Any,
    val kind: Int,
    val argument: Any
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val accountFragment = subject as AccountFragment
                val achievement = argument as AchievementsModel
                accountFragment.mixpanel.track("View Single Achievement", JSONObject().also {
                    it.put("Email", accountFragment.userViewModel.userEmail)
                    it.put("Achievement Title", achievement.attributes.title)
                })
                val achievementDetailsDialog = AchievementDetailsFragment.newInstance(achievement)
                // Showing through childFragmentManager makes the dialog a child of the account
                // fragment, and the class's simple name is used as the fragment tag.
                achievementDetailsDialog.show(
                    accountFragment.childFragmentManager,
                    AchievementDetailsFragment::class.simpleName
                )
            }
            1 -> {
                val accountFragment = subject as BaseAccountFragment
                val achievement = argument as AchievementsModel
                accountFragment.mixpanel.track("View Single Achievement", JSONObject().also {
                    it.put("Email", accountFragment.userViewModel.userEmail)
                    it.put("Achievement Title", achievement.attributes.title)
                })
                val achievementDetailsDialog = AchievementDetailsFragment.newInstance(achievement)
                achievementDetailsDialog.show(
                    accountFragment.childFragmentManager,
                    AchievementDetailsFragment::class.simpleName
                )
            }
            else -> {
                val userCoupon = subject as UserCoupon
                val fragment = argument as BaseAccountFragment
                // The !! throws NullPointerException when relationships or its coupon is null, so
                // no dialog is shown for such a coupon.
                val couponDetailsDialog = CouponDetailsDialog.newInstance(userCoupon.relationships?.coupon!!)
                // The listener is attached before show, pointing the sheet's callbacks at the same
                // fragment that hosts the dialog.
                couponDetailsDialog.listener = AccountCouponSheetListener(fragment)
                couponDetailsDialog.show(
                    fragment.childFragmentManager,
                    CouponDetailsDialog::class.simpleName
                )
            }
        }
    }
}
