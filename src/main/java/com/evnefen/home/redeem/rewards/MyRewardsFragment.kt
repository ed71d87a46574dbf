/*
 * Lists the user's reward redemptions that match one status in a model-built recycler view.
 * onViewCreated sends a Mixpanel view event with the user's email and registers the build
 * callback. It wires the back arrow, filter chips and instructions link, then observes
 * rewardRedemptions so each new value triggers a rebuild. Finally it requests the data. Each build
 * shows a shimmer placeholder until data exists, an empty state when nothing matches, and
 * otherwise one card per matching redemption.
 */
package com.evnefen.home.redeem.rewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.evnefen.emptyState
import com.evnefen.myReward
import com.evnefen.shimmer
import com.evnefen.databinding.FragmentMyRewardsBinding
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView
import com.evnefen.viewmodels.HomeViewModel
import com.evnefen.viewmodels.UserViewModel
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.springbig.clearChoice.R
import org.json.JSONObject
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import java.util.Locale

open class MyRewardsFragment : Fragment() {
  lateinit var binding: FragmentMyRewardsBinding
  private val userViewModel by activityViewModel<UserViewModel>()
  private val homeViewModel by activityViewModel<HomeViewModel>()
  private val mixpanel by inject<MixpanelAPI>()
  /**
   * Only redemptions whose status equals this string exactly are shown. The build callback reads
   * it on every rebuild, so a new value shows up only after the next requestModelBuild.
   */
  var statusFilter = "pending"

  companion object {
    const val defaultIndex = 0
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentMyRewardsBinding.bind(inflater.inflate(R.layout.fragment_my_rewards, container, false))
    return binding.root
  }

  // @formatter:off
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val props = JSONObject()
    props.put("Email", userViewModel.userEmail)
    mixpanel.track("Viewed Reward Redemptions", props)

      // This callback runs on each rebuild and reads the LiveData's current value instead of
      // taking the list as an argument.
      binding.rvRewards.withModels {
          val rewardsList = userViewModel.rewardRedemptions.value
        // A null value means no list has been posted yet, so a single loading placeholder is shown
        // instead of cards.
        if (rewardsList == null) {
            shimmer {
              id("loading")
              spanSizeOverride { _, _, _ ->
                val minUnit = 3
                minUnit
              }
            }
        } else {
          // This also covers an empty list. In that case the loop below adds nothing, so the empty
          // state is the only model.
          if (rewardsList.none { it.attributes.status == statusFilter }) {
            emptyState {
              id("no rewards")
              title("No rewards available")
              // Upper-cases only the first character, so "pending" gives "Pending rewards will
              // show up here". An empty filter is left as it is.
              val capitalizedStatus = if (statusFilter.isNotEmpty()) statusFilter[0].uppercase(Locale.ROOT) + statusFilter.substring(1) else statusFilter

              description("$capitalizedStatus rewards will show up here")
              label("EXPLORE REWARDS")
              icon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_gift))
              // Marks REDEEM as the current screen, then hands the click to MyRewardsClickListener
              // with index 0.
              onClick { _ ->
                homeViewModel.setCurrentScreen("REDEEM")
                MyRewardsClickListener(this@MyRewardsFragment, 0).onClick(view)
              }
              spanSizeOverride { _, _, _ ->
                val maxUnit = 2
                maxUnit
              }
            }
          }

          // This uses the same predicate as the none check above, so cards and the empty state
          // never appear together.
          for (item in rewardsList.filter { it.attributes.status == statusFilter }) {
            myReward {
              // set the reward id.
              id(item.id)
              // hook up image
              image(item.relationships?.reward?.attributes?.image)
              title(item.attributes.name)
              finalPrice("${item.relationships?.reward?.attributes?.itemValue} points")
              description(item.attributes.description)
              spanSizeOverride { _, _, _ ->
                val maxSize = 2
                maxSize
              }

              // The item's own status is recorded as the current screen before moving to the
              // pending-rewards destination.
              onClick { _ ->
                homeViewModel.setCurrentScreen(item.attributes.status)
                findNavController().navigate(R.id.myrewardsfragment2rewardspendingall)
              }
            }
          }
        }
      }
    binding.ivBack.setOnClickListener({
      findNavController().navigateUp()
    })
      binding.cgFilter.setOnCheckedStateChangeListener(RewardTypeListener(this))

    // Found by tag rather than by binding field, so if no view carries that tag, no listener is
    // set.
    binding.root.findViewWithTag<CustomFontTextView>("tv_reward_ins")?.let {
      it.setOnClickListener {
        findNavController().navigate(R.id.myrewardsfragment2earnpointstoodialog)
      }
    }
    // The observer is tied to the view lifecycle, so it stops with the view, and each emission
    // only asks for a rebuild.
    userViewModel.rewardRedemptions.observe(viewLifecycleOwner) {
      binding.rvRewards.requestModelBuild()
    }
      // Starts loading. The result reaches the list through the observer registered just above.
      userViewModel.getRewardRedemptions()
  }
  // @formatter:on
}
