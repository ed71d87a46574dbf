/*
 * Holds state shared by the main screens: a cart count exposed read-only, the auth interactor, and
 * a bridge from the injected event bus to LiveData. Both dependencies come from Koin through
 * inject(), which resolves them lazily on first use rather than when the ViewModel is built.
 */
package com.evnefen.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.evnefen.dispensary.domain.interactors.AuthInteractor
import com.evnefen.services.PusherEventBus
import com.pusher.client.channel.PusherEvent
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Activity-wide state shared by the main screens; the home list rebuilds when the cart count
 * changes. The bottom bar asks it whether the user is signed in.
 */
class MainViewModel : ViewModel(), KoinComponent {
    private val mutableCartCount = MutableLiveData<Int>()
    /**
     * A read-only view of the mutable holder, so only this class can change the count; it holds no
     * value until one is set.
     */
    val cartCount: LiveData<Int> = mutableCartCount
    val authInteractor: AuthInteractor by inject()
    private val pusherEventBus: PusherEventBus by inject()

    /**
     * The real-time events PusherService receives, for the screens that follow a delivery: a new
     * LiveData for each view that observes it, so a view sees only the events after it, none replayed.
     */
    val pusherEvents: LiveData<PusherEvent> get() = pusherEventBus.events.asLiveData()
}
