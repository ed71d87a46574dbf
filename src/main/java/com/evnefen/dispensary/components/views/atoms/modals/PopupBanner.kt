/*
 * Tappable banner that hides itself and then reports the dismissal.
 */
package com.evnefen.dispensary.components.views.atoms.modals

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * A banner that a tap closes; [onDismiss] runs after it is hidden.
 */
class PopupBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var onDismiss: (() -> Unit)? = null

    init {
        setOnClickListener {
            dismiss()
            onDismiss?.invoke()
        }
    }

    /**
     * Only the tap path calls onDismiss; calling dismiss directly just hides the view, and GONE
     * also frees its layout space.
     */
    fun dismiss() {
        visibility = View.GONE
    }
}
