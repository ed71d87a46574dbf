/*
 * Greys out the icon of an incomplete achievement each time its Epoxy data-binding model is bound,
 * keeping full colour for completed ones.
 */
package com.evnefen.home.account

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.OnModelBoundListener
import com.evnefen.AchievementBindingModel_
import com.evnefen.databinding.ViewHolderAchievementBinding
import com.evnefen.dispensary.domain.models.AchievementsModel

class AchievementSaturationBinder(val achievement: AchievementsModel, val kind: Int) : OnModelBoundListener<AchievementBindingModel_, DataBindingEpoxyModel.DataBindingHolder> {
    override fun onModelBound(model: AchievementBindingModel_, holder: DataBindingEpoxyModel.DataBindingHolder, position: Int) {
        // The cast assumes the holder was built from the achievement view-holder layout; any other
        // binding throws ClassCastException.
        val view = holder.dataBinding as ViewHolderAchievementBinding

        // Incomplete achievements are shown in grayscale
        val matrix = ColorMatrix()
        // Saturation 1 keeps colours as they are and 0 turns them to grey, and since the filter is
        // set on every bind, a recycled view never keeps another achievement's state.
        matrix.setSaturation(if (achievement.attributes.isComplete) 1f else 0f)

        val filter = ColorMatrixColorFilter(matrix)

        view.iconView.colorFilter = filter
    }
}
