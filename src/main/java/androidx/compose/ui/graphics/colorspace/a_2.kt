/*
 * Supplies an Epoxy span size callback that gives every row the whole grid width, whatever its
 * position or the item count.
 */
package androidx.compose.ui.graphics.colorspace

import com.airbnb.epoxy.EpoxyModel

/**
 * Own home-page Epoxy span size overrides that the shrinker merged into one class here; the
 * selector named the case, and every case makes the row span the full width.
 */
class a_2(private val selector: Int) : EpoxyModel.SpanSizeOverrideCallback {
    /**
     * With totalSpanCount 3, every call returns 3 for every position.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = totalSpanCount
}
