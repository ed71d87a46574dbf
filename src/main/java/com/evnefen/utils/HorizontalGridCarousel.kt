/*
 * An Epoxy carousel that lays out its children in a horizontal grid with two rows instead of a
 * single line.
 */
package com.evnefen.utils

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.ModelView

@ModelView
open class HorizontalGridCarousel(context: Context) :
    Carousel(context) {
    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // For a horizontal grid the span count of 2 means two rows, and false keeps the normal
        // layout order.
        return GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false)
    }
}
