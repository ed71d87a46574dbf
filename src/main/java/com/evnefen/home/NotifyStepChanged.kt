/*
 * Loads the order whose id equals step and, if found, makes it the latest order.
 */
package com.evnefen.home

internal suspend fun BaseHomeFragment.notifyStepChanged(step: Int) {
    userViewModel.getOrderByIdWithCallback(step.toString()) { order, _ ->
        order?.let { userViewModel.mutableLatestOrder.value = it }
    }
}
