/*
 * After a coupon redemption succeeds, asks the account fragment's user view model to reload
 * coupons.
 */
package com.evnefen.home.account

import com.evnefen.home.redeem.coupons.CouponDetailsDialog

class AccountCouponSheetListener(private val fragment: BaseAccountFragment) : CouponDetailsDialog.CustomBottomSheetListener {
    override fun onRedeemSuccess() {
        fragment.userViewModel.getCoupons()
        return
    }
}
