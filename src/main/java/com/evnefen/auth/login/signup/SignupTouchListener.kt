/*
 * Dispatches touch events by type to a private extension function on the target or to a
 * GestureDetector. The branches open the signup choices dialog on release, complete or reset a
 * slide-to-redeem control, or toggle a bottom sheet's draggability from its inner scroll position.
 * The returned boolean decides whether the event is consumed: the choices and gesture branches
 * always consume, the bottom sheet branch never does, and the slider consumes only the release.
 */
package com.evnefen.auth.login.signup

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import com.evnefen.app.UiSettings
import com.evnefen.dispensary.components.utils.showChoicesDialog
import com.evnefen.dispensary.components.views.atoms.buttons.SlideToRedeemView
import com.evnefen.dispensary.components.views.molecules.bottomsheet.BottomSheet
import com.springbig.clearChoice.R

class SignupTouchListener(
    // 0: signup choices, 1: slide to redeem, 2: bottom sheet scroll, anything else: gesture detector
    val type: Int,
    val target: Any
) : View.OnTouchListener {

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        return when (type) {
            0 -> (target as SignupFragment).showDrawer(event)
            1 -> (target as SlideToRedeemView).setThresholdListener(event)
            2 -> (target as BottomSheet).checkScroll(event)
            else -> {
                (target as GestureDetector).onTouchEvent(event!!)
                true
            }
        }
    }

    private fun SignupFragment.showDrawer(event: MotionEvent?): Boolean {
        // ACTION_MASK strips the pointer index, so any release of a primary pointer opens the
        // dialog.
        when (event!!.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_UP -> {
                // No dialog opens without an attached context; the choices are the keys of
                // rewardsDescription, or a one-item fallback list when that map or its settings
                // are null.
                context?.let { context ->
                    val choices = UiSettings.Modifier.serverSettings.rewardsDescription?.keys?.toList()
                        ?: listOf("michigan")
                    showChoicesDialog(context, choices, SignupChoiceHandler(this))
                }
            }
        }
        return true
    }

    private fun SlideToRedeemView.setThresholdListener(event: MotionEvent?): Boolean {
        if (event!!.action == MotionEvent.ACTION_UP) {
            var handledEvent = false
            val progress = binding.slideToRedeemSeekbar.value
            // A release past 90, for example at 92.5, snaps the slider to 100 and starts
            // redemption; at 90 or below, the slider resets.
            if (progress > 90.0f) {
                binding.slideToRedeemSeekbar.value = 100.0f
                // Spins the loading icon about its own centre at one full turn per 1200 ms,
                // linearly, repeating indefinitely.
                val rotateAnimation = RotateAnimation(
                    0.0f,
                    359.0f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
                )
                rotateAnimation.duration = 1200L
                rotateAnimation.repeatCount = Animation.INFINITE
                rotateAnimation.interpolator = LinearInterpolator()
                binding.slideToRedeemSeekbar.setCustomThumbDrawable(R.drawable.da_components_ic_thumb_background)
                binding.ivLoading.visibility = View.VISIBLE
                binding.ivLoading.startAnimation(rotateAnimation)
                // Called after the loading state is shown; with no listener set, nothing is
                // redeemed.
                redeemListener?.onRedeem()
            } else {
                resetSlider()
            }
            handledEvent = true
            return handledEvent
        }
        // Events other than the release return false, so the seek bar still handles the drag
        // itself.
        return false
    }

    private fun BottomSheet.checkScroll(event: MotionEvent?): Boolean {
        when (event!!.action) {
            MotionEvent.ACTION_UP -> {
                behavior?.isDraggable = draggable
            }
            MotionEvent.ACTION_DOWN -> {
                // On touch down, the sheet may be dragged only if it is marked draggable and its
                // inner scroll is at the top; a scrollY of 40 keeps the sheet fixed so the content
                // scrolls instead.
                behavior?.isDraggable = draggable && rootBinding.vScroll.scrollY == 0
            }
        }
        // Always false, so the sheet's views still receive every event.
        return false
    }
}
