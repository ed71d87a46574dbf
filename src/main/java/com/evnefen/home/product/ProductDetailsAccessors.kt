/*
 * Each accessor is an internal one-line extension that returns the fragment's property as it is at
 * the moment of the call. setIcon only assigns IconButton.icon.
 */
package com.evnefen.home.product

import android.graphics.drawable.Drawable
import com.evnefen.dispensary.components.views.atoms.buttons.IconButton

/*
 * The product screen's click listeners read the details fragment's state through getters, and set
 * the heart's icon through setIcon; these are those getters and that setter.
 */

internal fun BaseProductDetailsFragment.getHomeViewModel() = homeViewModel

internal fun BaseProductDetailsFragment.getUserViewModel() = userViewModel

internal fun BaseProductDetailsFragment.getActiveProduct() = activeProduct

internal fun BaseProductDetailsFragment.getBinding() = binding

internal fun IconButton.setIcon(drawable: Drawable?) {
    // A null drawable is passed straight to the icon property.
    icon = drawable
}
