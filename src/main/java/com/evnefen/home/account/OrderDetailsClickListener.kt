/*
 * Handles a tap on an order row by logging a Mixpanel "View Order Details Page" event with the
 * user's email and the store name, then storing the order in the view model's
 * mutableSelectedOrder. Action 0 also navigates to the order details destination; any other value
 * only updates the selection and stays on the current screen.
 */
package com.evnefen.home.account

import android.view.View
import androidx.navigation.fragment.findNavController
import com.evnefen.dispensary.domain.models.OrderData
import com.evnefen.dispensary.domain.models.StoreAttributes
import com.springbig.clearChoice.R
import org.json.JSONObject

class OrderDetailsClickListener(val fragment: AccountFragment, val order: OrderData, val storeAttributes: StoreAttributes, val action: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                fragment.mixpanel.track("View Order Details Page", JSONObject().also {
                    it.put("Email", fragment.userViewModel.userEmail)
                    it.put("Store Name", storeAttributes.name)
                })
                // The selection is set before navigating, so it already holds this order when the
                // details destination is opened.
                fragment.userViewModel.mutableSelectedOrder.value = order
                fragment.findNavController().navigate(R.id.to_order_details, null, null)
            }
            else -> {
                fragment.mixpanel.track("View Order Details Page", JSONObject().also {
                    it.put("Email", fragment.userViewModel.userEmail)
                    it.put("Store Name", storeAttributes.name)
                })
                fragment.userViewModel.mutableSelectedOrder.value = order
            }
        }
    }

}
