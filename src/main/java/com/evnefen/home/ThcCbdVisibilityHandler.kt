/*
 * Shows the THC and CBD views only when the map has the matching key, then rebuilds the home list.
 */
package com.evnefen.home

import android.view.View

class ThcCbdVisibilityHandler(private val fragment: BaseHomeFragment) : (Map<*, *>?) -> Unit {
    override fun invoke(p1: Map<*, *>?) {
        // The map must not be null, and keys must match exactly.
        fragment.binding.rootLayout.findViewWithTag<View>("vThc")?.visibility =
            if (p1!!.containsKey("thc")) View.VISIBLE else View.GONE
        fragment.binding.rootLayout.findViewWithTag<View>("vCbd")?.visibility =
            if (p1!!.containsKey("cbd")) View.VISIBLE else View.GONE

        fragment.binding.recyclerView.requestModelBuild()
    }
}
