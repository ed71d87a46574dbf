/*
 * Callback contract with one method per swipe direction, called by SwipeGestureListener.
 */
package com.evnefen.utils

interface OnSwipeListener{

    fun onSwipeRight()

    fun onSwipeLeft()

    fun onSwipeUp()

    fun onSwipeDown()
}
