/*
 * Switches the home menu between medical and non-medical products. SelectTypeAction logs a
 * Mixpanel event with the user's phone, the chosen menu label and the store name. It then updates
 * the toggle icon, sets the recreational flag and reloads home products.
 */
package com.evnefen.home

import com.springbig.clearChoice.R
import org.json.JSONObject

internal class SelectTypeAction(
    private val homeFragment: BaseHomeFragment,
    private val nonMedical: Boolean,
) : () -> Unit {
    override fun invoke() {
        homeFragment.mixpanel.track(
            "Toggle Menu Type",
            JSONObject().apply {
                put("Email", homeFragment.userViewModel.userPhone)
                // When nonMedical is true, the non-medical label is used.
                val menuType = if (nonMedical) R.string.choice_non_medical else R.string.choice_medical
                put("Menu Type", homeFragment.getString(menuType))
                put("Store Name", homeFragment.storesViewModel.storeLiveData.value?.attributes?.name)
            }
        )
        homeFragment.updateRecMedIcon(nonMedical)
        homeFragment.homeViewModel.apply {
            recreational = nonMedical
            loadHomePageProducts()
        }
    }
}
