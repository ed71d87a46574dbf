/*
 * Applies one animator frame to a view, with the kind of change chosen by an integer code fixed
 * when the listener is created. Each frame casts the target to the view class that code expects
 * and pushes the animator's current value into it.
 */
package app.ui.animation

import android.animation.ValueAnimator
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.evnefen.dispensary.components.views.atoms.buttons.SlideToRedeemView
import com.google.android.material.internal.ClippableRoundedCornerLayout
import com.google.android.material.navigation.DrawerLayoutUtils

class AnimationUpdateListener(
  val type: Int,
  val target: View
) : ValueAnimator.AnimatorUpdateListener {
  override fun onAnimationUpdate(animator: ValueAnimator) {
    // The target must be the class its code casts to, and the animator must produce the value type
    // read here (Float for 0 and 1, Int colour otherwise), or the cast throws.
    when (type) {
      0 -> {
        with (target as SlideToRedeemView) {
          binding.slideToRedeemSeekbar.value = animator.animatedValue as Float
        }
      }
      1 -> {
        with (target as ClippableRoundedCornerLayout) {
          val radius = animator.animatedValue as Float
          // Keeps the layout's current bounds and animates only the corner radius.
          updateClipBoundsAndCornerRadius(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), radius)
        }
      }
      2 -> {
        // Fades the drawer scrim as the animation progresses
        with (target as DrawerLayout) {
          DrawerLayoutUtils.getScrimCloseAnimatorUpdateListener(this).onAnimationUpdate(animator)
        }
      }
      else -> target.setBackgroundColor(animator.animatedValue as Int)
    }
  }
}
