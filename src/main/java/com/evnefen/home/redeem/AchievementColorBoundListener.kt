/*
 * Epoxy bound-listener that sets the achievement icon's colour filter every time its model is
 * bound. A recycled holder therefore always gets the filter that matches the current item.
 */
package com.evnefen.home.redeem

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.OnModelBoundListener
import com.evnefen.AchievementBindingModel_
import com.evnefen.databinding.ViewHolderAchievementBinding

class AchievementColorBoundListener(val colored: Boolean) :
    OnModelBoundListener<AchievementBindingModel_, DataBindingEpoxyModel.DataBindingHolder> {

    override fun onModelBound(
        model: AchievementBindingModel_,
        holder: DataBindingEpoxyModel.DataBindingHolder, position: Int
    ) {
        val binding = holder.dataBinding as ViewHolderAchievementBinding
        // Locked achievements are shown in greyscale
        val cm = ColorMatrix()
        // Saturation 1 leaves colours as they are and 0 turns each pixel grey. Both branches set a
        // filter, so a reused view never keeps the previous item's look.
        if (colored)
            cm.setSaturation(1f)
        else
            cm.setSaturation(0f)
        val f = ColorMatrixColorFilter(cm)
        binding.iconView.setColorFilter(f)
    }
}
