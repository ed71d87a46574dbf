/*
 * Applies each achievement's visual state when Epoxy binds a grid or list achievement row. It
 * fills the progress bar from the earned/required ratio. It also shows the badge image in full
 * colour when the achievement is complete and in greyscale otherwise. Each instance holds one
 * achievement and its completion flag, and AchievementsFragment attaches it through onBind.
 */
package com.evnefen.home.redeem.achievements

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.OnModelBoundListener
import com.evnefen.AchievementGridBindingModel_
import com.evnefen.AchievementListBindingModel_
import com.evnefen.databinding.ViewHolderAchievementGridBinding
import com.evnefen.databinding.ViewHolderAchievementListBinding
import com.evnefen.dispensary.domain.models.AchievementsModel

class AchievementBindListener<T : DataBindingEpoxyModel>(
    private val achievement: AchievementsModel,
    private val complete: Boolean,
) : OnModelBoundListener<T, DataBindingEpoxyModel.DataBindingHolder> {
    override fun onModelBound(
        model: T,
        holder: DataBindingEpoxyModel.DataBindingHolder,
        position: Int
    ) {
        // Only the two generated achievement models are handled; any other model type bound with
        // this listener is left unchanged.
        when (model) {
            is AchievementGridBindingModel_ -> {
                (holder.dataBinding as ViewHolderAchievementGridBinding).let {
                    // Progress is a percentage truncated toward zero, e.g. 3 earned of 4 required
                    // gives 75; if countRequired is 0 the float division yields NaN or Infinity,
                    // which toInt turns into 0 or Int.MAX_VALUE.
                    it.progressBar.progress =
                        (achievement.attributes.countEarned.toFloat() / achievement.attributes.countRequired.toFloat() * 100).toInt()
                    val matrix = ColorMatrix()
                    // Saturation 1 leaves colours as they are and 0 renders the image in
                    // greyscale, so incomplete achievements appear greyed out.
                    matrix.setSaturation(if (complete) 1.0f else 0f)
                    val filter = ColorMatrixColorFilter(matrix)
                    it.imageView.colorFilter = filter
                }
            }
            is AchievementListBindingModel_ -> {
                (holder.dataBinding as ViewHolderAchievementListBinding).let {
                    it.progressBar.progress =
                        (achievement.attributes.countEarned.toFloat() / achievement.attributes.countRequired.toFloat() * 100).toInt()
                    val matrix = ColorMatrix()
                    matrix.setSaturation(if (complete) 1.0f else 0f)
                    val filter = ColorMatrixColorFilter(matrix)
                    it.imageView.colorFilter = filter
                }
            }
        }
    }
}
