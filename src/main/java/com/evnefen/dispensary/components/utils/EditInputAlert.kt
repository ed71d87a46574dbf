/*
 * Builds the picker dialog from plain views: a TextView showing the current pick, an EditText
 * driving the list filter, and a ListView whose adapter holds the filtered entries. The local
 * choice is shared by the list's click handler and the confirm button.
 */
package com.evnefen.dispensary.components.utils

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.doAfterTextChanged

/**
 * Lets the user pick one entry of [options]: typing in the input narrows the list through [filter],
 * tapping an entry selects it, and the confirm button hands the selection (or the typed text when
 * nothing was picked) to [confirmAction].
 */
fun displayEditInputAlert(
    context: Context,
    description: String,
    title: String,
    placeholder: String,
    inputHint: String,
    @DrawableRes iconRes: Int?,
    currentValue: String?,
    confirmButtonText: String,
    confirmAction: (String) -> Unit,
    cancelButtonText: String,
    cancelAction: () -> Unit,
    filter: (List<String>, String) -> List<String>,
    options: List<String>
) {
    val selected = TextView(context).apply { text = currentValue ?: placeholder }
    val input = EditText(context).apply { hint = inputHint }
    // The adapter gets a mutable copy because clear and addAll change its backing list; options
    // itself stays whole, so each filter starts from every entry.
    val adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, options.toMutableList())
    val list = ListView(context).apply { this.adapter = adapter }
    // Starts at currentValue, so confirming without a tap returns it; only when it is null does
    // the typed text go, e.g. typing "Oak" and confirming gives "Oak".
    var choice = currentValue
    list.setOnItemClickListener { _, _, position, _ ->
        choice = adapter.getItem(position)
        selected.text = choice
    }
    input.doAfterTextChanged { text ->
        adapter.clear()
        // An empty input passes "" to filter.
        adapter.addAll(filter(options, text?.toString().orEmpty()))
    }
    val content = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        addView(selected)
        addView(input)
        addView(list)
    }
    AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(description)
        .apply { if (iconRes != null) setIcon(iconRes) }
        .setView(content)
        .setPositiveButton(confirmButtonText) { _, _ -> confirmAction(choice ?: input.text.toString()) }
        .setNegativeButton(cancelButtonText) { _, _ -> cancelAction() }
        .show()
}
