/*
 * Handles clicks from two add-to-cart bottom sheets, where the index passed to the constructor
 * picks both the action and the dialog class that target is cast to. Index 0 toggles the favorite
 * on an AddToCartBottomSheetDialog. Index 1 adds the chosen quantity and variant option to the
 * cart, then closes that sheet. Any other index closes an ItemAddedToCartBottomSheetDialog and
 * then calls its checkout callback. The favorite and cart paths first check the session; when the
 * user is logged out, they ask the activity for a login if it implements LoginListener, and
 * otherwise do nothing.
 */
package com.evnefen.home.product

import android.view.View
import androidx.core.content.ContextCompat
import com.evnefen.dispensary.components.views.molecules.bottomsheet.StandardHeaderBottomSheet
import com.evnefen.home.LoginListener
import com.springbig.clearChoice.R

class AddToCartClickListener(private val target: StandardHeaderBottomSheet, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {

        when (index) {
            0 -> {
                val dialog = (target as AddToCartBottomSheetDialog)

                if (dialog.userViewModel.value.session.isLoggedIn()) {
                    // Toggle the favorite state of the active product
                    if (dialog.favorite) dialog.userViewModel.value.removeFromFavorites(dialog.activeProduct.productId) else dialog.userViewModel.value.addToFavorites(
                        dialog.activeProduct
                    )
                    // The flag flips only after the view-model call, so that call acts on the old
                    // state: true removes the favorite and false adds it. The icon then shows the
                    // new state.
                    dialog.favorite = !dialog.favorite
                    dialog.binding.btFavorite.setIcon(
                        ContextCompat.getDrawable(
                            dialog.requireContext(),
                            if (dialog.favorite) R.drawable.da_components_ic_heart_filled else R.drawable.da_components_ic_heart
                        )
                    )
                } else {
                    (dialog.requireActivity() as? LoginListener)?.onLoginRequired()
                }
            }
            1 -> {
                val dialog = (target as AddToCartBottomSheetDialog)

                if (dialog.userViewModel.value.session.isLoggedIn()) {
                    // The quantity is the quantity input's current value, and the option comes
                    // from the variant last stored on the sheet, as ProductDetailsClickListener
                    // index 0 does; that variant must be set or the !! throws.
                    dialog.userViewModel.value.addToCart(
                        quantity = dialog.binding.qiQuantity.value,
                        productId = dialog.activeProduct.productId,
                        menuOption = dialog.selectedVariant!!.option
                    )
                    dialog.dismiss()
                    // This runs after dismiss() on the dialog, and the listener may be null, in which
                    // case no callback fires.
                    dialog.listener?.onAddToCart()
                } else {
                    (dialog.requireActivity() as? LoginListener)?.onLoginRequired()
                }
            }
            else -> {
                val dialog = (target as ItemAddedToCartBottomSheetDialog)

                dialog.dismiss()
                // This runs after dismiss(), like the add-to-cart path, so the callback comes after the
                // dialog call.
                dialog.listener?.onCheckout()
            }
        }
    }
}
