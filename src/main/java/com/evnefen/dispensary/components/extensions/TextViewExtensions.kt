/*
 * Fits a TextView's line count to its laid-out height.
 */
package com.evnefen.dispensary.components.extensions

import android.text.TextUtils
import android.widget.TextView
import androidx.core.view.doOnLayout

/**
 * Once laid out, shows as many whole lines as the view's height holds and ends the text with an
 * ellipsis when it is longer.
 */
fun TextView.ellipsizeDependingOnAvailableSpace() {
    doOnLayout {
        // A 100 px height with 10 px padding on each side and 20 px lines gives 4 lines; a smaller
        // view still gets 1.
        maxLines = maxOf(1, (height - paddingTop - paddingBottom) / lineHeight)
        ellipsize = TextUtils.TruncateAt.END
    }
}
