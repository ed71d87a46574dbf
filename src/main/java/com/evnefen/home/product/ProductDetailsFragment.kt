package com.evnefen.home.product

/**
 * The product details screen: the nav graph's product_details destination, which the product
 * taps in the search list, the home feed and the stores list open.
 */
class ProductDetailsFragment : BaseProductDetailsFragment()
