/*
 * Finishes each search listing row after Epoxy binds it, choosing the grid layout when gridMode is
 * 0 and the full layout for any other value. The holder's data binding is cast to that layout's
 * binding class. Price texts are hidden unless restricted mode is on, the fragment fills the row
 * from the product, and a new FavoriteClickListener with the same mode and favorite flag is set on
 * the layout's favorite view.
 */
package com.evnefen.home.search

import android.view.View
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.OnModelBoundListener
import com.evnefen.app.UiSettings
import com.evnefen.databinding.ViewHolderListingBinding
import com.evnefen.databinding.ViewHolderListingFullBinding
import com.evnefen.dispensary.domain.models.ProductAttributes

class ProductBindListener(
    gridMode: Int,
    listing: ProductAttributes,
    listener: BaseSearchFragment,
    val isFavorite: Boolean
) : OnModelBoundListener<DataBindingEpoxyModel, DataBindingEpoxyModel.DataBindingHolder> {
    val viewType = gridMode
    val product = listing
    val fragment = listener
    @Suppress("LongMethod")
    override fun onModelBound(model: DataBindingEpoxyModel, view: DataBindingEpoxyModel.DataBindingHolder, position: Int) {
        when (viewType) {
            0 -> {
                // The cast throws ClassCastException if a model bound in mode 0 was not inflated
                // from the grid listing layout, so gridMode must match the model's layout.
                val binding = view.dataBinding as ViewHolderListingBinding
                if (!UiSettings.Modifier.isRestrictedMode()) {
                    binding.apply {
                        // The prices are hidden before bindListingItem runs, so that call can
                        // still change these views.
                        tvProductOriginalPrice.visibility = View.GONE
                        tvProductFinalPrice.visibility = View.GONE
                    }
                }
                binding.let {
                    fragment.bindListingItem(it, product)
                    val favoriteClickListener =
                        FavoriteClickListener(0, product, fragment, isFavorite)
                    // Grid rows take the favorite click on imageView, while full rows use
                    // favoriteIcon.
                    it.imageView.setOnClickListener(favoriteClickListener)
                }
            }
            else -> {
                // Any mode other than 0 expects the full listing binding.
                val binding = view.dataBinding as ViewHolderListingFullBinding
                if (!UiSettings.Modifier.isRestrictedMode()) {
                    binding.apply {
                        tvProductOriginalPrice.visibility = View.GONE
                        tvProductFinalPrice.visibility = View.GONE
                    }
                }
                binding.let {
                    fragment.bindListingFullItem(it, product)
                    val favoriteClickListener =
                        FavoriteClickListener(1, product, fragment, isFavorite)
                    it.favoriteIcon.setOnClickListener(favoriteClickListener)
                }
            }
        }
    }
}
