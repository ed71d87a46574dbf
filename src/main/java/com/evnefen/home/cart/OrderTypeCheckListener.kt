/*
 * Records the choice made in the sheet's radio group on the dialog; any checked id other than
 * rb_pickup counts as "Delivery".
 */
package com.evnefen.home.cart

import android.widget.RadioGroup
import com.springbig.clearChoice.R

class OrderTypeCheckListener(private val dialog: OrderTypeSheetDialog) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        dialog.orderType = if (checkedId == R.id.rb_pickup) "Pick up" else "Delivery"
    }
}
