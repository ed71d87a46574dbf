/*
 * Fills a LinearLayout with five star images: one filled star per whole point of the rating, and
 * outlined stars for the rest.
 */
package com.evnefen.dispensary.components.extensions

import android.util.Log
import android.widget.ImageView
import android.widget.LinearLayout
import com.springbig.clearChoice.R
import java.math.BigDecimal
import java.math.RoundingMode

fun LinearLayout.setRatingStars(rating: Double) {
    val ceilRating: Int
    try {
        // This rounds down, so 3.7 gives 3 filled and 2 outlined stars. Above 5 gives five filled,
        // and a negative rating gives five outlined. BigDecimal throws on NaN or infinity, which
        // leaves the layout unchanged.
        ceilRating = BigDecimal(rating).setScale(0, RoundingMode.FLOOR).toInt()
    } catch (e: Exception) {
        Log.e("GVE", "error parsing rating. ${e.message}")
        return
    }
    // Clearing first makes repeated calls replace the stars instead of appending to them.
    this.removeAllViews()
    for (i in 1 until 6) {
        if (i <= ceilRating) {
            val img = ImageView(this.context)
            img.setImageResource(R.drawable.da_components_ic_star)
            this.addView(img)
        }
        if (i > ceilRating) {
            val img = ImageView(this.context)
            img.setImageResource(R.drawable.da_components_ic_star_outline)
            this.addView(img)
        }
    }
}
