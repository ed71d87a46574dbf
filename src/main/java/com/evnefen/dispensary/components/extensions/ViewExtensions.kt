package com.evnefen.dispensary.components.extensions

import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.evnefen.dispensary.components.utils.toPx
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView
import com.springbig.clearChoice.R
import kotlin.math.roundToInt

/** The tag of the badge view that addNotificationBadge places, by which it is found again. */
const val NOTIFICATION_BADGE_TAG = "notification_badge"

fun View.addNotificationBadge(badge: String) {
    // The badge is placed by constraints against this view, so it must sit directly inside a
    // ConstraintLayout.
    val parentLayout = parent as? ConstraintLayout
        ?: throw IllegalStateException("Parent of the anchor view must be a ConstraintLayout")

    val notificationTextView = LayoutInflater.from(context)
        .inflate(
            R.layout.da_components_layout_notification_badge,
            parentLayout,
            false
        ) as CustomFontTextView

    val params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
        topToTop = id
        endToEnd = id
        // Negative margins of 8 dp pull the badge up and outward so it overlaps the anchor's
        // corner.
        topMargin = (-8).toPx.roundToInt()
        marginEnd = (-8).toPx.roundToInt()
    }

    notificationTextView.text = badge
    // The badge an earlier call left on this parent carries the same tag and is replaced.
    notificationTextView.tag = NOTIFICATION_BADGE_TAG
    parentLayout.removeView(parentLayout.findViewWithTag(NOTIFICATION_BADGE_TAG))
    parentLayout.addView(notificationTextView, params)
}
