/*
 * Click handler that toggles a product's favourite state from either the home screen or the stores
 * search screen. For a logged-in session, it updates both the home and user view models, records
 * the new status, and asks that screen's Epoxy list to rebuild. Otherwise it asks the activity, if
 * it is a LoginListener, to start login. The removing flag is fixed at construction, so each
 * listener applies one direction only, and flipping it needs a newly bound listener.
 */
package com.evnefen.home

import android.view.View
import androidx.fragment.app.Fragment
import com.evnefen.dispensary.domain.models.ProductAttributes
import com.evnefen.home.stores.BaseStoresWithSearchFragment

class ProductClickListener(
    private val mode: Int,
    val fragment: Fragment,
    private val product: ProductAttributes,
    private val removing: Boolean,
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Only HOME_FRAGMENT picks the home branch; any other mode casts the fragment to the
        // stores search fragment.
        when(mode) {
            HOME_FRAGMENT -> {
                val fragment = fragment as BaseHomeFragment
                if (fragment.userViewModel.session.isLoggedIn()) {
                    if (removing) {
                        fragment.homeViewModel.removeFavorite(product.productId)
                        fragment.userViewModel.removeFavorite(product.productId)
                    } else {
                        fragment.homeViewModel.addFavorite(product)
                        fragment.userViewModel.addFavorite(product)
                    }
                    // The stored status is the inverse of removing; for example, removing = true
                    // records false for this product id.
                    fragment.homeViewModel.setFavoriteStatus(product.productId, !removing)
                    (fragment.binding.recyclerView).requestModelBuild()
                } else {
                    (fragment.requireActivity() as? LoginListener)?.requestLogin()
                }
            }
            else -> {
                val fragment = fragment as BaseStoresWithSearchFragment
                if (fragment.userViewModel.session.isLoggedIn()) {
                    if (removing) {
                        fragment.homeViewModel.removeFavorite(product.productId)
                        fragment.userViewModel.removeFavorite(product.productId)
                    } else {
                        fragment.homeViewModel.addFavorite(product)
                        fragment.userViewModel.addFavorite(product)
                    }
                    fragment.homeViewModel.setFavoriteStatus(product.productId, !removing)
                    (fragment.binding.listing).requestModelBuild()
                } else {
                    (fragment.requireActivity() as? LoginListener)?.requestLogin()
                }
            }
        }
    }

    companion object {
        const val HOME_FRAGMENT = 0
        const val STORES_SEARCH_FRAGMENT = 1
    }
}
