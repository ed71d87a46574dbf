package com.evnefen.dispensary.components.views.atoms.text

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import androidx.appcompat.widget.AppCompatTextView
import com.evnefen.dispensary.components.R
import com.evnefen.dispensary.components.models.FontStyle
import com.evnefen.dispensary.components.models.FontWeight
import com.evnefen.dispensary.components.utils.FontCacheUtils

/**
 * A [TextView] that takes custom (or default) values of weight/style (prefills them by default to 0 and 0).
 *
 * @param context The context of the TextView.
 * @param attrs The attributes of the XML tag that is inflating the TextView.
 * @param defStyleAttr An attribute in the current theme that contains a reference to a style resource that supplies default values for the view. Can be 0 to not look for defaults.
 */
open class CustomFontTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        this.includeFontPadding = true
        val params = this.context.obtainStyledAttributes(
            attrs,
            R.styleable.rangeAltAttrs, 0, 0
        )
        // Reads from rangeAltAttrs rather than rangeAttrs, with index 1 as weight and index 0 as
        // style, both defaulting to 0.
        val textWeight: Int = params.getInt(1, 0)
        val style: Int = params.getInt(0, 0)

        params.recycle()

        // Same weight mapping as the edit text: 1 Bold, 2 SemiBold, 3 Italic, anything else
        // Normal.
        val weight = when (textWeight) {
            1 -> FontWeight.Bold
            2 -> FontWeight.SemiBold
            3 -> FontWeight.Italic
            else -> FontWeight.Normal
        }
        // Style 0, 1 or 2 picks primary, secondary or tertiary; out-of-range values use primary.
        // Errors are only logged, so the view keeps its default typeface.
        try {
            this.typeface = when (style) {
                0 -> FontCacheUtils.loadTypeface(FontStyle.createStyle(weight, "primary"), this.context)
                1 -> FontCacheUtils.loadTypeface(FontStyle.createStyle(weight, "secondary"), this.context)
                2 -> FontCacheUtils.loadTypeface(FontStyle.createStyle(weight, "tertiary"), this.context)
                else -> FontCacheUtils.loadTypeface(FontStyle.createStyle(weight, "primary"), this.context)
            }
        } catch (e: Exception) {
            Log.e("Get typeface error", e.message.orEmpty())
        }
    }
}
