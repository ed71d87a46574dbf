/*
 * Implements the coupon dialog's callback. Reloading coupons fires the coupons observer, which
 * rebuilds the list without the redeemed coupon.
 */
package com.evnefen.home.redeem

import com.evnefen.home.redeem.coupons.CouponDetailsDialog

/**
 * A coupon redeemed from the Rewards tab: the coupons are reloaded so it drops out of the list.
 */
class CouponDetailsListener(private val fragment: BaseRedeemFragment) : CouponDetailsDialog.CustomBottomSheetListener {
    override fun onRedeemSuccess() {
        fragment.userViewModel.getCoupons()
    }
}
