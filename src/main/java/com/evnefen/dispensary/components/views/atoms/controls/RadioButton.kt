/*
 * AppCompatRadioButton under the library's name, with both View constructors for code and XML.
 */
package com.evnefen.dispensary.components.views.atoms.controls

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton

class RadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatRadioButton(context, attrs)
