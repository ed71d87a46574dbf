package com.evnefen.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Activity-wide state shared by the main screens; the home list rebuilds when the cart count
 * changes.
 */
class MainViewModel : ViewModel() {
    private val mutableCartCount = MutableLiveData<Int>()
    val cartCount: LiveData<Int> = mutableCartCount
}
