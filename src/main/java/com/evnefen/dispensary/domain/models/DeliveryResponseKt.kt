/*
 * Turns status strings into header and message text for display. There are two separate families
 * of keys. The snake_case delivery codes in deliveryStatus are read by getDeliveryStatusHeader and
 * getDeliveryStatusMessage. Labels such as "On the Way" are read by getStatusHeader and
 * getStatusMessage. Every function returns fallback text for any input it does not match exactly.
 * The JvmName annotation sets the class name that Java callers see.
 */
@file:JvmName("DeliveryResponseKt")

package com.evnefen.dispensary.domain.models

/**
 * Each entry here has its own branch in both getDeliveryStatusHeader and getDeliveryStatusMessage.
 */
val deliveryStatus = listOf(
    "not_started",
    "started",
    "near",
    "completed",
    "failed"
)

/**
 * Builds a new list on every call. It is deliveryStatus with checkout and open added in front, and
 * neither of those two has a branch in the delivery text functions.
 */
fun getOrderStatus() = listOf(
    "checkout",
    "open",
    "not_started",
    "started",
    "near",
    "completed",
    "failed"
)

/**
 * Matching is exact and case-sensitive, so "Started" falls to the else branch and returns the
 * unknown text.
 */
fun getDeliveryStatusHeader(status: String): String {
    return when (status) {
        "not_started" -> "Order Being Picked Up"
        "started" -> "Order Is On The Way"
        "near" -> "Arriving Soon"
        "completed" -> "Delivered"
        "failed" -> "Delivery Failed"
        else -> "Unknown delivery status."
    }
}

/**
 * Uses the same keys as getDeliveryStatusHeader, and failed returns identical text for both the
 * header and the message.
 */
fun getDeliveryStatusMessage(status: String): String {
    return when (status) {
        "not_started" -> "Your order is ready to be picked up for delivery."
        "started" -> "Your order is on its way!"
        "near" -> "Get ready to meet your driver."
        "completed" -> "Enjoy your order!"
        "failed" -> "Delivery Failed"
        else -> "Unknown delivery status."
    }
}

/**
 * Several labels share one header. For example, Preparing, In Review, Reviewed and Order
 * Processing all return "Preparing Your Order".
 */
fun getStatusHeader(status: String): String {
    return when (status) {
        "Order Processing" -> "Preparing Your Order"
        "On the Way" -> "Order Is On The Way"
        "Ready for Pickup" -> "Order Being Picked Up"
        "Delivered" -> "Delivered"
        "Cancelled" -> "Delivery Failed"
        "Preparing" -> "Preparing Your Order"
        "Picked Up" -> "Order Being Picked Up"
        "Order Received" -> "Order Received"
        "Order Submitted" -> "Order Received"
        "In Review" -> "Preparing Your Order"
        "Reviewed" -> "Preparing Your Order"
        "Order Closed" -> "Your order has been closed."
        else -> "Unknown status."
    }
}

/**
 * Covers the same twelve labels as getStatusHeader. A label added to only one of the two functions
 * would pair a real header with the unknown message.
 */
fun getStatusMessage(status: String): String {
    return when (status) {
        "Order Processing" -> "Your order is being prepared by our staff."
        "On the Way" -> "Your order is on its way!"
        "Ready for Pickup" -> "Your order is ready to be picked up for delivery."
        "Delivered" -> "Your order has been delivered."
        "Cancelled" -> "Your order has been cancelled."
        "Preparing" -> "Your order is being prepared by our staff."
        "Picked Up" -> "Your order is ready to be picked up for delivery."
        "Order Received" -> "Our staff will be filling your order shortly."
        "Order Submitted" -> "Our staff will be filling your order shortly."
        "In Review" -> "Your order is being prepared by our staff."
        "Reviewed" -> "Your order is being prepared by our staff."
        "Order Closed" -> "Your order has been closed."
        else -> "Unknown status."
    }
}
