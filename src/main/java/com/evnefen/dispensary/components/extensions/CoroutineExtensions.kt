/*
 * Returns callbacks that share one Job slot per debounce call; each invocation cancels the pending
 * launch and starts a new delayed one in the scope.
 */
package com.evnefen.dispensary.components.extensions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A function that runs [action] once calls have stopped for [waitMs]; each call restarts the wait.
 */
fun CoroutineScope.debounce(waitMs: Long, action: () -> Unit): () -> Unit {
    var job: Job? = null
    return {
        job?.cancel()
        // Calls at 0 and 200 ms with waitMs 300 run action once, at 500 ms.
        job = launch {
            delay(waitMs)
            action()
        }
    }
}

fun createDebouncedSearch(scope: CoroutineScope, waitMs: Long, search: () -> Unit): () -> Unit =
    scope.debounce(waitMs, search)
