/*
 * Dispatches clicks by an integer code. Code 0 goes to the store and 1 navigates up. Code 2 opens
 * the filter sidebar, 3 toggles between grid and list, and 4 opens the sort sheet. Any other code
 * confirms a sort choice. Codes 0 to 4 cast the host to BaseSearchFragment, so they need that host
 * type.
 */
package com.evnefen.home.search

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.springbig.clearChoice.R
import com.evnefen.home.FilterSidebarDialog
import androidx.core.content.ContextCompat

// Shared click handler; action picks the behaviour, actions from 5 on belong to SortTypeSheetDialog.
class SearchActionListener(private val host: Fragment, private val action: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when(action) {
            0 -> (host as BaseSearchFragment).findNavController().navigate(R.id.action_search_to_store, null, null)
            1 -> (host as BaseSearchFragment).findNavController().navigateUp()
            2 -> {
                val fragment = host as BaseSearchFragment
                FilterSidebarDialog().listener = fragment
                fragment.findNavController().navigate(R.id.action_search_to_filter_sidebar, null, null)
            }
            3 -> {
                val fragment = host as BaseSearchFragment
                // gridMode flips first, so the icon then shows the mode that the next tap switches
                // to. In grid mode, the list icon is shown.
                fragment.gridMode = !fragment.gridMode
                if (fragment.gridMode) {
                    fragment.binding.btViewMode.setImageDrawable(
                        ContextCompat.getDrawable(fragment.requireContext(), R.drawable.da_components_ic_list_view)
                    )
                    fragment.binding.rvListings.addItemDecoration(fragment.itemDecorator)
                } else {
                    fragment.binding.btViewMode.setImageDrawable(
                        ContextCompat.getDrawable(fragment.requireContext(), R.drawable.da_components_ic_grid_view)
                    )
                    fragment.binding.rvListings.removeItemDecoration(fragment.itemDecorator)
                }
                // Models are rebuilt so the listing items are redrawn for the new mode and
                // decoration.
                fragment.binding.rvListings.requestModelBuild()
            }
            4 -> {
                val fragment = host as BaseSearchFragment
                SortTypeSheetDialog.newInstance(fragment.sortType)
                    .show(fragment.childFragmentManager, SortTypeSheetDialog::class.simpleName)
            }
            else -> {
                val dialog = host as SortTypeSheetDialog
                // Dismisses the shown dialog, then hands the listener the selected sort type,
                // which is null if none was chosen, and then dismisses the fragment itself. With
                // no listener, the choice is dropped.
                dialog.dialog?.dismiss()
                dialog.listener?.onSortTypeSelected(dialog.selectedSortType)
                dialog.dismiss()
            }
        }
    }
}
