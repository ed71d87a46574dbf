/*
 * Paints the row's cancelled icon red and clears any tint on the completed icon. Both arguments
 * are ignored, so every call leaves the same pair of tints.
 */
package com.evnefen.home.account.orderhistory

import android.content.res.ColorStateList
import android.graphics.Color
import com.evnefen.databinding.ViewHolderOrderHistoryProductItemBinding

internal class CancelledStatusTint(
    private val binding: ViewHolderOrderHistoryProductItemBinding
) : (Boolean, String?) -> Unit {

    override fun invoke(p1: Boolean, p2: String?) {
        binding.cancelledIcon.imageTintList = ColorStateList.valueOf(Color.RED)
        binding.completedIcon.imageTintList = null
    }
}
