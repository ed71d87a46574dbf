/*
 * Used as a (Boolean, String?) callback, it marks one product row as disliked by tinting its
 * dislike icon red and clearing the like icon's tint.
 */
package com.evnefen.home.account.orderhistory.details

import android.content.res.ColorStateList
import android.graphics.Color
import com.evnefen.databinding.ViewHolderOrderHistoryProductItemBinding

class DislikeTintCallback(
    private val binding: ViewHolderOrderHistoryProductItemBinding
) : (Boolean, String?) -> Unit {
    override fun invoke(posted: Boolean, message: String?) {
        binding.apply {
            dislikeIcon.imageTintList = ColorStateList.valueOf(Color.RED)
            likeIcon.imageTintList = null
        }
    }
}
