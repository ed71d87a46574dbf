/*
 * Shows the user's achievements in an Epoxy RecyclerView and rebuilds its models whenever the
 * achievements LiveData in the activity-scoped UserViewModel changes. onViewCreated registers the
 * model builder, attaches the observer and then asks the view model to load achievements; a
 * shimmer placeholder is shown until a value arrives. Achievements are sorted by countEarned,
 * highest first, and each becomes a full-width group row, a grid cell or a list row. A second
 * header goes in before standalone items once the shared earnedIds list has content. The click
 * listener reads mixpanel and userViewModel from this fragment, so those fields are public.
 */
package com.evnefen.home.redeem.achievements

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evnefen.achievementGrid
import com.evnefen.achievementGroup
import com.evnefen.achievementList
import com.evnefen.app.UiSettings
import com.evnefen.databinding.FragmentAchievementsBinding
import com.evnefen.dialogs.ClickDispatcher
import com.evnefen.header
import com.evnefen.shimmerList
import com.evnefen.space
import com.evnefen.spaceVertical
import com.evnefen.viewmodels.HomeViewModel
import com.evnefen.viewmodels.UserViewModel
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.springbig.clearChoice.R
import java.util.UUID
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class AchievementsFragment : Fragment() {

    val userViewModel: UserViewModel by activityViewModel()
    private val homeViewModel: HomeViewModel by activityViewModel()
    val mixpanel by inject<MixpanelAPI>()
    /**
     * Assigned in onCreateView, which runs before onViewCreated reads it.
     */
    private lateinit var binding: FragmentAchievementsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val bind = FragmentAchievementsBinding.bind(inflater.inflate(R.layout.fragment_achievements, container, false))
        binding = bind
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once per view creation and captured by the model builder, so every rebuild of this
        // view uses the same layout choice.
        val showGrid = UiSettings.Variation.showAchievementsAsGrid
        // Declared outside withModels, so this list and the divider flag persist across every
        // model rebuild instead of being reset. The same list instance is passed to every
        // AchievementGroupBinder, and the loop skips any standalone achievement whose id it
        // contains.
        val earnedIds = arrayListOf<String>()
        var divider = false

        binding.rv.withModels {
            // A null value means nothing has loaded yet and falls through to the shimmer
            // placeholder; an empty list produces only the header and its spacers.
            userViewModel.achievements.value?.let { achievementsWithProgress ->
                header {
                    // Random ids give these decorative models a new identity on every build, so
                    // Epoxy replaces them instead of diffing them; achievement rows use it.id,
                    // which stays stable.
                    id(UUID.randomUUID().toString())
                    category("My Achievements")
                    spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                }
                spaceVertical { id(UUID.randomUUID().toString()) }
                spaceVertical { id(UUID.randomUUID().toString()) }
                // Descending order puts the most progressed achievements first, e.g. countEarned
                // values 5, 0, 2 render as 5, 2, 0.
                achievementsWithProgress
                    .sortedByDescending { item -> item.attributes.countEarned }
                    .forEach {
                        val isComplete = it.attributes.isComplete
                        // Fallback image is imageUnearned when it is non-empty, else the main
                        // image; completed achievements ignore this and always use the main image.
                        val image = when {
                            it.attributes.imageUnearned.isNullOrEmpty() -> {
                                it.attributes.image
                            }
                            else -> {
                                it.attributes.imageUnearned
                            }
                        }
                        when {
                            // Achievements with dependencies are rendered as groups regardless of
                            // earnedIds; their binder receives the shared list and this fragment.
                            it.relationships.dependencies.isNotEmpty() -> {
                                achievementGroup {
                                    id(it.id)
                                    image(if (isComplete) it.attributes.image else image)
                                    title(it.attributes.title)
                                    description(it.attributes.description)
                                    fraction("${it.attributes.countEarned}/${it.attributes.countRequired}")
                                    spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                                    onBind(
                                        AchievementGroupBinder(
                                        unlocked = isComplete,
                                        achievement = it,
                                        dependencyAchievementIds = earnedIds,
                                        fragment = this@AchievementsFragment
                                    ))
                                }
                                // Two full-width spacers separate a group from whatever follows
                                // it.
                                repeat(2) {
                                    space {
                                        id(UUID.randomUUID().toString())
                                        spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                                    }
                                }
                            }
                            // Standalone achievements whose ids are already in earnedIds fall to
                            // the else branch and are not rendered.
                            !earnedIds.contains(it.id) -> {
                                // The spacers and "Explore More Achievements" header are emitted
                                // only while divider is false and earnedIds has content, so at
                                // most once while the flag stays set.
                                if (earnedIds.isNotEmpty() && !divider) {
                                    divider = true
                                    repeat(2){
                                        space {
                                            id(UUID.randomUUID().toString())
                                            spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                                        }
                                    }
                                    header{
                                        id(UUID.randomUUID().toString())
                                        category("Explore More Achievements")
                                        spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                                    }
                                }
                                if (showGrid) {
                                    achievementGrid {
                                        id(it.id)
                                        image(if (isComplete) it.attributes.image else image)
                                        title(it.attributes.title)
                                        description(it.attributes.description)
                                        fraction("${it.attributes.countEarned}/${it.attributes.countRequired}")
                                        // Each cell takes half the spans, giving two cells per
                                        // row, e.g. 4 spans gives 2 each; an odd total rounds down
                                        // by integer division.
                                        spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount / 2 }
                                        onClick(AchievementClickListener(
                                            fragment = this@AchievementsFragment,
                                            achievement = it
                                        ))
                                        // Progress and the colour filter are applied at bind time
                                        // from the same achievement and completion flag used for
                                        // the image above.
                                        onBind(AchievementBindListener(it, isComplete))
                                    }
                                } else {
                                    achievementList {
                                        id(it.id)
                                        image(if (isComplete) it.attributes.image else image)
                                        title(it.attributes.title)
                                        description(it.attributes.description)
                                        fraction("${it.attributes.countEarned}/${it.attributes.countRequired}")
                                        spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                                        onClick(
                                            AchievementClickListener(
                                                fragment = this@AchievementsFragment,
                                                achievement = it
                                            )
                                        )
                                        onBind(AchievementBindListener(it, isComplete))
                                    }
                                }
                            }
                            else -> {
                                // no-op
                            }
                        }
                    }
            } ?: run {
                // Used while achievements is null; it is full-width, so it fills the whole row in
                // grid mode too.
                shimmerList {
                    loading()
                    spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                }
            }
        }
        binding.ivBack.setOnClickListener(ClickDispatcher(19, this))
        // Each new value re-runs the withModels block above; tying the observer to
        // viewLifecycleOwner stops updates once the view is destroyed.
        userViewModel.achievements.observe(viewLifecycleOwner, {
            binding.rv.requestModelBuild()
        })
        // Called after the observer is attached, so any value this posts to achievements reaches
        // the observer.
        userViewModel.getAchievements()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
