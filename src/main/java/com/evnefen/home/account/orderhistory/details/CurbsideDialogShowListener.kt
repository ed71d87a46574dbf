/*
 * When the curbside dialog is shown, this clears its window background to transparent and attaches
 * the click handlers. The close button gets a ClickDispatcher built with the dialog, and the
 * confirm button gets a DialogClickListener built with the fragment, binding and dialog.
 */
package com.evnefen.home.account.orderhistory.details

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.evnefen.databinding.DialogCurbsideNotifyBinding
import com.evnefen.dialogs.ClickDispatcher
import com.evnefen.dialogs.DialogClickListener

class CurbsideDialogShowListener(
    val dialog: AlertDialog,
    val binding: DialogCurbsideNotifyBinding,
    val fragment: OrderDetailsFragment
) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        // The safe call skips the background change if the dialog has no window.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding.btCurbsideClose.setOnClickListener(ClickDispatcher(14, dialog))
        binding.btConfirm.setOnClickListener(DialogClickListener(4, fragment, binding, dialog))
    }
}
