/*
 * Handles the result of a coupon redemption request for a CouponDetailsDialog. A non-null coupon
 * swaps the slider for its pending view, stamps the current local time into the dialog and
 * notifies the dialog's listener. A non-null message resets the slider and shows the message as a
 * long toast.
 */
package com.evnefen.home.redeem.coupons

import android.view.View
import android.widget.Toast
import com.evnefen.dispensary.domain.models.UserCoupon
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class ConfirmationCallback(private val dialog: CouponDetailsDialog) :
    Function2<UserCoupon?, String?, Unit> {
    /**
     * The two branches are independent. If both arguments are non-null, both the success view and
     * the toast appear; if both are null, nothing happens.
     */
    override fun invoke(userCoupon: UserCoupon?, message: String?) {
        userCoupon?.let {
            dialog.binding.vSlideToRedeem.resetSlider()
            dialog.binding.vSlideToRedeem.visibility = View.GONE
            dialog.binding.vSlideToRedeemPending.visibility = View.VISIBLE

            // Redemption time; the year is only shown when it is not the current one
            val date = Date(System.currentTimeMillis())
            val currentYear = Calendar.getInstance().get(Calendar.YEAR)
            val calendar = Calendar.getInstance()
            calendar.time = date
            val format: DateFormat = if (calendar.get(Calendar.YEAR) == currentYear) {
                SimpleDateFormat("MMM dd, h:mm a", Locale.getDefault())
            } else {
                SimpleDateFormat("MMM dd, yyyy, h:mm a", Locale.getDefault())
            }
            // The year check and the displayed time both use the device's default calendar and
            // time zone.
            format.timeZone = TimeZone.getDefault()
            dialog.binding.dateText.text = format.format(date)

            // The listener is nullable; with none set, the view still switches to pending but
            // nothing else is told.
            dialog.listener?.onRedeemSuccess()
        }
        message?.let {
            dialog.binding.vSlideToRedeem.resetSlider()
            Toast.makeText(dialog.requireContext(), message, Toast.LENGTH_LONG).show()
        }
    }
}
