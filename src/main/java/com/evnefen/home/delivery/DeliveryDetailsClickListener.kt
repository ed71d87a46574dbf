/*
 * Handles taps on the delivery details screen, where the action code selects dialing the store,
 * opening order details, flipping the view back, or leaving the screen.
 */
package com.evnefen.home.delivery

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.navigation.fragment.findNavController
import com.evnefen.viewmodels.UserViewModel
import com.springbig.clearChoice.R

class DeliveryDetailsClickListener(private val fragment: DeliveryDetailsFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val intent = Intent(Intent.ACTION_DIAL)
                // The dial URI carries the phone of the order's store.
                intent.data = Uri.parse("tel:${fragment.order?.relationships?.store?.attributes?.phone.orEmpty()}")
                fragment.startActivity(intent)
            }
            1 -> {
                // With no order loaded, tapping details does nothing.
                val order = fragment.order
                if (order != null) {
                    val statuses = order.relationships.statuses
                    // An order that already has statuses is shared through userViewModel, and the
                    // screen opens with no arguments; otherwise only its id travels as the orderId
                    // argument.
                    if (!statuses.isNullOrEmpty()) {
                        fragment.userViewModel.mutableSelectedOrder.value = order
                        fragment.findNavController().navigate(R.id.to_order_details, null, null)
                    } else {
                        val details = DeliveryDetailsFragmentDirections.ToOrderDetails(order.id)
                        fragment.findNavController().navigate(details)
                    }
                }
            }
            2 -> {
                // This shows the previous child of the flipper, for example returning from a
                // second panel to the first.
                fragment.binding.viewFlipper.showPrevious()
            }
            else -> {
                // Any action other than 0, 1 or 2 pops the back stack.
                fragment.findNavController().popBackStack()
            }
        }
    }
}
