/*
 * Click handler for items on the redeem screens. It holds the clicked item as an untyped payload,
 * the host BaseRedeemFragment, and an action code that decides how the payload is cast and what
 * happens. Offers, coupons, punchcards, rewards and achievements open a details dialog or fragment
 * in the host's child fragment manager. Punchcard and achievement clicks first send a Mixpanel
 * event. Promotions are passed back to the host, and any other code shows the missing-points
 * alert. The payload must match the action code, because each branch casts it without a check and
 * a mismatch throws ClassCastException.
 */
package com.evnefen.home.redeem

import android.view.View
import androidx.core.os.bundleOf
import com.evnefen.dispensary.components.utils.displayChoiceAlert
import com.evnefen.dispensary.domain.models.AchievementsModel
import com.evnefen.dispensary.domain.models.PromotionsModel
import com.evnefen.dispensary.domain.models.PunchcardModel
import com.evnefen.dispensary.domain.models.RewardDataItem
import com.evnefen.dispensary.domain.models.UserCoupon
import com.evnefen.dispensary.domain.models.UserOffer
import com.evnefen.home.offers.OfferDetailsDialog
import com.evnefen.home.redeem.achievements.details.AchievementDetailsFragment
import com.evnefen.home.redeem.coupons.CouponDetailsDialog
import com.evnefen.home.redeem.punchcards.details.PunchCardDetailsFragment
import com.evnefen.home.redeem.rewards.details.RewardDetailsDialog
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.json.JSONObject

/**
 * The payload's type depends on actionType: for example, UserOffer for ACTION_VIEW_OFFER, or a
 * String email for any code not in the companion object.
 */
class RedeemItemClickListener(
    val payload: Any,
    val fragment: BaseRedeemFragment,
    val actionType: Int
) : View.OnClickListener {

    /**
     * Takes the fragment first and delegates to the primary constructor, so callers may pass
     * fragment and payload in either order.
     */
    constructor(fragment: BaseRedeemFragment, payload: Any, actionType: Int) : this(payload, fragment, actionType)

    /**
     * The clicked view is ignored; the result depends only on the three fields.
     */
    override fun onClick(view: View?) {
        when (actionType) {
            ACTION_VIEW_OFFER -> {
                val item = payload as UserOffer
                val offerDetailsDialogFragment = OfferDetailsDialog.newInstance(item)
                // The dialog's listener wraps the host fragment, so its callbacks reach the redeem
                // screen rather than this click listener.
                offerDetailsDialogFragment.listener = OfferDetailsListener(fragment)
                offerDetailsDialogFragment.show(
                    fragment.childFragmentManager,
                    OfferDetailsDialog::class.simpleName
                )
            }
            ACTION_VIEW_COUPON -> {
                val item = payload as UserCoupon
                // The dialog is built from the coupon nested in the user's coupon. If
                // relationships or its coupon is null, the `!!` throws NullPointerException.
                val newFragment = CouponDetailsDialog.newInstance(item.relationships?.coupon!!)
                newFragment.listener = CouponDetailsListener(fragment)
                newFragment.show(
                    fragment.childFragmentManager,
                    CouponDetailsDialog::class.simpleName
                )
            }
            ACTION_VIEW_PUNCHCARD -> {
                val item = payload as PunchcardModel

                // The event carries the user's email and the punchcard's id, title and promo code,
                // and it is sent before the details fragment opens.
                val mixPanelInstance: MixpanelAPI = fragment.mixpanel.value
                val userModel = JSONObject()
                userModel.put("Email", fragment.userViewModel().userEmail)
                userModel.put("Punchcard ID", item.id)
                userModel.put("Punchcard Title", item.attributes.title)
                userModel.put("Punchcard Promo Code", item.attributes.promoCode)
                mixPanelInstance.track("Viewed Punchcard Detail", userModel)

                val punchCardDetailsFragment = PunchCardDetailsFragment()
                // The punchcard travels in the fragment's arguments under the key "punchcard", so
                // PunchcardModel must be a type that bundleOf accepts, or it throws
                // IllegalArgumentException.
                punchCardDetailsFragment.arguments = bundleOf("punchcard" to item)
                punchCardDetailsFragment.show(
                    fragment.childFragmentManager,
                    PunchCardDetailsFragment::class.simpleName
                )
            }
            ACTION_VIEW_REWARD -> {
                val item = payload as RewardDataItem
                // With custom rewards enabled, the details dialog opens whatever the user's points
                // are.
                if (fragment.config().isCustomRewardsEnabled()) {
                    RewardDetailsDialog.newInstance(item).show(
                        fragment.childFragmentManager,
                        RewardDetailsDialog::class.simpleName
                    )
                } else {
                    // Without custom rewards, only rewards the user can afford open their details
                    if (fragment.userPoints >= item.attributes.itemValue.toInt()) {
                        // With 150 points and an item value of 200, the click does nothing. At
                        // exactly 200 points, the dialog opens.
                        RewardDetailsDialog.newInstance(item).show(
                            fragment.childFragmentManager,
                            RewardDetailsDialog::class.simpleName
                        )
                    }
                }
            }
            ACTION_VIEW_ACHIEVEMENT -> {
                val item = payload as AchievementsModel

                // Only the user's email and the achievement title are tracked, and this happens
                // before the details fragment is shown.
                val mixPanelInstance: MixpanelAPI = fragment.mixpanel.value
                val userModel = JSONObject()
                userModel.put("Email", fragment.userViewModel().userEmail)
                userModel.put("Achievement Title", item.attributes.title)
                mixPanelInstance.track("View Single Achievement", userModel)

                AchievementDetailsFragment.newInstance(item).show(
                    fragment.childFragmentManager,
                    AchievementDetailsFragment::class.simpleName
                )
            }
            ACTION_VIEW_PROMOTION -> {
                // The host fragment handles the promotion itself, and no dialog is opened from
                // here.
                fragment.promotionSlotSwap(payload as PromotionsModel)
            }
            else -> {
                // Missing points help; the payload is the user's email
                val email = payload as String
                // If the user has not loaded, or has no full name, the help action receives an
                // empty name.
                val info = fragment.userViewModel().user.value
                val userName = info?.attributes?.fullname ?: ""
                // Cancel uses the shared MissingPointsCancelAction object. Confirm builds a
                // MissingPointsHelpAction carrying the email, the user's name and the host
                // fragment.
                displayChoiceAlert(
                    fragment.requireContext(),
                    null,
                    title = "Don’t see your points?",
                    description = "It can take up to 24 hours for new points to appear on your account. If you do not see your points after 24 hours contact us to get the issue resolved",
                    cancelButtonText = "Cancel",
                    cancelAction = BaseRedeemFragment.MissingPointsCancelAction,
                    confirmButtonText = "Get Help",
                    confirmButtonAction = BaseRedeemFragment.MissingPointsHelpAction(
                        email,
                        userName,
                        fragment
                    )
                )
            }
        }
    }

    /**
     * The values are not in numeric order but must stay distinct, since `when` takes the first
     * matching branch. Any code not listed here, such as 6, falls through to the missing-points
     * alert and needs a String payload.
     */
    companion object {
        const val ACTION_VIEW_OFFER = 0
        const val ACTION_VIEW_COUPON = 2
        const val ACTION_VIEW_PUNCHCARD = 5
        const val ACTION_VIEW_REWARD = 3
        const val ACTION_VIEW_ACHIEVEMENT = 1
        const val ACTION_VIEW_PROMOTION = 4
    }
}
