/*
 * Paints the row's completed icon green and removes any tint from the cancelled icon. Both
 * arguments are ignored, so each call produces the same result.
 */
package com.evnefen.home.account.orderhistory

import android.content.res.ColorStateList
import android.graphics.Color
import com.evnefen.databinding.ViewHolderOrderHistoryProductItemBinding

internal class CompletedStatusTint(
    private val binding: ViewHolderOrderHistoryProductItemBinding
) : (Boolean, String?) -> Unit {

    override fun invoke(p1: Boolean, p2: String?) {
        binding.completedIcon.imageTintList = ColorStateList.valueOf(Color.GREEN)
        binding.cancelledIcon.imageTintList = null
    }
}
