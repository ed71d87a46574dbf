package com.evnefen.home.product

class DismissDialogRunnable(private val dialog: ItemAddedToCartBottomSheetDialog) : Runnable {
    override fun run() {
        // Any exception from dismiss() is swallowed, so a dialog that is already gone does not crash the
        // posted runnable.
        try {
            dialog.dismiss()
        } catch (e: Exception) {
        }
    }
}
