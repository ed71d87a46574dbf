/*
 * Turns taps on the shopping cart and its order-type sheet into one of five actions, chosen by the
 * integer given at construction. Codes 0, 1 and 3 cast the fragment to ShoppingCartFragment and
 * the else branch casts it to OrderTypeSheetDialog, so a listener built with a code that does not
 * match its fragment's type throws ClassCastException on click. Code 2 needs no cast and opens a
 * new order-type sheet as a child of the fragment.
 */
package com.evnefen.home.cart

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.evnefen.viewmodels.StoresViewModel
import com.evnefen.viewmodels.UserViewModel
import com.springbig.clearChoice.R

class CartClickListener(private val fragment: Fragment, private val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                with((fragment as ShoppingCartFragment)) {
                    findNavController().navigate(R.id.action_search_to_product_details, null, null)
                }
            }
            1 -> {
                with(fragment as ShoppingCartFragment) {
                    findNavController().navigateUp()
                }
            }
            2 -> {
                with(OrderTypeSheetDialog()) {
                    show(
                        fragment.childFragmentManager,
                        OrderTypeSheetDialog::class.simpleName
                    )
                }
            }
            3 -> {
                with((fragment as ShoppingCartFragment)) {
                    val user = userViewModel.user.value
                    if (user != null) {
                        val store = storesViewModel.currentStore()
                        if (store != null) {
                            // The web storefront opens only when both a signed-in user and a
                            // current store exist; if either is null, the tap does nothing.
                            val url = "https://shop.storefront.example/store/${store.id}/${user.attributes.webAuthToken}"
                            val webpage: Uri = Uri.parse(url)
                            val intent = Intent(Intent.ACTION_VIEW, webpage)
                            startActivity(intent)
                        }
                    }
                }
            }
            else -> {
                with(fragment as OrderTypeSheetDialog) {
                    dismiss()
                    // The sheet is dismissed first, and the listener hears the type that
                    // OrderTypeCheckListener stored only if one was picked.
                    orderType?.let { listener?.onOrderTypeSelected(it) }
                }
            }
        }
    }
}
