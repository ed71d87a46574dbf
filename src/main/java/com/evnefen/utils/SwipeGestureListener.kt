/*
 * Turns fling gestures into swipe callbacks. The axis with the larger movement wins, and a
 * callback fires only when both the distance and the velocity on that axis exceed 100.
 */
package com.evnefen.utils

import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.abs

class SwipeGestureListener(public val swipeListener: OnSwipeListener) : GestureDetector.SimpleOnGestureListener() {

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        // A missing start event is treated as starting at coordinate 0; for example, diffX 150,
        // diffY 40 and velocityX 300 call onSwipeRight.
        val diffX = e2.x - (e1?.x ?: 0f)
        val diffY = e2.y - (e1?.y ?: 0f)

        // Equal movement on both axes goes to the vertical branch.
        return if (abs(diffX) > abs(diffY)) {
            if (abs(diffX) > SWIPE_THRESHOLD && abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                if (diffX > 0) {
                    swipeListener.onSwipeRight()
                } else {
                    swipeListener.onSwipeLeft()
                }
            }
            // Returns true even below the thresholds, so the fling is reported as handled.
            true
        } else {
            if (abs(diffY) > SWIPE_THRESHOLD && abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                if (diffY > 0) {
                    swipeListener.onSwipeDown()
                } else {
                    swipeListener.onSwipeUp()
                }
            }
            true
        }
    }

    companion object {
        private const val SWIPE_THRESHOLD = 100
        private const val SWIPE_VELOCITY_THRESHOLD = 100

    }
}
