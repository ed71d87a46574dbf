/*
 * Serves three unrelated callbacks from one class: a promotion pager bind, a pull-to-refresh
 * scroll check and a bottom navigation selection. For each callback, owner and extra are cast to a
 * different type. An instance only works for the callback whose expected types it was built with,
 * and a mismatch fails at the cast. Only the bind callback reads kind, which chooses between the
 * base home fragment and the plain home fragment.
 */
package com.evnefen.home

import android.view.MenuItem
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.OnModelBoundListener
import com.evnefen.PromotionViewPagerBindingModel_
import com.evnefen.databinding.ViewHolderPromotionViewPagerBinding
import com.evnefen.dispensary.domain.models.PromotionsModel
import com.google.android.material.navigation.NavigationBarView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.jvm.internal.Ref
import java.io.Serializable
import android.view.View

/**
 * Promotion pager binding, pull to refresh and bottom navigation callbacks for the home screens.
 */
class HomeEpoxyListener(
    private val owner: Any,
    private val kind: Int,
    private val extra: Serializable?,
) : OnModelBoundListener<PromotionViewPagerBindingModel_, DataBindingEpoxyModel.DataBindingHolder>,
    SwipeRefreshLayout.OnChildScrollUpCallback,
    NavigationBarView.OnItemSelectedListener {

    override fun onModelBound(
        model: PromotionViewPagerBindingModel_,
        boundObject: DataBindingEpoxyModel.DataBindingHolder,
        position: Int
    ) {
        // Each bind builds a new pager adapter and reattaches the dots indicator, so the pager
        // reflects the list given at construction.
        when (kind) {
            EPOXY_MODEL_BOUND_BASE_HOME -> {
                val fragment = owner as BaseHomeFragment
                val promotions = extra as List<PromotionsModel>
                val binding = boundObject.dataBinding as ViewHolderPromotionViewPagerBinding

                // The match ignores case, so a group of "Primary" or "PRIMARY" is kept, while any
                // other group, including a blank one, is dropped.
                val primaryOnly = promotions.filter { it.attributes.group.lowercase() == "primary" }
                // Falls back to false when there is no current store or it has no attributes.
                val showSecondCountdown = fragment.storesViewModel.currentStore()?.attributes?.primaryPromoCountdown ?: false
                val adapter = PromotionsPagerAdapter(
                    fragment.requireContext(),
                    primaryOnly,
                    showSecondCountdown
                ) { promotion ->
                    fragment.handlePromotionClick(promotion)
                }
                binding.viewPager.adapter = adapter
                val dotsIndicator = binding.dotsIndicator
                dotsIndicator.let {
                    it.attachTo(binding.viewPager)
                }
            }

            else -> {
                // Any kind other than the base home value expects a HomeFragment and shows every
                // promotion, with the countdown off.
                val fragment = owner as HomeFragment
                val promotions = extra as List<PromotionsModel>
                val binding = boundObject.dataBinding as ViewHolderPromotionViewPagerBinding

                val adapter = PromotionsPagerAdapter(
                    fragment.requireContext(),
                    promotions,
                    false
                ) { promotion ->
                    fragment.handlePromotionClick(promotion)
                }
                binding.viewPager.adapter = adapter
                val dotsIndicator = binding.dotsIndicator
                dotsIndicator.let {
                    it.attachTo(binding.viewPager)
                }
            }
        }
    }

    /**
     * Listener used for preventing pull to refresh when the AppBar is expanded/collapsed.
     */
    override fun canChildScrollUp(parent: SwipeRefreshLayout, child: View?): Boolean {
        val fragment = owner as BaseHomeFragment
        // The flag is read on every call through the shared reference, so updates made by whoever
        // holds it take effect without rebuilding the listener.
        val appBarCanScrollVertically = extra as Ref.BooleanRef

        // Refresh is blocked while the content can still scroll up (-1 means upward) or the app
        // bar flag is set.
        return fragment.binding.recyclerView.canScrollVertically(-1) || appBarCanScrollVertically.element
    }

    /**
     * Listener used for handling navigation item selection events.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val activity = owner as MainActivity
        // The item is stored before the callback runs, so the callback can read which item was
        // chosen.
        activity.pendingMenuItem = item
        // Invoke the debounced navigation
        (extra as () -> Unit).invoke()
        // Returning true tells the navigation bar to show the item as selected.
        return true
    }

    companion object {
        const val EPOXY_MODEL_BOUND_BASE_HOME = 0
    }
}
