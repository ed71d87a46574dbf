/*
 * Extension functions that wire a fragment's toolbar icons and quick-sort bar to click listeners
 * and view-model state. Each setup function launches in the fragment's lifecycleScope. Where no
 * view is passed in, it first suspends in createdView until the fragment's view exists. It then
 * finds child views by tag, and the notification and cart icons fall back to a resource id of the
 * same name. setupNotifications keeps an unread badge in step with the user's notifications. The
 * quick-sort setups give each button a listener whose integer argument differs per button and per
 * overload.
 */
package com.evnefen.utils

import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.evnefen.app.UiSettings
import com.evnefen.dispensary.components.extensions.NOTIFICATION_BADGE_TAG
import com.evnefen.dispensary.components.extensions.addNotificationBadge
import com.evnefen.dispensary.domain.models.NotificationMeta
import com.evnefen.viewmodels.HomeViewModel
import com.evnefen.viewmodels.UserViewModel
import com.springbig.clearChoice.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Resumes with the fragment's view right away when it exists, otherwise waits for the view lifecycle to be created.
 */
suspend fun Fragment.createdView(): View {
    // The continuation is resumed once: either at once from the current view, or later from the
    // observer's onCreate.
    return suspendCancellableCoroutine { continuation ->
        if (view != null) {
            continuation.resume(view!!)
        } else {
            val observer = object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    // The observer removes itself before resuming, so a second onCreate dispatch
                    // cannot resume the continuation again.
                    owner.lifecycle.removeObserver(this)
                    // At the view lifecycle's onCreate the fragment's view has been created, so
                    // requireView returns it.
                    continuation.resume(requireView())
                }
            }
            // Register an observer that will notify us when the fragment's view has finished creation.
            viewLifecycleOwner.lifecycle.addObserver(observer)
            // If the waiting coroutine is cancelled, for example when lifecycleScope ends, the
            // observer is unregistered so it cannot fire later.
            continuation.invokeOnCancellation {
                viewLifecycleOwner.lifecycle.removeObserver(observer)
            }
        }
    }
}

fun Fragment.setupNotifications(
    homeViewModel: HomeViewModel,
    userViewModel: UserViewModel
) {
    lifecycleScope.launch {
        // Because this waits for the view, the function can be called before onCreateView, and
        // everything below runs only once the view exists.
        val containerView = createdView()

        // The tag lookup is tried first, and the id named "iv_notification" in the app package is
        // used only when no view has that tag; the code below expects one of the two to find a
        // view.
        val notification = containerView.findViewWithTag<View>("iv_notification")
            ?: containerView.findViewById<View>(resources.getIdentifier("iv_notification", "id", context?.packageName))
        val cart = containerView.findViewWithTag<View>("iv_cart")
            ?: containerView.findViewById<View>(resources.getIdentifier("iv_cart", "id", context?.packageName))

        // Outside restricted mode a visible cart icon is hidden; in restricted mode its visibility
        // is left as the layout set it.
        if (cart.visibility == View.VISIBLE && !UiSettings.Modifier.isRestrictedMode()) {
            cart.visibility = View.GONE
        }
        // The observer is bound to viewLifecycleOwner, so it stops with the view. result.data.meta
        // is cast to NotificationMeta, so any other meta type throws ClassCastException.
        userViewModel.notifications.observe(viewLifecycleOwner, { result ->
            val badge = (result.data.meta as NotificationMeta).unreadNotifications
            if (badge > 0) {
                // The label is capped: 7 unread shows "7", 150 shows "99+".
                notification.addNotificationBadge(if (badge <= 99) "$badge" else "99+")
            } else {
                // With zero unread, the view tagged NOTIFICATION_BADGE_TAG is removed from the
                // icon's parent, which must be a ConstraintLayout or this throws.
                val oldBadge: ConstraintLayout = notification.parent as? ConstraintLayout
                    ?: throw IllegalStateException("Parent of the anchor view must be a ConstraintLayout")
                oldBadge.removeView(oldBadge.findViewWithTag(NOTIFICATION_BADGE_TAG))
            }
        })
        // The badge counts the inbox's unread notifications; a guest has no inbox.
        if (userViewModel.authInteractor.isLoggedIn()) userViewModel.getNotifications()
        notification.setOnClickListener(
            QuickSortClickListener(
                userViewModel,
                this@setupNotifications
            )
        )
        cart.setOnClickListener(
            NotificationsClickListener(
                this@setupNotifications,
                homeViewModel,
                userViewModel
            )
        )
    }
}

