/*
 * Binds a notification row. It shows and loads the image card only when the item has an image URL,
 * and asks the fragment's view model to mark unread items as read.
 */
package com.evnefen.home.notifications

import androidx.core.view.isVisible
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.OnModelBoundListener
import com.evnefen.NotificationBindingModel_
import com.evnefen.databinding.ViewHolderNotificationBinding
import com.evnefen.dispensary.domain.models.NotificationsModel
import com.evnefen.utils.loadImageOrCategoryIcon

class NotificationItemBoundListener(private val item: NotificationsModel, private val fragment: NotificationFragment) : OnModelBoundListener<NotificationBindingModel_, DataBindingEpoxyModel.DataBindingHolder> {
    override fun onModelBound(model: NotificationBindingModel_, holder: DataBindingEpoxyModel.DataBindingHolder, position: Int) {
        val binding = holder.dataBinding as ViewHolderNotificationBinding

        val url = item.attributes.data?.imageUrl
        // Null and empty URLs both hide the card. Visibility is set in both branches because row
        // views are recycled.
        if (!url.isNullOrEmpty()) {
            binding.cvImage.isVisible = true
            binding.ivImage.loadImageOrCategoryIcon(item.attributes.data?.imageUrl, null)
        } else {
            binding.cvImage.isVisible = false
        }

        // This runs on every bind, so an unread item rebound before the reload arrives triggers
        // markAsRead again.
        if (item.attributes.readAt == null) {
            fragment.viewModel.markAsRead(item.id)
        }
    }
}
