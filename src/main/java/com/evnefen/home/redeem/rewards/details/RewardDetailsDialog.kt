/*
 * Shows one reward in a bottom sheet and lets the user redeem it by sliding. `bindHeader` fills
 * the texts, starts a loading spinner with the slider hidden, and logs view events to Mixpanel.
 * `onViewCreated` then asks the view model whether the reward is already redeemed. Both that
 * lookup and the slide's redeem call report back through callbacks that end in the same state:
 * slider gone, pending view and QR code shown, title set to the redemption time. `bindHeader` must
 * run before the lookup so the spinner is already turning when the lookup stops it.
 */
package com.evnefen.home.redeem.rewards.details

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import coil.load
import com.evnefen.app.UiSettings
import com.evnefen.databinding.FragmentRewardDetailsBinding
import com.evnefen.dispensary.components.extensions.formatTimestamp
import com.evnefen.dispensary.components.views.atoms.buttons.SlideToRedeemView
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView
import com.evnefen.dispensary.components.views.molecules.bottomsheet.StandardHeaderBottomSheet
import com.evnefen.dispensary.domain.models.RewardDataItem
import com.evnefen.viewmodels.UserViewModel
import com.mixpanel.android.mpmetrics.MixpanelAPI
import compat.BundleArgs
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

internal class RewardDetailsDialog: StandardHeaderBottomSheet() {

    private val viewModel by activityViewModel<UserViewModel>()

    /**
     * Lazy, so the arguments are read on first use in `bindHeader`, after `newInstance` has
     * attached them. A missing argument throws through `requireArguments` or the cast.
     */
    private val reward by lazy {
        // API 33+ reads the argument through the typed bundle helper
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            // Below API 33 the fallback reads the "reward" key, which is the key `newInstance`
            // writes.
            BundleArgs.readSerializable(requireArguments())!! as RewardDataItem
        else
            requireArguments().getSerializable("reward") as RewardDataItem
    }

    private val mixpanel: MixpanelAPI by inject()

    /**
     * Read once on first use; only `isCustomRewardsEnabled` is consulted here.
     */
    private val tenantSettings by lazy { UiSettings.Modifier.getServerSettings() }


