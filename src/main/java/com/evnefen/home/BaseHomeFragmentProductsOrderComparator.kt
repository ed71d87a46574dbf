/*
 * Orders home categories ascending by their filter's order value, using compareValues, to sort the
 * products group.
 */
package com.evnefen.home

import com.evnefen.dispensary.domain.models.HomeCategoriesAndProducts

internal class BaseHomeFragmentProductsOrderComparator : Comparator<HomeCategoriesAndProducts> {
    override fun compare(p0: HomeCategoriesAndProducts, p1: HomeCategoriesAndProducts): Int =
        compareValues(
            p0.homePageProductFilter.order,
            p1.homePageProductFilter.order
        )

}
