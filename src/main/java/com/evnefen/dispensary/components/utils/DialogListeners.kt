/*
 * Click and show listeners for the custom dialogs: button listeners close the dialog and then run
 * the caller's action, the list listener maps a picked index to its text, and the show listener
 * changes the parent's clipping once the dialog appears.
 */
package com.evnefen.dispensary.components.utils

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.evnefen.dispensary.components.databinding.DaComponentsLayoutCustomDialogBinding

/**
 * Closes the dialog, then runs the action (kind 0, the only kind in use).
 */
class DialogDismissClickListener(
    private val dialog: AlertDialog,
    private val action: () -> Unit,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        action()
    }
}

/**
 * Unclips the dialog's parent so the content can draw past its bounds (kind 0, the only kind in
 * use).
 */
class DialogShowListener(
    private val binding: DaComponentsLayoutCustomDialogBinding,
    private val kind: Int
) : DialogInterface.OnShowListener {
    /**
     * Both settings act on the parent; when the root has no ViewGroup parent, the casts give null
     * and nothing changes.
     */
    override fun onShow(dialog: DialogInterface?) {
        (binding.rootView.parent as? ViewGroup)?.clipChildren = false
        (binding.rootView.parent as? ViewGroup)?.clipToPadding = false
    }
}

/**
 * Hands the picked entry of the list to onSelect.
 */
class ChoiceClickListener(
    private val list: List<String>,
    private val onSelect: (String) -> Unit
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // which is the tapped row's index, so list must hold the dialog's items in the same order;
        // an index past its end throws.
        onSelect(list[which])
    }
}

/**
 * Closes the dialog, then runs the action if one is given.
 */
class CancelClickListener(private val action: (() -> Unit)?) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // A null dialog is skipped, and a null action means the button only closes the dialog.
        dialog?.dismiss()
        action?.invoke()
    }
}
