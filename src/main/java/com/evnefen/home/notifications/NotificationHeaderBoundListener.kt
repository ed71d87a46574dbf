/*
 * Serves as both a span callback that makes notification headers fill every column and a bind
 * listener that disables the header's root layout.
 */
package com.evnefen.home.notifications

import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelBoundListener
import com.evnefen.NotificationHeaderBindingModel_
import com.evnefen.databinding.ViewHolderNotificationHeaderBinding

class NotificationHeaderBoundListener : EpoxyModel.SpanSizeOverrideCallback, OnModelBoundListener<NotificationHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> {
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        // Returning the full count gives the header a row of its own in a grid.
        return totalSpanCount
    }

    override fun onModelBound(model: NotificationHeaderBindingModel_, holder: DataBindingEpoxyModel.DataBindingHolder, position: Int) {
        (holder.dataBinding as ViewHolderNotificationHeaderBinding).rootLayout.isEnabled = false
    }
}
