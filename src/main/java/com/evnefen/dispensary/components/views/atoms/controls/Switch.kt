/*
 * SwitchCompat under the library's name, adding nothing; both constructors exist for code and XML.
 */
package com.evnefen.dispensary.components.views.atoms.controls

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

class Switch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwitchCompat(context, attrs)
