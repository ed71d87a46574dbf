/*
 * Declares an empty directions holder whose companion object has no members.
 */
package com.evnefen.home.cart

class ShoppingCartFragmentDirections {
    companion object
}
