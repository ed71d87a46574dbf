/*
 * When Epoxy binds a cart line, the quantity input gets its maximum from the stock of the product
 * variant whose option equals the line's priceId, and then its value from the line's count.
 */
package com.evnefen.home.cart

import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.OnModelBoundListener
import com.evnefen.CartItemBindingModel_
import com.evnefen.databinding.ViewHolderCartItemBinding
import com.evnefen.dispensary.components.views.atoms.controls.QuantityInput
import com.evnefen.dispensary.domain.models.CartModel

/** [onCountChanged] hears the counts the user picks (not the one the line is bound with). */
class CartItemBoundListener(private val cart: CartModel, private val onCountChanged: QuantityInput.Listener? = null) :
    OnModelBoundListener<CartItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> {
    override fun onModelBound(
        model: CartItemBindingModel_,
        view: DataBindingEpoxyModel.DataBindingHolder?, position: Int
    ) {
        val c = cart
        // The holder must be non-null and carry a ViewHolderCartItemBinding, or this line throws.
        val viewBinding: ViewHolderCartItemBinding = (view!!.dataBinding as ViewHolderCartItemBinding)

        val variant =
            c.relationships.product.attributes.variants.firstOrNull { it.option == c.attributes.priceId }
        // If no variant matches, or the variant's quantity is null, the maximum falls back to 1.
        val maxQuantity = variant?.quantity ?: 1

        viewBinding.quantityInput.apply {
            // Both setters run while the listener is detached, and it is reattached only after
            // they finish.
            listener = null
            setMax(maxQuantity)
            setValue(c.attributes.count)
            listener = onCountChanged
        }
    }
}
