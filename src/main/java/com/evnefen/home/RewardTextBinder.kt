/*
 * Epoxy bind callback that writes the rewards sentence into the home reward cell, with the
 * formatted amount drawn in the rewards colour.
 */
package com.evnefen.home

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.OnModelBoundListener
import com.evnefen.HomeRewardBindingModel_
import com.evnefen.databinding.ViewHolderHomeRewardBinding
import com.evnefen.utils.formatCents
import com.springbig.clearChoice.R

class RewardTextBinder(
    private val fragment: BaseHomeFragment,
    private val points: Int,
) : OnModelBoundListener<HomeRewardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> {
    override fun onModelBound(
        model: HomeRewardBindingModel_,
        holder: DataBindingEpoxyModel.DataBindingHolder,
        position: Int,
    ) {
        val binding = (holder.dataBinding as ViewHolderHomeRewardBinding)
        // The colour is resolved from the fragment's context, so the fragment must be attached
        // when the model binds.
        val context = fragment.requireContext()
        val fullText = "You have " + formatCents(points) + " of rewards available"
        val highlightText = formatCents(points)
        val text = SpannableString(fullText)
        // Because the amount sits right after the nine-character prefix "You have ", this search
        // normally yields 9, and the span then covers 9 up to 9 plus the amount's length.
        val startIdx = fullText.indexOf(highlightText)
        if (startIdx != -1) {
            val endIdx = startIdx + highlightText.length
            val color = ContextCompat.getColor(context, R.color.home_rewards_points)
            text.setSpan(
                ForegroundColorSpan(color),
                startIdx,
                endIdx,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
        binding.valueView.text = text
    }
}
