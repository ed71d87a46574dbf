/*
 * Caches fonts by file name in one process-wide map, resolving each resource id by name.
 */
package com.evnefen.dispensary.components.utils

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.evnefen.dispensary.components.models.FontStyle

/**
 * Loads the fonts named by [FontStyle] from res/font (file "primary_font_bold.ttf" is the font
 * resource "primary_font_bold") and keeps each one once loaded.
 */
object FontCacheUtils {
    private val cache = HashMap<String, Typeface?>()

    fun loadTypeface(style: FontStyle, context: Context): Typeface? =
        cache.getOrPut(style.fontFile) {
            // getIdentifier gives 0 when no font of that name exists, which yields null.
            val id = context.resources.getIdentifier(style.fontFile.substringBeforeLast('.'), "font", context.packageName)
            // A null result is not kept: getOrPut treats a stored null as absent and looks the
            // font up again next time.
            if (id == 0) null else ResourcesCompat.getFont(context, id)
        }
}
