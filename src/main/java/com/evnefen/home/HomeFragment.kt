/*
 * Each override wraps a group class in a ModelGroup under a fixed key with the weight the base
 * passes in. Inside the ModelGroup lambda, this is the lambda's receiver, so the fragment is named
 * as this@HomeFragment and the receiver is handed to the group object when it is invoked.
 */
package com.evnefen.home

import android.view.View
import com.evnefen.common.ModelGroup
import com.evnefen.databinding.ViewHolderListingBinding
import com.evnefen.dispensary.domain.models.ProductAttributes

/**
 * The home destination of the main graph: the feed, search bar, filters and promotions of
 * BaseHomeFragment, with the category, promotion and quick filter sections that its base leaves
 * empty filled by their group classes.
 */
class HomeFragment : BaseHomeFragment() {
    /**
     * The key categoryFilter and the given weight identify and order this section.
     */
    override fun createCategoryFilterGroup(weight: Int) =
        ModelGroup("categoryFilter", weight) { BaseHomeFragmentCategoryFilterGroup(this@HomeFragment)(this) }

    /**
     * loyaltyEnabled goes unchanged into PromosGroupLambda.
     */
    override fun createPromosGroup(weight: Int, loyaltyEnabled: Boolean) =
        ModelGroup("promos", weight) { PromosGroupLambda(this@HomeFragment, loyaltyEnabled)(this) }

    override fun createQuickFiltersGroup(weight: Int) =
        ModelGroup("quickFilters", weight) { QuickFiltersGroupLambda(this@HomeFragment)(this) }

    /** The home's card shows no potency or discount badge: a card last bound by the search (the views are pooled) hides its badges. */
    override fun bindProductListing(listingBinding: ViewHolderListingBinding, attributes: ProductAttributes) {
        // GONE rather than INVISIBLE, so the hidden badges take no space in the card layout.
        listOf(listingBinding.badgeThc, listingBinding.badgeCbd, listingBinding.badgeView).forEach { it.visibility = View.GONE }
    }
}
