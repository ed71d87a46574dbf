/*
 * Touch handler that, when the finger lifts, clears the home filters and selected promotion and
 * then navigates to product search. It consumes every touch event, so the view's own click
 * handling never fires.
 */
package com.evnefen.home

import android.view.MotionEvent
import android.view.View
import androidx.navigation.fragment.findNavController
import com.springbig.clearChoice.R

class SearchNavTouchListener(private val fragment: BaseHomeFragment) :
    View.OnTouchListener {
    override fun onTouch(v: View?, ev: MotionEvent): Boolean {
        if (ev.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP) {
            fragment.homeViewModel.setFilters(mapOf())
            fragment.homeViewModel.selectPromotion(null)
            fragment.findNavController().navigate(R.id.to_product_search, null)
        }
        return true
    }
}
