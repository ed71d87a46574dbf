/*
 * When Epoxy binds a promotion tile, sets the tile image's scale type from the promotion's home
 * horizontal banner. A banner that is present stretches the image to fill with FIT_XY, and a
 * missing one keeps its aspect ratio, centered, with FIT_CENTER. Branch 0, branch 1 and any other
 * value run identical code, so the result depends only on the promotion.
 */
package com.evnefen.home.promotions

import android.widget.ImageView
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.OnModelBoundListener
import com.evnefen.ShopPromotionTile2BindingModel_
import com.evnefen.databinding.ViewHolderShopPromotionTile2Binding
import com.evnefen.dispensary.domain.models.PromotionsModel

class PromotionTileBoundListener internal constructor(
    private val promo: PromotionsModel,
    private val branch: Int
) : OnModelBoundListener<ShopPromotionTile2BindingModel_, DataBindingEpoxyModel.DataBindingHolder> {
    override fun onModelBound(
        model: ShopPromotionTile2BindingModel_,
        holder: DataBindingEpoxyModel.DataBindingHolder?,
        position: Int,
    ) {
        when (branch) {
            0 -> {
                // The cast is to a non-null type, so a null holder, or a binding of another class,
                // throws here instead of skipping the update.
                val binding = holder?.dataBinding as ViewHolderShopPromotionTile2Binding
                // A null or empty banner falls through to FIT_CENTER, and any non-empty value,
                // even whitespace, gives FIT_XY.
                if (!promo.attributes.homeHorizontalBanner.isNullOrEmpty()) {
                    binding.image.scaleType = ImageView.ScaleType.FIT_XY
                } else {
                    binding.image.scaleType = ImageView.ScaleType.FIT_CENTER
                }
            }
            1 -> {
                val binding = holder?.dataBinding as ViewHolderShopPromotionTile2Binding
                if (!promo.attributes.homeHorizontalBanner.isNullOrEmpty()) {
                    binding.image.scaleType = ImageView.ScaleType.FIT_XY
                } else {
                    binding.image.scaleType = ImageView.ScaleType.FIT_CENTER
                }
            }
            else -> {
                val binding = holder?.dataBinding as ViewHolderShopPromotionTile2Binding
                if (!promo.attributes.homeHorizontalBanner.isNullOrEmpty()) {
                    binding.image.scaleType = ImageView.ScaleType.FIT_XY
                } else {
                    binding.image.scaleType = ImageView.ScaleType.FIT_CENTER
                }
            }
        }
    }

}
