/*
 * Stores the chosen sort type on the sort sheet when its button becomes checked.
 */
package com.evnefen.home.search

import android.widget.CompoundButton
import com.evnefen.dispensary.domain.models.SortType

class SortTypeCheckListener(
    val sheet: SortTypeSheetDialog,
    val sortType: SortType
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Unchecking is ignored, so selectedSortType keeps the last checked type until another is
        // checked.
        if (isChecked) {
            sheet.selectedSortType = sortType
        }
    }
}
