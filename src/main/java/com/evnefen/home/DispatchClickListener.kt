/*
 * Routes clicks from three different views through one listener, choosing the action by the
 * integer kind and casting target to the type that action needs. Kind 0 expands or collapses an
 * FAQ answer, kind 1 flips the checkboxes in a row, and any other kind closes the menu-type sheet
 * and reports its selection. If target's type does not match the kind, the first click throws
 * ClassCastException.
 */
package com.evnefen.home

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.core.view.children
import com.springbig.clearChoice.R

class DispatchClickListener(
    private val kind: Int,
    private val target: Any
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val holder = target as FaqsAdapter.FaqViewHolder
                val questionVisibility = holder.binding.tvAnswer.visibility
                val iconView = holder.binding.iconView
                with(holder.binding.tvAnswer) {
                    // The answer's current visibility sets both the new state and the icon: a
                    // hidden answer becomes VISIBLE with the minus icon, and a shown one becomes
                    // GONE with the plus icon.
                    visibility = if (questionVisibility == View.GONE) {
                        iconView.setImageResource(com.springbig.clearChoice.R.drawable.da_components_ic_minus)
                        VISIBLE
                    } else {
                        iconView.setImageResource(com.springbig.clearChoice.R.drawable.da_components_ic_plus)
                        GONE
                    }
                }
            }
            1 -> {
                val view1 = target as View
                // Toggle every checkbox directly inside the clicked row
                (view1 as ViewGroup).children.forEach {
                    if (it is CheckBox) it.isChecked = !it.isChecked
                }
            }
            else -> {
                val dialog = target as MenuTypeSheetDialog
                dialog.dismiss()

                // The selection is read from the dialog after dismiss; a null listener means
                // nobody is notified.
                dialog.listener?.onMenuTypeSelected(dialog.selectedMenuType)
            }
        }
    }
}
