/*
 * Used as a (Boolean, String?) callback, it marks one product row as liked by tinting its like
 * icon green and clearing the dislike icon's tint.
 */
package com.evnefen.home.account.orderhistory.details

import android.content.res.ColorStateList
import android.graphics.Color
import com.evnefen.databinding.ViewHolderOrderHistoryProductItemBinding

class LikeTintCallback(
    private val binding: ViewHolderOrderHistoryProductItemBinding,
) : (Boolean, String?) -> Unit {
    override fun invoke(posted: Boolean, message: String?) {
        binding.apply {
            likeIcon.imageTintList = ColorStateList.valueOf(Color.GREEN)
            dislikeIcon.imageTintList = null
        }
    }
}
