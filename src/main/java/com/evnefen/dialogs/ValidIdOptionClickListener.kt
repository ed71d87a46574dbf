/*
 * Maps a tapped ID option's index to the key string passed to the dialog's listener, treating any
 * index other than 0, 1 or 2 as "greencard".
 */
package com.evnefen.dialogs

import android.view.View

class ValidIdOptionClickListener(
    val owner: ValidIdOptionDialog,
    val option: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (option) {
            0 -> owner.listener?.onIdOptionSelected("drivers_license")
            1 -> owner.listener?.onIdOptionSelected("government_issued_id")
            2 -> owner.listener?.onIdOptionSelected("passport")
            else -> owner.listener?.onIdOptionSelected("greencard")
        }
    }
}
