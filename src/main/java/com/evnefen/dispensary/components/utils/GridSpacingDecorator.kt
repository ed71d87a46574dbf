/*
 * Adds even gaps between the items of a two-column grid. Each item's left and right offsets split
 * the spacing so the gap between the columns totals spacing, and every row after the first gets
 * spacing above it.
 */
package com.evnefen.dispensary.components.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class GridSpacingDecorator(private val spacing: Int) : RecyclerView.ItemDecoration() {

    private val spanCount: Int = 2
    private val reverse: Boolean = false

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // The column comes from the adapter position alone, which assumes every item spans exactly
        // one column.
        val column = position % spanCount

        if (reverse) {
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            if (position < spanCount) {
                outRect.top = spacing // top edge
            }
            outRect.bottom = spacing // item bottom
        } else {
            // With a spacing of 10, column 0 gets left 0 and right 5, and column 1 gets left 5 and
            // right 0. The middle gap is therefore 10, with no padding on the outer edges.
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) {
                outRect.top = spacing // item top
            }
        }
    }
}
