/*
 * Declares a view model for the cart with no state or behaviour.
 */
package com.evnefen.home.cart

import androidx.lifecycle.ViewModel

class ShoppingCartViewModel : ViewModel()
