package com.evnefen.home

import android.view.View

class FilterSidebarClickListener(
    private val dialog: FilterSidebarDialog,
    private val kind: Int,
) : View.OnClickListener {
    /**
     * kind 0 closes, 1 resets everything and closes, any other value applies pendingFilters and
     * closes.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // Dismiss sidebar
                dialog.dismissSidebar()
            }
            1 -> {
                // Reset all filters
                dialog.checkboxes.forEach { it.isChecked = false }
                // Each slider returns to the full span from 0 to its valueTo.
                dialog.rangeSliders.forEach { slider ->
                    slider.range.values = listOf(0f, slider.range.valueTo)
                }
                // Reset to the default option
                dialog.binding.cbRatingAll.isChecked = true

                // Clear pending filters
                dialog.pendingFilters = linkedMapOf()

                // Notify listener with cleared filters
                dialog.listener?.onFiltersApplied(dialog.pendingFilters)

                // Dismiss sidebar after reset
                dialog.dismissSidebar()
            }
            else -> {
                // Apply filters and dismiss sidebar
                dialog.listener?.onFiltersApplied(dialog.pendingFilters)
                // Listener is notified before the sidebar closes.
                dialog.dismissSidebar()
            }
        }

    }
}
