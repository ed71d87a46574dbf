/*
 * Routes clicks on the category and brand filters dialog: the apply action dismisses it and
 * reports its current selections, and any other action value asks the listener to reset.
 */
package com.evnefen.home

import android.view.View

class FiltersDialogClickListener(
    private val dialog: CategoryAndBrandFiltersDialog,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            APPLY_ACTION -> {
                dialog.dismiss()
                dialog.listener?.onFiltersApplied(dialog.filterSelections)
            }

            else -> {
                dialog.listener?.onFiltersReset()
            }
        }
    }

    companion object {
        const val APPLY_ACTION = 0
    }
}
