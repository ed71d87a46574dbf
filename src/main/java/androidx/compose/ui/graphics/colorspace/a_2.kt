package androidx.compose.ui.graphics.colorspace

import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelBoundListener

/**
 * Own home-page Epoxy callbacks that the shrinker merged into one class here; the selector picks
 * the case. As a span size override every row spans the full width; as a bound listener, case 3
 * lets the favourites carousel draw into its padding.
 */
class a_2<T : EpoxyModel<*>, V>(private val selector: Int) : EpoxyModel.SpanSizeOverrideCallback,
    OnModelBoundListener<T, V> {

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = totalSpanCount

    override fun onModelBound(model: T, view: V, position: Int) {
        if (selector == 3) (view as? ViewGroup)?.clipToPadding = false
    }
}
