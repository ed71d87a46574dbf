/*
 * Single-line EditText whose keyboard shows a search action; defaulting defStyleAttr to
 * editTextStyle keeps the usual EditText look in the constructors JvmOverloads generates.
 */
package com.evnefen.dispensary.components.views.molecules.inputs

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText

/**
 * A single-line search input.
 */
class SearchBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    init {
        isSingleLine = true
        imeOptions = EditorInfo.IME_ACTION_SEARCH
    }
}
