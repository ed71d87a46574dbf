/*
 * Epoxy carousel that lays out its items in a two-column, vertically scrolling grid instead of the
 * base Carousel layout; @ModelView marks it for Epoxy model generation.
 */
package com.evnefen.utils

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.ModelView

@ModelView
class VerticalGridCarousel @JvmOverloads constructor(context: Context) : Carousel(context) {
    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
    }
}