/**
 * Configures the bar only if a view tagged vQuickSortContainer exists; missing child tags are
 * skipped by the safe calls. This overload passes 0 to the sort and brand listeners, and 0 and 1
 * to the THC and CBD listeners.
 */
fun Fragment.setupQuickSortBar(homeViewModel: HomeViewModel, enabled: Boolean) {
    lifecycleScope.launch {
        val containerView = createdView()
        val sortBarContainer = containerView.findViewWithTag<View>("vQuickSortContainer")
        sortBarContainer?.let {
            it.visibility = View.VISIBLE
            val sort = it.findViewWithTag<View>("vSort")
            val thc = it.findViewWithTag<View>("vThc")
            val cbd = it.findViewWithTag<View>("vCbd")

            sort?.setOnClickListener(
                SortTypeClickListener(
                    enabled,
                    homeViewModel,
                    this@setupQuickSortBar,
                    0
                )
            )

            // THC is hidden unless restricted mode is on, but its click listener is still attached
            // either way.
            if (!UiSettings.Modifier.isRestrictedMode()) {
                thc?.visibility = View.GONE
            }
            thc?.setOnClickListener(
                QuickSortClickListener(
                    this@setupQuickSortBar,
                    homeViewModel,
                    0
                )
            )
            cbd?.setOnClickListener(
                QuickSortClickListener(
                    this@setupQuickSortBar,
                    homeViewModel,
                    1
                )
            )

            val brand = it.findViewWithTag<View>("vBrand")
            brand?.setOnClickListener(BrandsClickListener(this@setupQuickSortBar, 0))
        }
    }
}

/**
 * For callers that already hold the view: there is no wait, though the wiring still runs inside a
 * lifecycleScope coroutine. It passes 1 to sort and brand, and 2 and 3 to THC and CBD.
 */
fun Fragment.setupQuickSortBar(
    containerView: View,
    enabled: Boolean,
    homeViewModel: HomeViewModel
) {
    lifecycleScope.launch {
        val sortBarContainer = containerView.findViewWithTag<View>("vQuickSortContainer")
        sortBarContainer?.let {
            it.visibility = View.VISIBLE
            val sort = it.findViewWithTag<View>("vSort")
            sort?.setOnClickListener(
                SortTypeClickListener(
                    enabled,
                    homeViewModel,
                    this@setupQuickSortBar,
                    1
                )
            )

            val brand = it.findViewWithTag<View>("vBrand")
            brand?.setOnClickListener(BrandsClickListener(this@setupQuickSortBar, 1))

            val thc = it.findViewWithTag<View>("vThc")
            if (!UiSettings.Modifier.isRestrictedMode()) {
                thc?.visibility = View.GONE
            }
            thc?.setOnClickListener(
                QuickSortClickListener(
                    this@setupQuickSortBar,
                    homeViewModel,
                    2
                )
            )
            val cbd = it.findViewWithTag<View>("vCbd")
            cbd?.setOnClickListener(
                QuickSortClickListener(
                    this@setupQuickSortBar,
                    homeViewModel,
                    3
                )
            )
        }
    }
}

@JvmName("setupNotificationsOf")
fun setupNotifications(fragment: Fragment, homeViewModel: HomeViewModel, userViewModel: UserViewModel) =
    fragment.setupNotifications(homeViewModel, userViewModel)

@JvmName("setupQuickSortBarOf")
fun setupQuickSortBar(fragment: Fragment, homeViewModel: HomeViewModel, enabled: Boolean) =
    fragment.setupQuickSortBar(homeViewModel, enabled)
