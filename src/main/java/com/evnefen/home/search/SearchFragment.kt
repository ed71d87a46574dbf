/*
 * Fills the compact and the full product listing cells for search results from a product's
 * attributes. Both bind methods follow the same rules: discount fields are read through
 * homeViewModel, while potency and category are read straight from the attributes. A positive
 * discount switches the price text to the final-price colour and shows the percentage badge. The
 * THC, CBD and category badges appear only when their values are non-empty.
 */
package com.evnefen.home.search

import android.view.View
import androidx.core.view.isVisible
import com.evnefen.databinding.ViewHolderListingBinding
import com.evnefen.databinding.ViewHolderListingFullBinding
import com.evnefen.dispensary.domain.models.ProductAttributes
import com.springbig.clearChoice.R

class SearchFragment: BaseSearchFragment() {
    override fun bindListingItem(binding: ViewHolderListingBinding, productAttributes: ProductAttributes) {
        // The discount field must hold a Number. A value of 0 or below counts as no discount,
        // while 2.5 turns on the badge.
        val discount = (homeViewModel.getProductField(productAttributes, "discount") as Number).toDouble()
        // The percentage string goes onto the badge unchanged and may be null, which leaves the
        // badge text empty.
        val discountPercentage = homeViewModel.getProductField(productAttributes, "discountPercentage") as String?
        when(discount > 0.0) {
            true -> {
                binding.sizeView.setTextColor(resources.getColor(R.color.product_listing_price_final))
                binding.badgeView.text = discountPercentage
                binding.badgeView.visibility = View.VISIBLE
            }
            else -> {
                binding.sizeView.setTextColor(resources.getColor(R.color.product_listing_price))
                binding.badgeView.visibility = View.GONE
            }
        }
        val thcAmount = productAttributes.potency.thc.amount
        when {
            // An empty THC amount hides its badge with INVISIBLE, so the badge keeps its space. An
            // empty CBD amount below uses GONE, which frees the space.
            thcAmount == null || thcAmount.isEmpty() -> binding.badgeThc.visibility = View.INVISIBLE
            else -> {
                binding.badgeThc.visibility = View.VISIBLE
                binding.badgeThc.text = "THC " + productAttributes.potency.thc.amount
            }
        }
        val cbdAmount = productAttributes.potency.cbd.amount
        when {
            cbdAmount == null || cbdAmount.isEmpty() -> binding.badgeCbd.visibility = View.GONE
            else -> {
                binding.badgeCbd.visibility = View.VISIBLE
                // The unit is appended right after the amount, so an amount of 2 with unit mg
                // reads "CBD 2mg". The THC badge gets no unit.
                binding.badgeCbd.text = "CBD " + productAttributes.potency.cbd.amount + productAttributes.potency.cbd.unit
            }
        }
        val category = productAttributes.category
        // Only the badge's visibility is set here; this method does not write the category text.
        binding.badgeCategory.isVisible = category != null && category.isNotEmpty()
    }

    /**
     * Applies the same rules as bindListingItem, but to the full cell's captionView and
     * discountBadge.
     */
    override fun bindListingFullItem(
        binding: ViewHolderListingFullBinding,
        productAttributes: ProductAttributes
    ) {
        val discount = (homeViewModel.getProductField(productAttributes, "discount") as Number).toDouble()
        val discountPercentage = homeViewModel.getProductField(productAttributes, "discountPercentage") as String?
        when(discount > 0.0) {
            true -> {
                binding.captionView.setTextColor(resources.getColor(R.color.product_listing_price_final))
                binding.discountBadge.text = discountPercentage
                binding.discountBadge.visibility = View.VISIBLE
            }
            else -> {
                binding.captionView.setTextColor(resources.getColor(R.color.product_listing_price))
                binding.discountBadge.visibility = View.GONE
            }
        }
        val thcAmount = productAttributes.potency.thc.amount
        when {
            thcAmount == null || thcAmount.isEmpty() -> binding.badgeThc.visibility = View.INVISIBLE
            else -> {
                binding.badgeThc.visibility = View.VISIBLE
                binding.badgeThc.text = "THC " + productAttributes.potency.thc.amount
            }
        }
        val cbdAmount = productAttributes.potency.cbd.amount
        when {
            cbdAmount == null || cbdAmount.isEmpty() -> binding.badgeCbd.visibility = View.GONE
            else -> {
                binding.badgeCbd.visibility = View.VISIBLE
                binding.badgeCbd.text = "CBD " + productAttributes.potency.cbd.amount + productAttributes.potency.cbd.unit
            }
        }
        val category = productAttributes.category
        binding.badgeCategory.isVisible = category != null && category.isNotEmpty()
    }

    companion object
}
