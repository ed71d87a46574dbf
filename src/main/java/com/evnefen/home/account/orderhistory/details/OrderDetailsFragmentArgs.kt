/*
 * Carries the optional orderId navigation argument for order details. Equality and hashing depend
 * only on that id, and the factory reads it from a Bundle.
 */
package com.evnefen.home.account.orderhistory.details

import android.os.Bundle
import androidx.navigation.NavArgs

class OrderDetailsFragmentArgs(
    val orderId: String?
) : NavArgs {
    override fun toString() = "OrderDetailsFragmentArgs(orderId=$orderId)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderDetailsFragmentArgs) return false
        if (orderId != other.orderId) return false
        return true
    }

    override fun hashCode(): Int {
        // A null id hashes to 0, which stays consistent with equals treating two null ids as
        // equal.
        return orderId?.hashCode() ?: 0
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderDetailsFragmentArgs {
            // The class loader is set before reading, so values unparcel with this class's loader.
            bundle.setClassLoader(OrderDetailsFragmentArgs::class.java.classLoader)
            val __orderId : String?
            if (bundle.containsKey("orderId")) {
                __orderId = bundle.getString("orderId")
            } else {
                __orderId = null
            }
            return OrderDetailsFragmentArgs(__orderId)
        }
    }
}
