/*
 * Bundles one home-page product filter with a list of product attributes.
 */
package com.evnefen.dispensary.domain.models

data class HomeCategoriesAndProducts( val homePageProductFilter: HomePageProductFilter,
                                      val products:List<ProductAttributes>)
