package com.evnefen.home

import com.evnefen.common.ModelGroup

/**
 * The home destination of the main graph: the feed, search bar, filters and promotions of
 * BaseHomeFragment, with the category, promotion and quick filter sections that its base leaves
 * empty filled by their group classes.
 */
class HomeFragment : BaseHomeFragment() {
    override fun createPromosGroup(weight: Int, loyaltyEnabled: Boolean) =
        ModelGroup("promos", weight) { PromosGroupLambda(this@HomeFragment, loyaltyEnabled)(this) }

    override fun createQuickFiltersGroup(weight: Int) =
        ModelGroup("quickFilters", weight) { QuickFiltersGroupLambda(this@HomeFragment)(this) }
}
