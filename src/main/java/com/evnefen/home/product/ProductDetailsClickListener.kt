/*
 * Handles clicks on product detail items, with the index deciding how the payload is read and
 * which screen is updated. Index 1 takes a Cannabinoid and shows its name and description in a
 * message dialog. Every other index takes a Variant and stores it as the selected variant, on an
 * AddToCartBottomSheetDialog for 0 or on a BaseProductDetailsFragment otherwise. It then shows the
 * rec price times the current quantity and caps the quantity input at the variant's quantity.
 */
package com.evnefen.home.product

import android.view.View
import androidx.fragment.app.Fragment
import com.evnefen.dispensary.components.utils.displayMessageDialog
import com.evnefen.dispensary.components.utils.formatCurrency
import com.evnefen.dispensary.domain.models.Cannabinoid
import com.evnefen.dispensary.domain.models.Variant

class ProductDetailsClickListener(val index: Int, private val fragment: Fragment, private val payload: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                val dialog = (fragment as AddToCartBottomSheetDialog)
                val selectedVariant = payload as Variant
                dialog.selectedVariant = selectedVariant
                // The price shown is the unit rec price times the current quantity, so a price of
                // 10 at quantity 3 displays formatted 30. If the max below clamps the quantity, the
                // quantity listener prices the clamped count.
                dialog.binding.tvTotal.text = formatCurrency(selectedVariant.basePrice.rec * dialog.binding.qiQuantity.value)
                dialog.binding.qiQuantity.max = selectedVariant.quantity

            }
            1 -> {
                val activeCannabinoid = payload as Cannabinoid
                // This bare cast throws when fragment is another type; otherwise it smart-casts
                // fragment for the next line.
                fragment as BaseProductDetailsFragment
                fragment.requireContext().displayMessageDialog(null, activeCannabinoid.name.orEmpty(), activeCannabinoid.description)
            } else -> {
                fragment as BaseProductDetailsFragment
                val selectedVariant = payload as Variant
                fragment.selectedVariant = selectedVariant
                // Pricing works as in index 0: a rec price of 12.5 at quantity 2 shows 25
                // formatted.
                fragment.getBinding().tvTotal.text = formatCurrency(selectedVariant.basePrice.rec * fragment.getBinding().qiQuantity.value)
                fragment.getBinding().qiQuantity.max = selectedVariant.quantity
            }
        }

    }

}
