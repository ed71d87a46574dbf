package com.evnefen.dispensary.components.views.atoms.text

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import androidx.appcompat.widget.AppCompatEditText
import com.evnefen.dispensary.components.R
import com.evnefen.dispensary.components.models.FontStyle
import com.evnefen.dispensary.components.models.FontWeight
import com.evnefen.dispensary.components.utils.FontCacheUtils

/**
 * An [EditText] that takes custom (or default) values of weight/style (prefills them by default to 0 and 0).
 *
 * @param context The context of the EditText.
 * @param attrs The attributes of the XML tag that is inflating the EditText.
 * @param defStyleAttr An attribute in the current theme that contains a reference to a style resource that supplies default values for the view. Can be 0 to not look for defaults.
 */
class CustomFontEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {
    /**
     * Maps the style index to a font family name: 0 is "primary", 1 "secondary", 2 "tertiary", and
     * any other value falls back to "primary". A load failure is only logged, leaving the default
     * typeface in place.
     */
    private fun applyTypeface(weight: FontWeight, style: Int) {
        try {
            this.typeface = when (style) {
                0 -> FontCacheUtils.loadTypeface(FontStyle.createStyle(weight, "primary"), context)
                1 -> FontCacheUtils.loadTypeface(FontStyle.createStyle(weight, "secondary"), context)
                2 -> FontCacheUtils.loadTypeface(FontStyle.createStyle(weight, "tertiary"), context)
                else -> FontCacheUtils.loadTypeface(FontStyle.createStyle(weight, "primary"), context)
            }
        } catch (e: Exception) {
            Log.e("Get typeface error", e.message.orEmpty())
        }
    }

    init {
        this.includeFontPadding = true
        val params = this.context.obtainStyledAttributes(
            attrs,
            R.styleable.rangeAttrs, 0, 0
        )
        // Index 1 of rangeAttrs is read as the weight and index 0 as the style; both default to 0
        // (Normal weight, primary font) when the attribute is absent.
        val textWeight: Int = params.getInt(1, 0)
        val type = params.getInt(0, 0)

        // The typed array is recycled before the values are used; it must not be read after this
        // call.
        params.recycle()

        // Weight codes 1–3 map to Bold, SemiBold and Italic; 0 and any unknown value give Normal.
        val weight = when (textWeight) {
            1 -> FontWeight.Bold
            2 -> FontWeight.SemiBold
            3 -> FontWeight.Italic
            else -> FontWeight.Normal
        }

        applyTypeface(weight, type)
    }
}
