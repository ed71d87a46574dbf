/*
 * Shows the points balance and a two-column grid of active rewards, and opens a details dialog
 * when one is tapped. The grid builds its models from the user view model's rewards each time a
 * rebuild is requested. Changes to that data trigger rebuilds. Rewards are fetched only after a
 * current store is known. When no store is known, stores are loaded first, and their arrival
 * triggers the rewards fetch. The user and home view models are scoped to the activity, while the
 * stores view model belongs to this fragment.
 */
package com.evnefen.home.redeem.rewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.evnefen.app.UiSettings
import com.evnefen.databinding.FragmentRewardsBinding
import com.evnefen.dispensary.components.extensions.dpToPx
import com.evnefen.dispensary.components.utils.GridSpacingDecorator
import com.evnefen.emptyItems
import com.evnefen.home.redeem.rewards.details.RewardDetailsDialog
import com.evnefen.rewardItem
import com.evnefen.shimmer
import com.evnefen.viewmodels.HomeViewModel
import com.evnefen.viewmodels.StoresViewModel
import com.evnefen.viewmodels.UserViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class RewardsFragment : Fragment() {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    private lateinit var binding: FragmentRewardsBinding
    private val userViewModel: UserViewModel by activityViewModel()
    private val homeViewModel: HomeViewModel by activityViewModel()
    private val storesViewModel: StoresViewModel by viewModel()

    val tenantSettings = lazy { UiSettings.Modifier.getServerSettings() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment attaches the returned root itself.
        binding = FragmentRewardsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val achievements = userViewModel.currentUser.value
        // The balance falls back to 0 when there is no current user or no rewards relationship. It
        // is read once here and is not observed.
        val availablePoints = achievements?.relationships?.rewards?.balance ?: 0
        // "%,d" adds locale grouping separators, so 12345 shows as "12,345" in an English locale.
        binding.tvPointsAvailable.text = String.format("%,d", availablePoints)
        // The 8 is in dp and is converted to pixels before it spaces the grid cells.
        binding.rvRewards.addItemDecoration(GridSpacingDecorator(spacing = 8.dpToPx))
        binding.rvRewards.withModels {
            // Hide rewards with forbidden words in their name, then keep only the active ones
            val rewards = userViewModel.rewards.value
                ?.filter { !UiSettings.Modifier.containsForbiddenWord(it.attributes.name ?: "") }
                ?.filter { it.attributes.isActive }
            // A null list means rewards have not arrived yet, so a full-width shimmer stands
            // in; an empty list is a loaded result and gets the empty state instead.
            if (rewards == null) {
                shimmer {
                    id("loading")
                    // Returning the total span count makes the shimmer fill a whole row.
                    spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                }
            } else {
                if (rewards.isEmpty()) {
                    emptyItems {
                        id("no rewards")
                        title("No rewards available")
                        description("Rewards will show up here")
                        // The empty state spans a full row, and the forEach below then adds
                        // nothing.
                        spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                    }
                }
                rewards.forEach {
                    rewardItem {
                        id(it.id)
                        image(it.attributes.image)
                        title(it.attributes.name)
                        finalPrice("${it.attributes.itemValue} points")
                        description(it.attributes.description)
                        // Half the span count gives two rewards per row, so a span count of 2
                        // gives each reward 1.
                        spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount / 2 }
                        // The bound root view and the model click both open the same details
                        // dialog for this reward.
                        onBind { _, itemView, _ ->
                            itemView.dataBinding.root.setOnClickListener { _ ->
                                RewardDetailsDialog.newInstance(it)
                                    .show(childFragmentManager, RewardDetailsDialog::class.simpleName)
                            }
                        }
                        onClick { _ ->
                            RewardDetailsDialog.newInstance(it)
                                .show(childFragmentManager, RewardDetailsDialog::class.simpleName)
                        }
                    }
                }
            }
        }
        // The back arrow navigates up in the nav graph.
        binding.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }
        // The model list reads rewards when built, so every change must trigger a rebuild.
        userViewModel.rewards.observe(viewLifecycleOwner) {
            binding.rvRewards.requestModelBuild()
        }
        // Rewards are requested only once a current store exists; otherwise stores are loaded
        // first, and rewards once they have come.
        storesViewModel.storeListLiveData.observe(viewLifecycleOwner) { userViewModel.getRewards() }
        // With a current store, rewards are fetched at once. Otherwise loading stores updates the
        // observed list, which then calls getRewards.
        if (storesViewModel.getCurrentStore() == null) storesViewModel.loadStores() else userViewModel.getRewards()
    }
}
