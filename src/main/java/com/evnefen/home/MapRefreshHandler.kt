/*
 * Asks the home list to rebuild its models whenever a map arrives, null included.
 */
package com.evnefen.home

class MapRefreshHandler(private val fragment: BaseHomeFragment) : (Map<*, *>?) -> Unit {
    override fun invoke(p1: Map<*, *>?) {
        fragment.binding.recyclerView.requestModelBuild()
    }
}
