/*
 * When a user is present, this rebuilds the home list, and if Pusher is bound and delivery is
 * allowed, it subscribes to channels and loads the active delivery; null is ignored.
 */
package com.evnefen.home

import com.evnefen.dispensary.domain.models.UserModel

class UserLoginHandler(private val fragment: BaseHomeFragment) : (UserModel?) -> Unit {
    override fun invoke(p1: UserModel?) {
        if (p1 != null) {
            // The greeting and the points are built from the user.
            fragment.binding.recyclerView.requestModelBuild()
            if (fragment.isPusherBound && !fragment.isDeliveryBlocked()) {
                fragment.subscribeToPusherChannels()
                fragment.homeViewModel.loadActiveDelivery()
            }
        }
    }
}
