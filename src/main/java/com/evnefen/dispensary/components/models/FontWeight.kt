/*
 * The four text styles a component can ask for.
 */
package com.evnefen.dispensary.components.models

enum class FontWeight { Normal, Bold, SemiBold, Italic }
