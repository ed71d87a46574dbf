/*
 * Because MenuType is sealed with exactly two singletons, a when over a MenuType needs no else
 * branch.
 */
package com.evnefen.dispensary.domain.models


/**
 * The menu a store sells from; name is sent as the menu_type value.
 */
sealed class MenuType(val name: String) {
    object RECREATIONAL : MenuType("RECREATIONAL")
    object MEDICAL : MenuType("MEDICAL")
}
