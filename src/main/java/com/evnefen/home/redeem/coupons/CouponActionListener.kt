/*
 * Routes clicks on the coupon screens by an integer action code, casting the fragment and target
 * to the types that code expects. Code 0 dismisses a confirmation dialog and resets the details
 * dialog's slider. Code 1 dismisses it and asks the view model to redeem the coupon, with a
 * ConfirmationCallback that wraps the details dialog. Any other code opens a CouponDetailsDialog
 * for a clicked UserCoupon, and a successful redemption there reloads the coupon list.
 */
package com.evnefen.home.redeem.coupons

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.evnefen.dispensary.domain.models.UserCoupon

/**
 * The type of target depends on action: an AlertDialog for 0 and 1, a UserCoupon for anything
 * else; a mismatch throws ClassCastException.
 */
class CouponActionListener(private val action: Int, private val fragment: Fragment, private val target: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        when(action) {
            // Confirmation dialog dismissed without redeeming
            0 -> {
                val dialog = target as AlertDialog
                val frg = fragment as CouponDetailsDialog
                dialog.dismiss()
                frg.binding.vSlideToRedeem.resetSlider()
            }
            // Confirmation dialog accepted: redeem the coupon
            1 -> {
                val dialog = target as AlertDialog
                val frg = fragment as CouponDetailsDialog
                val listener = ConfirmationCallback(frg)
                dialog.dismiss()
                frg.viewModel.redeemCoupon(frg.coupon.id.toString(), listener)
            }
            // Coupon item clicked: open its details
            else -> {
                // Throws NullPointerException when the user coupon has no relationships or no
                // linked coupon.
                val coupon = (target as UserCoupon).relationships?.coupon!!
                val frg = fragment as CouponsFragment
                val bottomSheet = CouponDetailsDialog.newInstance(coupon)
                bottomSheet.listener = object : CouponDetailsDialog.CustomBottomSheetListener {
                    override fun onRedeemSuccess() {
                        // The fragment's observer on coupons then rebuilds the list from the
                        // reloaded value.
                        frg.viewModel.getCoupons()
                    }
                }
                // Showing through the child fragment manager ties the sheet to this fragment,
                // using the class name as its tag.
                bottomSheet.show(frg.childFragmentManager, CouponDetailsDialog::class.simpleName)
            }
        }
    }
}
