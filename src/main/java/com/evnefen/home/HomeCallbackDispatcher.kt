/*
 * Acts as one callback object for four framework interfaces. The kind chooses the behaviour, and
 * target is cast to whatever each callback needs. Activity results drive MainActivity navigation
 * or a restart, swipe-to-refresh reloads a BaseHomeFragment, component creation returns target
 * itself, and task success calls target as a function.
 */
package com.evnefen.home

import android.app.Activity.RESULT_OK
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.springbig.clearChoice.R

class HomeCallbackDispatcher(
    private val kind: Int,
    private val target: Any
) : ActivityResultCallback<Any?>, SwipeRefreshLayout.OnRefreshListener, OnSuccessListener<Any?>, ComponentFactory<Any> {
    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> {
                val activity = target as MainActivity
                val activityResult = result as ActivityResult
                // On a non-OK result, the pending menu item is opened on the main nav host; a null
                // pendingMenuItem does nothing.
                if (activityResult.resultCode != RESULT_OK) {

                    activity.pendingMenuItem?.let {
                        NavigationUI.onNavDestinationSelected(
                            it,
                            Navigation.findNavController(activity, R.id.v_main_root)
                        )
                    }
                }
            }
            else -> {
                val activity = target as MainActivity
                val activityResult = result as ActivityResult
                if (activityResult.resultCode != RESULT_OK) {
                    // When the result is not RESULT_OK, the activity finishes and then starts a
                    // fresh MainActivity, which replaces the current instance.
                    activity.finish()
                    activity.startActivity(Intent(activity, MainActivity::class.java))
                }
            }
        }
    }
    override fun onRefresh() {
        val fragment = target as BaseHomeFragment
        // The spinner is stopped at once, not after loading. shownPromoIds is reset to an empty
        // list before initialServiceCalls runs again.
        fragment.binding.swipeRefreshLayout.isRefreshing = false
        fragment.shownPromoIds = ArrayList()

        fragment.initialServiceCalls()
    }
    override fun create(container: ComponentContainer): Any {
        // Every kind returns target unchanged as the component, and the container is not read.
        return when (kind) {
            else -> {
                target
            }
        }
    }
    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Any?) {
        // Kinds 0 to 3 call target with the result and drop its return value; any other kind
        // ignores the result.
        when (kind) {
            0 -> {
                val callback = target as (Any?) -> Any?
                callback.invoke(result)
            }
            1 -> {
                val callback = target as (Any?) -> Any?
                callback.invoke(result)
            }
            2 -> {
                val callback = target as (Any?) -> Any?
                callback.invoke(result)
            }
            3 -> {
                val callback = target as (Any?) -> Any?
                callback.invoke(result)
            }
        }
    }
}
