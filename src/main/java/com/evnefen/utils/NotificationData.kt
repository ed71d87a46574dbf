/*
 * Holds a notification's title, message, event type and related identifiers, each nullable.
 */
package com.evnefen.utils

data class NotificationData(
    val title: String?,
    val message: String?,
    val eventType: String?,
    val orderId: String?,
    val rewardsId: String?,
    val promotionId: String?,
    val achievementId: String?,
)