    /**
     * Assigned in `createContent`. Any access to `binding` before that throws.
     */
    private lateinit var binding: FragmentRewardDetailsBinding
    override fun createContent(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentRewardDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getTitle(): String
        = ""

    override fun getSubtitle(): String
        = ""

    override fun showsCloseButton(): Boolean?
        = true

    override fun bindHeader() {
        super.bindHeader()
        binding.description = reward.attributes.image
        binding.status = reward.attributes.name
        binding.title = reward.attributes.description
        binding.subtitle = reward.attributes.howToRedeem

        // Each tagged section is looked up by tag, and the safe call skips it if the layout has no
        // such view. "about" is hidden when the description is null or "".
        binding.root.findViewWithTag<View>("about")?.apply {
            visibility = if (!reward.attributes.description.isNullOrEmpty()) View.VISIBLE else View.GONE
        }

        binding.root.findViewWithTag<View>("how")?.apply {
            visibility = if (!reward.attributes.howToRedeem.isNullOrEmpty()) View.VISIBLE else View.GONE
        }

        // The redeem button is hidden whenever the tenant enables custom rewards, regardless of
        // the reward itself.
        binding.root.findViewWithTag<View>("redeem_button")?.apply {
            visibility = if (tenantSettings.isCustomRewardsEnabled) View.GONE else View.VISIBLE
        }

        // The cast assumes the "points" view is a `CustomFontTextView`. An `itemValue` of 250
        // shows "250 Points".
        binding.root.findViewWithTag<View>("points")?.apply {
            (this as CustomFontTextView).text = "${reward.attributes.itemValue} Points"
        }





        // Rotates from 0 to 359 degrees about the view's centre, given by the 0.5 fractions of its
        // own width and height.
        val rotate = RotateAnimation(
            0f,
            359f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )

        // With 1200 ms, infinite repeats and a linear interpolator, the spinner turns once every
        // 1.2 seconds at constant speed until `clearAnimation` stops it.
        rotate.apply {
            duration = 1200
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
        }

        // The spinner stays visible and the slider hidden until the redeem-status lookup in
        // `onViewCreated` answers, or until that lookup is skipped.
        binding.ivPendingLoading.startAnimation(rotate)
        binding.ivPendingLoading.visibility = View.VISIBLE
        binding.vSlideToRedeem.visibility = View.GONE




        val eventProperties = JSONObject()
        eventProperties.put("Email", viewModel.userEmail)
        eventProperties.put("Reward ID", reward.id)
        eventProperties.put("Reward Name", reward.attributes.name)
        mixpanel.track(
            "Viewed Rewards Details",
            eventProperties,
        )
        // The second event fires only when `isRedeemable` is exactly true; null and false both
        // skip it.
        if (reward.attributes.isRedeemable == true) {
            val eventProperties2 = JSONObject()
            eventProperties2.put("Email", viewModel.userEmail)
            mixpanel.track(
                "Viewed Redeemable Rewards",
                eventProperties2,
            )
        }


    }

    override fun setupViewEvents() {
        super.setupViewEvents()


        binding.apply {
             // Sliding does not change the spinner or slider state itself. The result arrives
             // through the view model callback below.
             vSlideToRedeem.redeemListener =  object: SlideToRedeemView.OnRedeemListener {
                override fun onRedeem() {
                    viewModel.redeemReward(reward) { redeemedReward, errorMessage ->
                        lifecycleScope.launch {
                            // The block runs only while the fragment is resumed, so views are not
                            // touched while paused. If the dialog is not showing, the block ends
                            // without cancelling, and it runs again on the next return to RESUMED.
                            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                                if(dialog!=null && dialog?.isShowing == true){
                                    // Cancelling the outer launch ends the repeat after this pass.
                                    // The rest of the block has no suspension point, so it still
                                    // completes once.
                                    this@launch.cancel()
                                    // A non-null reward means success. This branch switches to the
                                    // redeemed state shown by the lookup in `onViewCreated`.
                                    if(redeemedReward!=null){

                                        binding.vSlideToRedeem.resetSlider()
                                        binding.vSlideToRedeem.visibility = View.GONE

                                        binding.vSlideToRedeemPending.visibility = View.VISIBLE

                                        binding.vQr.visibility = View.VISIBLE
                                        binding.vQr.load(redeemedReward.attributes.qr)

                                        // The title keeps its earlier text when the server gives
                                        // no redemption time.
                                        redeemedReward.attributes.redeemedAt?.let {
                                            binding.titleText.text = it.formatTimestamp()

                                        }


                                        val event = JSONObject()
                                        event.put("Email", viewModel.userEmail)
                                        event.put("Reward ID", redeemedReward.id)
                                        event.put("Reward Name", redeemedReward.attributes.name)
                                        mixpanel.track(
                                            "Redeemed Reward",
                                            event,
                                        )

                                    } else {
                                        // On failure the slider is reset so the user can slide
                                        // again, and the error message from the view model is
                                        // shown.
                                        binding.vSlideToRedeem.resetSlider()
                                        Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_LONG).show()
                                        return@repeatOnLifecycle
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        private const val INITIAL_STATE = 0

        /**
         * Stores the reward under "reward". It must be serializable, because `reward` reads it
         * back with a `Serializable` cast.
         */
        fun newInstance(reward: RewardDataItem) = RewardDetailsDialog().apply {
            arguments = bundleOf(
                "reward" to reward
            )
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before `super.onCreate` so the value is already in place when the base class's
        // `onCreate` runs.
        expandable = false
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters. `bindHeader` starts the spinner and hides the slider, and
        // `setupViewEvents` attaches the listener, both before the lookup below can change that
        // state.
        bindHeader()
        setupViewEvents()

        // With redeem buttons off, only the spinner is hidden. The slider stays gone, as
        // `bindHeader` left it.
        if(!UiSettings.Variation.showRedeemButtons){
            binding.ivPendingLoading.visibility = View.GONE
        }else{
            viewModel.rewardRedeemDetails(reward) { redeemedReward, errorMessage ->
                lifecycleScope.launch {
                    lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {

                        // Same one-shot pattern as the redeem callback: update only while resumed
                        // and showing, then cancel the outer launch.
                        if (dialog != null && dialog?.isShowing == true) {
                            this@launch.cancel()
                            binding.ivPendingLoading.clearAnimation()
                            binding.ivPendingLoading.invalidate()
                            binding.ivPendingLoading.visibility = View.INVISIBLE
                            // The slider is shown first so the not-redeemed branch leaves it
                            // usable. The redeemed branch then hides it again.
                            binding.vSlideToRedeem.visibility = View.VISIBLE
                            if (redeemedReward != null) {

                                binding.vSlideToRedeem.resetSlider()
                                binding.vSlideToRedeem.visibility = View.GONE

                                binding.vSlideToRedeemPending.visibility = View.VISIBLE

                                binding.vQr.visibility = View.VISIBLE
                                binding.vQr.load(redeemedReward.attributes.qr)

                                redeemedReward.attributes.redeemedAt?.let {
                                    binding.titleText.text =
                                        it.formatTimestamp()
                                }

                            } else {
                                // No toast here: a null result is treated as "not yet redeemed",
                                // and the slider is simply left in its starting position.
                                binding.vSlideToRedeem.resetSlider()
                                return@repeatOnLifecycle
                            }
                        }
                    }
                }
            }
        }
    }

}
