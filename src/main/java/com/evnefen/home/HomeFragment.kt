package com.evnefen.home

/**
 * The home destination of the main graph: the feed, search bar, filters and promotions of
 * BaseHomeFragment as they are.
 */
class HomeFragment : BaseHomeFragment()
