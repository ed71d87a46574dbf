/*
 * Makes the rating checkboxes act as a single choice. When one becomes checked, the dialog
 * unchecks the others in llRatings, given the checked view's id to leave alone; unchecking does
 * nothing.
 */
package com.evnefen.home

import android.widget.CompoundButton

class RatingsCheckChangeListener(
    private val fragment: FilterSidebarDialog
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            val llRatings = fragment.binding.llRatings
            fragment.uncheckOthers(llRatings, buttonView.id)
        }
    }
}
