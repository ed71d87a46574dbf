package com.evnefen.home.promotions

/**
 * The Promotions tab (`promotions` in nav_graph_promotions): the shared promotions screen as it is.
 */
class PromotionsFragment : BasePromotionsFragment()
