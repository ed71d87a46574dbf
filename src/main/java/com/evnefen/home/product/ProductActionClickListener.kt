/*
 * Handles the action buttons of a product details screen, with the index picking one of four
 * actions that read the fragment's home view model, user view model and selected store. The brand
 * action builds a one-option brand filter from the selected product, stores it in the home view
 * model and navigates to product search. The favorite action works out the current state, flips it
 * in both view models and on the icon, records the new status and sends an analytics event. The
 * last action builds a storefront URL and passes it to the activity. The favorite and URL actions
 * need a logged-in session.
 */
package com.evnefen.home.product

import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.evnefen.dispensary.domain.models.Filter
import com.evnefen.dispensary.domain.models.FilterType
import com.evnefen.dispensary.domain.models.Option
import com.evnefen.home.LoginListener
import com.evnefen.home.MainActivity
import com.springbig.clearChoice.R
import org.json.JSONObject

/**
 * Index 0 searches by brand, 1 pops the nav controller's back stack, 2 toggles the favorite, and any
 * other index opens the storefront URL.
 */
class ProductActionClickListener(private val fragment: BaseProductDetailsFragment, val index: Int) :
    View.OnClickListener {
    override fun onClick(p0: View?) {
        when (index) {
            0 -> {
                // The single option is labelled with the brand name, or empty when the name is
                // null, and carries the brand id; selectedProduct must be set or the !! throws.
                val filter = Filter(
                    "Brand",
                    "brand",
                    "filter",
                    "",
                    listOf(
                        Option(
                            fragment.getHomeViewModel().selectedProduct.value!!.brand.name.orEmpty(),
                            fragment.getHomeViewModel().selectedProduct.value!!.brand.id,
                            0,
                            null
                        )
                    )
                )
                // The filters are set before navigating, as a map holding only this brand entry
                // under the same key as the filter's second field.
                fragment.getHomeViewModel().setFilters(mapOf(Pair("brand", FilterType.OptionType(filter))))
                fragment.findNavController().navigate(R.id.to_product_search, null, null)
            }
            1 -> {
                fragment.findNavController().popBackStack()
            }
            2 -> {
                if (fragment.getUserViewModel().session.isLoggedIn()) {

                    // A status already recorded in the home view model takes precedence over the
                    // product's own isFavorite, which is used only when no status exists for this
                    // product id, so a toggle made earlier on this screen is honored.
                    fragment.favorite = if (fragment.getHomeViewModel()
                            .hasFavoriteStatus(fragment.getActiveProduct().productId)
                    )
                        fragment.getHomeViewModel().isFavorite(fragment.getActiveProduct().productId)
                    else
                        fragment.getActiveProduct().isFavorite


                    // Here favorite is the state before the click: true removes the product from
                    // both view models and shows the empty heart, while false adds it and shows
                    // the filled heart.
                    if (fragment.favorite) {
                        fragment.getHomeViewModel().removeFavorite(fragment.getActiveProduct().productId)
                        fragment.getUserViewModel().removeFromFavorites(fragment.getActiveProduct().productId)
                        fragment.getBinding().btFavorite.setIcon(
                                ContextCompat.getDrawable(
                                    fragment.requireContext(),
                                    R.drawable.da_components_ic_heart
                                )
                            )
                    } else {
                        fragment.getHomeViewModel().addFavorite(fragment.getActiveProduct())
                        fragment.getUserViewModel().addToFavorites(fragment.getActiveProduct())
                        fragment.getBinding().btFavorite.setIcon(
                                ContextCompat.getDrawable(
                                    fragment.requireContext(),
                                    R.drawable.da_components_ic_heart_filled
                                )
                            )
                    }
                    // The recorded status is the negation of the pre-click state;
                    // fragment.favorite itself is not flipped, so it still holds the old value for
                    // the lines below.
                    fragment.getHomeViewModel()
                        .setFavoriteStatus(fragment.getActiveProduct().productId, !fragment.favorite)

                    // Analytics event for the favorite change
                    val added = !fragment.favorite
                    val mixpanel = fragment.mixpanel
                    // Because added is the negated pre-click state, a click that turns the
                    // favorite on sends the added event.
                    val event = if (added) "Product Added to Favorites" else "Product Removed from Favorites"
                    val properties = JSONObject()
                    properties.put("Email", fragment.getUserViewModel().userPhone)
                    properties.put("Store Name", fragment.storesViewModel.selectedStore.value?.attributes?.name)
                    properties.put("Product Name", fragment.getActiveProduct().productName)
                    // Brand is put only when both the brand and its name are non-null.
                    fragment.getActiveProduct().brand?.name?.let { properties.put("Brand", it) }
                    properties.put("Category", fragment.getActiveProduct().kind)
                    properties.put("Sub-category", fragment.getActiveProduct().subcategory)
                    // Price uses the base price of the first variant, and first() throws when the
                    // product has no variants.
                    properties.put("Price", fragment.getActiveProduct().variants.first().basePrice)
                    properties.put("THC", fragment.getActiveProduct().potency.thc.amount)
                    mixpanel.track(event, properties)
                } else {
                    (fragment.requireActivity() as? LoginListener)?.onLoginRequired()
                }
            }
            else -> {
                if (fragment.getUserViewModel().session.isLoggedIn()) {
                    val user = fragment.getUserViewModel().currentUser.value
                    // Nothing happens when currentUser or the store are not loaded yet.
                    if (user != null) {
                        val store = fragment.storesViewModel.selectedStore.value
                        if (store != null) {
                            val promo = fragment.getHomeViewModel().selectedPromotion.value
                            // The path joins the store's external id, the product id, the menu
                            // type name and the user's web auth token. A selected promotion
                            // appends its title as the promo query parameter, so a title of Sale
                            // gives ...?promo=Sale.
                            val listUrl =
                                "https://shop.storefront.example/store/${store.attributes.externalId}/product/${fragment.getActiveProduct().productId}/${fragment.getHomeViewModel().getMenuType().name}/${user.attributes.webAuthToken}"
                            val url = if (promo == null) listUrl else "$listUrl?promo=${promo.attributes.title}"
                            (fragment.requireActivity() as? MainActivity)?.openUrl(
                                url
                            )
                        }
                    }
                } else {
                    (fragment.requireActivity() as? LoginListener)?.onLoginRequired()
                }
            }
        }
    }
}
