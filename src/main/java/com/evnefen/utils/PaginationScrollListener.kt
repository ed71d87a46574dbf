/*
 * Scroll listener that asks a subclass for another page when a downward scroll brings the end of
 * the list into view and no load is running.
 */
package com.evnefen.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

public abstract class PaginationScrollListener(val layoutManager: LinearLayoutManager) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Only positive dy counts, so upward scrolls and zero-offset layout callbacks never load
        // pages; for example, 5 visible plus first position 15 against 20 items triggers a load.
        if (dy > 0) {
            var visibleItemCount: Int = layoutManager.childCount
            var totalItemCount: Int = layoutManager.itemCount
            var firstVisibleItemPosition: Int = layoutManager.findFirstVisibleItemPosition()

            if (!isLoading()) {
                // Called on every downward scroll while idle, before the end-of-list check.
                this.onScrolling()
                // Request the next page once the end of the list comes into view
                if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0) {
                    loadMoreItems()
                }
            }
        }
    }


    protected abstract fun loadMoreItems()

    abstract fun isLoading(): Boolean

    protected abstract fun onScrolling()

}
