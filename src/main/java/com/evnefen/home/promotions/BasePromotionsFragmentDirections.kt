/*
 * Has no members beyond an empty companion object, and its private constructor blocks outside
 * instantiation.
 */
package com.evnefen.home.promotions

class BasePromotionsFragmentDirections private constructor() {
    companion object {

    }
}
