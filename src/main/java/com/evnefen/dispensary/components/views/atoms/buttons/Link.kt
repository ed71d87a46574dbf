/*
 * A CustomFontTextView styled as a link. Its text color state list and body-normal text size come
 * from resources and the theme.
 */
package com.evnefen.dispensary.components.views.atoms.buttons

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.core.content.res.ResourcesCompat
import com.evnefen.dispensary.components.extensions.resolveDimenAttr
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView
import com.springbig.clearChoice.R

class Link @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : CustomFontTextView(context, attributeSet, 0) {

    /**
     * This block runs after the superclass constructor, so it replaces any color or size set
     * there. The size is resolved from a theme attribute and applied in pixels.
     */
    init {
        setTextColor(
            ResourcesCompat.getColorStateList(
                context.resources,
                R.color.da_components_text_color_link,
                context.theme
            )
        )
        setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            context.resolveDimenAttr(R.attr.da_components_text_bodyNormalSize)
        )
    }

}
