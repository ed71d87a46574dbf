/*
 * Mirrors the app bar's vertical offset into a shared flag and into the fragment's pull-to-refresh
 * switch.
 */
package com.evnefen.home

import com.google.android.material.appbar.AppBarLayout
import kotlin.jvm.internal.Ref

class AppBarOffsetListener(
    private val appBarCanScrollVertically: Ref.BooleanRef,
    private val fragment: BaseHomeFragment,
) :
    AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(layout: AppBarLayout?, verticalOffset: Int) {
        appBarCanScrollVertically.element = verticalOffset != 0
        // The xor is true only when the enabled state disagrees with "offset is zero", so the
        // setter runs only on a change.
        if ((verticalOffset == 0) xor fragment.binding.swipeRefreshLayout.isEnabled) {
            fragment.binding.swipeRefreshLayout.isEnabled = verticalOffset == 0
        }
    }
}
