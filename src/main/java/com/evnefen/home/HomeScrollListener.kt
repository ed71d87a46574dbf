/*
 * Expands the fragment's app bar, animated, whenever a scroll comes to rest with the first list
 * item fully visible.
 */
package com.evnefen.home

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class HomeScrollListener(private val fragment: BaseHomeFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // Only the idle state is acted on, so the dragging and settling states change nothing.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // The cast requires a LinearLayoutManager; the position is -1 when no item is fully
            // visible, so nothing expands then.
            val lastItemPosition =
                (fragment.binding.recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()

            // Index 0 fully visible means the top is reached, which expands the app bar.
            if (lastItemPosition == 0) {
                fragment.binding.vAppBar.setExpanded(true, true)
            }
        }
    }
}
