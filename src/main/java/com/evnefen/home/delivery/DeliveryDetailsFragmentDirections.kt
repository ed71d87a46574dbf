/*
 * Builds the navigation action to order details, and each read of arguments packs the order id
 * under the "orderId" key in a new Bundle.
 */
package com.evnefen.home.delivery

import android.os.Bundle
import androidx.navigation.NavDirections
import com.springbig.clearChoice.R

class DeliveryDetailsFragmentDirections private constructor() {
    data class ToOrderDetails(val orderId: String?) : NavDirections {
        override val actionId: Int
            get() = R.id.to_order_details

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A null id is stored as a null string value.
                result.putString("orderId", this.orderId)
                return result
            }
    }

    companion object
}
