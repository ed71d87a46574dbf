/*
 * Base view model that gives each subclass one untyped LiveData, so any value or null can be
 * posted.
 */
package com.evnefen.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel() {
    val liveData: MutableLiveData<Any?> =
        MutableLiveData<Any?>()
}
