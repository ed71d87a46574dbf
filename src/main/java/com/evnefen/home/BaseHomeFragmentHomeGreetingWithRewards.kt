/*
 * Adds the greeting and reward rows for a logged-in user whose current user value is loaded. The
 * greeting appears only when displayHomePageGreeting is true. The rewards row appears only in
 * restricted mode with displayHomePageRewards true.
 */
package com.evnefen.home

import androidx.compose.ui.graphics.colorspace.a_2
import com.airbnb.epoxy.EpoxyController
import com.evnefen.HeaderBindingModel_
import com.evnefen.HomeRewardBindingModel_
import com.evnefen.app.UiSettings
import com.evnefen.utils.formatCount

internal class BaseHomeFragmentHomeGreetingWithRewards(private val fragment: BaseHomeFragment) :
    (EpoxyController) -> Unit {
    override fun invoke(controller: EpoxyController) {
        if (fragment.userViewModel.authService.isLoggedIn()) {
            // Even when logged in, a null current user value adds nothing.
            fragment.userViewModel.currentUser.value?.let { user ->
                if (fragment.settingsAttributes.displayHomePageGreeting == true) {
                    controller.add(HeaderBindingModel_().apply {
                        id("Home Greeting")
                        category("Hi There, ${user.attributes.firstName}")
                        spanSizeOverride(a_2(6))
                    })
                }
                // add the rewards
                if (UiSettings.Modifier.isRestrictedMode() && fragment.settingsAttributes.displayHomePageRewards == true) {
                    // A missing relationship, rewards object or balance falls back to 0, so the
                    // row then shows the formatted zero followed by " points".
                    val rewardPoints = user.relationships?.rewards?.balance ?: 0
                    val formattedBalance = formatCount(rewardPoints)
                    // The label gets the formatted count, while RewardTextBinder receives the raw
                    // number.
                    HomeRewardBindingModel_()
                        .setTitleHomeReward()
                        .setPoints("$formattedBalance points")
                        .clearValue()
                        .setBoundListener(RewardTextBinder(fragment, rewardPoints))
                        .setOnClick(HomeClickListener(fragment, 0))
                        .addTo(controller)
                }
            }
        }
    }
}
