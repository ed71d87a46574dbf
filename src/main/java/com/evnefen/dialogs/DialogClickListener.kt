/*
 * Routes a view click to one of five behaviours picked by an integer action code, with three
 * untyped slots holding whatever that behaviour needs. Each branch casts the slots back to fixed
 * types, so the constructor arguments must match that branch's order and types or the click throws
 * ClassCastException. Action 1 confirms and closes an alert dialog. Action 2 applies a single
 * category option and opens product search. Actions 3 and 4 hand off to static handlers on
 * OrderDetailsFragment, and action 5 hides an image and loads a URL into a WebView.
 */
package com.evnefen.dialogs

import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.evnefen.app.UiSettings
import com.evnefen.databinding.DialogCurbsideNotifyBinding
import com.evnefen.dispensary.domain.models.FilterType
import com.evnefen.dispensary.domain.models.Option
import com.evnefen.dispensary.domain.models.OrderData
import com.evnefen.dispensary.domain.models.ProductWrapper
import com.evnefen.home.BaseHomeFragment
import com.evnefen.home.account.orderhistory.details.OrderDetailsFragment
import com.google.android.material.timepicker.MaterialTimePicker
import com.springbig.clearChoice.R
import io.intercom.android.sdk.blocks.VideoFile
import kotlin.jvm.internal.Ref

class DialogClickListener :
    View.OnClickListener {
    /**
     * Picks the branch in onClick; any code outside 1 to 5 makes the click do nothing.
     */
    val action: Int
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(action: Int, first: Any?, second: Any?, third: Any?) {
        this.action = action
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Fills the slots for action 2 with the filter type first, the option second and the fragment
     * third, matching the casts in that branch.
     */
    constructor(option: Option, filterType: FilterType.OptionType, fragment: BaseHomeFragment) {
        action = 2
        second = option
        first = filterType
        third = fragment
    }

    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View?) {
        when (action) {
            1 -> {
                val isConfirmed = first as Ref.BooleanRef
                val alertDialog = second as AlertDialog
                val confirmButtonAction = third as () -> Unit
                // The shared BooleanRef is already true before dismiss() runs, and the confirm
                // callback runs only after the dialog is closed.
                isConfirmed.element = true
                alertDialog.dismiss()
                confirmButtonAction.invoke()
            }

            2 -> {
                val option = second as Option
                val filterType = first as FilterType.OptionType
                val fragment = third as BaseHomeFragment
                // Replaces the filter's options with only the clicked option; a filter holding [A,
                // B] that is clicked on C becomes [C].
                val newSelections = filterType.copy(
                    filter = filterType.filter.copy(
                        options = listOf(option)
                    )
                )
                // The map passed holds only this filter's entry, keyed by its query label.
                fragment.homeViewModel.setFilters(
                    mapOf(
                        filterType.filter.queryLabel to newSelections
                    )
                )
                if (UiSettings.Variation.showSelectedCategoryFilters) {
                    fragment.homeViewModel.loadFilters(option.queryLabel)
                }
                // The filter's query label reaches the search screen as the "filter" argument.
                fragment.findNavController().navigate(
                    R.id.to_product_search,
                    bundleOf("filter" to filterType.filter.queryLabel),
                    null
                )
            }

            3 -> OrderDetailsFragment.onReorderClicked(
                first as OrderDetailsFragment,
                second as OrderData,
                third as ProductWrapper
            )

            4 -> OrderDetailsFragment.submitCurbsideNotify(
                first as OrderDetailsFragment,
                second as DialogCurbsideNotifyBinding,
                third as AlertDialog
            )

            5 -> { (first as ImageView).visibility = View.GONE; (second as WebView).loadUrl(third as String) }
        }
    }
}
