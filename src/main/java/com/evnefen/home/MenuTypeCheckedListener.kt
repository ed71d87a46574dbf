/*
 * Stores the menu type chosen in a radio group on the sheet dialog as a localized string. rb_1
 * maps to the non-medical choice; every other id, including -1 when the group is cleared, maps to
 * medical.
 */
package com.evnefen.home

import android.widget.RadioGroup
import com.springbig.clearChoice.R

class MenuTypeCheckedListener(private val activity: MenuTypeSheetDialog) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        activity.selectedMenuType = when (checkedId) {
            R.id.rb_1 -> activity.getString(R.string.choice_non_medical)
            else -> activity.getString(R.string.choice_medical)
        }
    }
}
