/*
 * Ignores the list it receives, null included, and only triggers a rebuild of the home list's
 * models.
 */
package com.evnefen.home

import com.evnefen.dispensary.domain.JsonApiList

class JsonListRefreshHandler(private val fragment: BaseHomeFragment) : (JsonApiList<*>?) -> Unit {
    override fun invoke(p1: JsonApiList<*>?) {
        fragment.binding.recyclerView.requestModelBuild()
    }
}
