/*
 * Maps a font weight and a prefix to a font file named prefix_font_weight.ttf.
 */
package com.evnefen.dispensary.components.models

@Suppress("K_SHADOWED_TO_BUILTIN_KEYWORD")
sealed class FontStyle(
    val fontFile: String
) {
    data class Regular(val prefix: String) : FontStyle("${prefix}_font_regular.ttf")
    data class Bold(val prefix: String) : FontStyle("${prefix}_font_bold.ttf")
    data class SemiBold(val prefix: String) : FontStyle("${prefix}_font_semi_bold.ttf")
    data class Italic(val prefix: String) : FontStyle("${prefix}_font_italic.ttf")

    companion object {
        /**
         * Bold, SemiBold and Italic get their own files, and any other weight falls back to
         * Regular. For example, createStyle(FontWeight.Bold, "x") names x_font_bold.ttf.
         */
        fun createStyle(weight: FontWeight, type: String) = with(weight) {
            when (this) {
                FontWeight.Bold -> Bold(type)
                FontWeight.SemiBold -> SemiBold(type)
                FontWeight.Italic -> Italic(type)
                else -> Regular(type)
            }
        }
    }
}
