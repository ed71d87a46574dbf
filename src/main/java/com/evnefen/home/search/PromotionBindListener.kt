/*
 * Chooses how the promotion tile's image is scaled when Epoxy binds it, based on the promotion's
 * homeHorizontalBanner value.
 */
package com.evnefen.home.search

import android.widget.ImageView
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.OnModelBoundListener
import com.evnefen.databinding.ViewHolderShopPromotionTile2Binding
import com.evnefen.dispensary.domain.models.PromotionsModel

class PromotionBindListener(val promotion: PromotionsModel) :
    OnModelBoundListener<DataBindingEpoxyModel, DataBindingEpoxyModel.DataBindingHolder> {
    override fun onModelBound(model: DataBindingEpoxyModel, view: DataBindingEpoxyModel.DataBindingHolder, position: Int) {
        val binding = view.dataBinding as ViewHolderShopPromotionTile2Binding
        // A null or empty homeHorizontalBanner gives FIT_CENTER, which keeps the aspect ratio
        // inside the view. Any other value gives FIT_XY, which stretches the image to fill both
        // dimensions.
        if (promotion.attributes.homeHorizontalBanner.isNullOrEmpty()) {
            binding.apply {
                image.scaleType = ImageView.ScaleType.FIT_CENTER
            }
        } else {
            binding.apply {
                image.scaleType = ImageView.ScaleType.FIT_XY
            }
        }
    }
}
