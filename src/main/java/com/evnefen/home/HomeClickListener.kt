/*
 * Maps the one integer action given to each instance to a home screen response. Most actions
 * navigate through the fragment's nav controller, the filter action shows a sidebar fragment, the
 * browse action opens a bottom sheet, and any unlisted value toggles the pending promotions label.
 * The two all-products actions clear the view model's filters and selected promotion before
 * navigating. The fragment is held for the listener's lifetime and read at click time.
 */
package com.evnefen.home

import android.view.View
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.springbig.clearChoice.R
import kotlin.collections.emptyMap

class HomeClickListener(
    private val fragment: BaseHomeFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            MY_REWARDS_ACTION -> fragment.findNavController().navigate(R.id.action_home_to_my_rewards)

            ORDER_HISTORY_ACTION -> fragment.findNavController().navigate(R.id.to_order_history)

            FILTER_ACTION -> {
                val filterDialog = fragment.filterDialog
                // The activity is null when the fragment is detached, so the safe call skips the
                // whole transaction, but the listener is still assigned below.
                val fragmentManager = fragment.activity?.supportFragmentManager
                // if an existing filter fragment is found in the fragment manager, re-attach it; Else, add it
                fragmentManager?.let {
                    // The same tag is used both to add the fragment and to find it here, so the
                    // two must change together.
                    if (it.findFragmentByTag("FilterSidebarDialog") == null) {
                        it.beginTransaction().setCustomAnimations(
                            R.anim.slide_in_from_right,
                            R.anim.slide_out_to_right,
                            R.anim.slide_in_from_right,
                            R.anim.slide_out_to_right
                        )
                            .add(R.id.main_activity_root, filterDialog, "FilterSidebarDialog")
                            .addToBackStack("FilterSidebarDialog")
                            .commit()
                    } else {
                        it.beginTransaction().setCustomAnimations(
                            R.anim.slide_in_from_right,
                            R.anim.slide_out_to_right,
                            R.anim.slide_in_from_right,
                            R.anim.slide_out_to_right
                        ).attach(filterDialog).commit()
                    }
                }
                // This is assigned on every filter click, and commit only schedules the
                // transactions above. Either way the dialog's listener points at this home
                // fragment, whether it was added or re-attached.
                fragment.filterDialog.listener = fragment
            }

            DELIVERY_ACTION -> {
                // Build the navigation options to slide the delivery graph in from the bottom.
                val options = NavOptions.Builder()
                    .setEnterAnim(R.anim.enter_from_bottom)
                    .setExitAnim(R.anim.exit_to_top)
                    .setPopEnterAnim(R.anim.enter_from_bottom)
                    .setPopExitAnim(R.anim.exit_to_bottom)
                    .build()
                // Navigates to the delivery graph with no arguments. Of the four animations, only
                // the pop exit differs, leaving toward the bottom instead of the top.
                fragment.findNavController().navigate(R.id.nav_graph_delivery, null, options)
            }

            STORE_ACTION -> fragment.findNavController().navigate(R.id.action_home_to_store)
            
            ALL_PRODUCTS_ACTION -> {
                // Clear filters before navigating
                fragment.homeViewModel.setFilters(emptyMap())
                // Clear selected promotion
                fragment.homeViewModel.selectPromotion(null)
                fragment.findNavController().navigate(R.id.to_product_search)
            }

            // The two all-products action values lead to identical steps.
            FILTER_ALL_PRODUCTS_BUTTON_ACTION -> {
                // Clear filters before navigating
                fragment.homeViewModel.setFilters(emptyMap())
                fragment.homeViewModel.selectPromotion(null)
                fragment.findNavController().navigate(R.id.to_product_search)
            }
            
            BROWSE_MENU_ACTION -> {
                // A new sheet is shown on each click, under the child fragment manager, with the
                // class's simple name as its tag.
                MenuTypeSheetDialog()
                    .show(fragment.childFragmentManager, MenuTypeSheetDialog::class.simpleName)
            }
            
            else -> {
                // Reached by every value not matched above. The flag flips first, and then the
                // label visibility and toggle icon are set from its new value.
                fragment.isPromoPending = !fragment.isPromoPending
                if (fragment.isPromoPending) {
                    fragment.binding.rlPendingLabel.visibility = View.VISIBLE
                    fragment.binding.ivPendingToggle.setImageResource(R.drawable.ic_pending_close)

                } else {
                    fragment.binding.rlPendingLabel.visibility = View.GONE
                    fragment.binding.ivPendingToggle.setImageResource(R.drawable.ic_pending_open)

                }
            }
        }
    }

    companion object {
        const val MY_REWARDS_ACTION = 0
        const val ORDER_HISTORY_ACTION = 1
        const val FILTER_ACTION = 2
        const val DELIVERY_ACTION = 3
        const val STORE_ACTION = 4

        const val FILTER_ALL_PRODUCTS_BUTTON_ACTION = 5
        const val ALL_PRODUCTS_ACTION = 6
        const val BROWSE_MENU_ACTION = 7
    }
}
