/*
 * Passes each edit of an EditText into a coroutine channel. After every change it offers the
 * field's current text to the producer scope. The before and on-change callbacks do nothing.
 */
package com.evnefen.dispensary.components.extensions

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import kotlinx.coroutines.channels.ProducerScope

class AfterTextChangedWatcher(
    private val producerScope: ProducerScope<Editable?>,
    private val editText: EditText
) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        // trySend does not suspend. If the channel is closed or full, the text is dropped and the
        // result is ignored.
        producerScope.trySend(editText.text)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
