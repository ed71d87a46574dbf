/*
 * Binds one achievement group row in an Epoxy list. It clears the row's flexbox and grays the
 * group image when the group is locked. It then inflates one grid cell per dependency, showing
 * that dependency's text, counts and progress, and grays out each cell whose dependency is not
 * met. Each bind appends every dependency id to the caller's list and gives each cell image a
 * click listener tied to the fragment.
 */
package com.evnefen.home.redeem.achievements

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelBoundListener
import com.evnefen.AchievementGroupBindingModel_
import com.evnefen.databinding.ViewHolderAchievementGridBinding
import com.evnefen.databinding.ViewHolderAchievementGroupBinding
import com.evnefen.dispensary.domain.models.AchievementsModel
import com.springbig.clearChoice.R

class AchievementGroupBinder(
    val unlocked: Boolean,
    val achievement: AchievementsModel,
    val dependencyAchievementIds: MutableList<String>,
    val fragment: AchievementsFragment
) : OnModelBoundListener<AchievementGroupBindingModel_, DataBindingEpoxyModel.DataBindingHolder> {
    override fun onModelBound(
        model: AchievementGroupBindingModel_,
        holder: DataBindingEpoxyModel.DataBindingHolder, position: Int
    ) {
        val binding = holder.dataBinding as ViewHolderAchievementGroupBinding
        // Held views are reused, so clearing first stops cells from an earlier bind from piling up
        // next to the new ones.
        binding.flexboxLayout.removeAllViews()
        if (!unlocked) {
            binding.vUnlocked.visibility = View.GONE
        }
        // Locked groups are shown in grayscale
        val matrix = ColorMatrix()
        matrix.setSaturation(if (unlocked) 1f else 0f)
        val colorMatrixColorFilter = ColorMatrixColorFilter(matrix)
        binding.imageView.colorFilter = colorMatrixColorFilter
        achievement.relationships.dependencies.map {
            // This shadows the group flag, and either condition unlocks the cell, so 5 earned of 5
            // required counts as unlocked even when isComplete is false.
            val unlocked = it.attributes.isComplete or (it.attributes.countRequired <= it.attributes.countEarned)
            // The list grows on every bind and is never cleared here.
            dependencyAchievementIds.add(it.id)
            val b = ViewHolderAchievementGridBinding.inflate(
                fragment.layoutInflater,
                null,
                false
            )
            b.title = it.attributes.title
            b.imageUrl = it.attributes.image
            b.label = it.attributes.description
            b.subtitle =
                it.attributes.countEarned.toString() + "/" + it.attributes.countRequired.toString()
            // Progress is a percentage of the dependency's counts, so 2 earned of 5 required gives 40.
            val percent =
                it.attributes.countEarned.toFloat() / it.attributes.countRequired * 100f
            // toInt truncates, so 1 earned of 3 required shows 33.
            b.progressBar.progress = percent.toInt()
            val m = ColorMatrix()
            m.setSaturation(
                if (unlocked) {
                    1f
                } else {
                    0f
                }
            )
            val cmcf = ColorMatrixColorFilter(m)
            b.imageView.colorFilter = cmcf
            // Cells are added in dependency order.
            binding.flexboxLayout.addView(b.root)
            // The listener receives this dependency, not the group's achievement.
            b.imageView.setOnClickListener(AchievementClickListener(fragment, it))
        }
    }
}
