/*
 * A slide-to-confirm control. It inflates a slider layout and watches touch releases on it.
 * Releasing at the end of the track shows a loading image and calls redeemListener once. Any other
 * release animates the thumb back to zero. Visibility of the loading image acts as the lock: while
 * it is visible, releases are ignored, so resetSlider must be called to make the control usable
 * again.
 */
package com.evnefen.dispensary.components.views.atoms.buttons

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.evnefen.dispensary.components.databinding.DaComponentsLayoutSlideToActionBinding
import com.springbig.clearChoice.R

class SlideToRedeemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet, 0) {

    val binding: DaComponentsLayoutSlideToActionBinding

    var redeemListener: OnRedeemListener? = null

    interface OnRedeemListener {
        fun onRedeem()
    }

    init {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.da_components_layout_slide_to_action, this, false)
        addView(view)
        binding = DaComponentsLayoutSlideToActionBinding.bind(view)
        resetSlider()

        // Releasing the thumb at the end of the track redeems, anywhere else snaps it back
        binding.slideToRedeemSeekbar.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP && binding.ivLoading.visibility != View.VISIBLE) {
                // For example, with valueTo 100, a release at 100 redeems and one at 99 snaps
                // back.
                if (binding.slideToRedeemSeekbar.value >= binding.slideToRedeemSeekbar.valueTo) {
                    binding.ivLoading.visibility = View.VISIBLE
                    redeemListener?.onRedeem()
                } else {
                    resetSlider()
                }
            }
            false
        }
    }

    fun resetSlider() {
        binding.ivLoading.visibility = View.GONE
        binding.slideToRedeemSeekbar.setCustomThumbDrawable(R.drawable.da_components_ic_slider_thumb)

        // Animates from the current value down to 0 over 300 ms. Hiding the loading image first
        // unlocks the touch handler for the next slide.
        val anim = ValueAnimator.ofFloat(binding.slideToRedeemSeekbar.value, 0f)
        anim.addUpdateListener { binding.slideToRedeemSeekbar.value = it.animatedValue as Float }
        anim.duration = 300
        anim.start()
    }

    companion object {
        const val DEFAULT_PROGRESS = 0
    }
}
