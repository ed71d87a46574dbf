/*
 * Holds a shared flow that PusherService emits Pusher events into, exposing a read-only view for
 * collectors.
 */
package com.evnefen.services

import com.pusher.client.channel.PusherEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class PusherEventBus {
    val mutableEvents = MutableSharedFlow<PusherEvent>()
    val events: SharedFlow<PusherEvent> = mutableEvents.asSharedFlow()
}
