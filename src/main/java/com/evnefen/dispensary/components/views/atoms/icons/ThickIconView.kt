/*
 * Image view that sets its picture from a library attribute after normal construction.
 */
package com.evnefen.dispensary.components.views.atoms.icons

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view for the thick icons; the icon comes from the iconAttrs styleable (index 1, app:da_icon)
 * or from android:src.
 */
class ThickIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    init {
        val ta = context.obtainStyledAttributes(attrs, com.evnefen.dispensary.components.R.styleable.iconAttrs, 0, 0)
        val iconId = ta.getResourceId(1, 0)
        ta.recycle()
        // The super constructor has already applied android:src, so a set da_icon replaces it;
        // without one, src stays.
        if (iconId != 0) setImageResource(iconId)
    }
}
