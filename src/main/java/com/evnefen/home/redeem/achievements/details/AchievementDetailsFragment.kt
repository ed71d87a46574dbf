package com.evnefen.home.redeem.achievements.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.evnefen.databinding.FragmentAchievementDetailsBinding
import com.evnefen.dispensary.components.views.molecules.bottomsheet.StandardHeaderBottomSheet
import com.evnefen.dispensary.domain.models.AchievementsModel
import com.google.gson.Gson

/**
 * One achievement in a bottom sheet with its own header (the shared one stays hidden): title,
 * earned or unearned image and progress; the close icon dismisses it.
 */
class AchievementDetailsFragment : StandardHeaderBottomSheet() {

    /** Kept in the arguments (as JSON), so the sheet shows it again when it is made anew. */
    private val achievement: AchievementsModel? by lazy {
        arguments?.getString("achievement")?.let { Gson().fromJson(it, AchievementsModel::class.java) }
    }

    override fun getTitle(): String? = null
    override fun getSubtitle(): String? = null
    override fun showsCloseButton(): Boolean? = false

    override fun createContent(inflater: LayoutInflater, container: ViewGroup?): View {
        val binding = FragmentAchievementDetailsBinding.inflate(inflater, container, false)
        achievement?.attributes?.let {
            binding.setTitle(it.title)
            binding.setImageUrl(if (it.isComplete) it.image else it.imageUnearned ?: it.image)
            binding.setStatus(if (it.isComplete) "Completed" else "${it.countEarned} of ${it.countRequired}")
        }
        binding.ivClose.setOnClickListener { dismiss() }
        return binding.root
    }

    companion object {
        fun newInstance(achievement: AchievementsModel) = AchievementDetailsFragment().apply { arguments = bundleOf("achievement" to Gson().toJson(achievement)) }
    }
}
