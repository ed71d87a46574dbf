/*
 * Builds the account screen: a profile header plus an Epoxy list of achievements, unredeemed
 * coupons and setting rows, gated by restricted mode and tenant flags. onCreateView inflates the
 * binding. onViewCreated then registers the model builder in setupViews, attaches LiveData
 * observers that call requestModelBuild whenever achievements, coupons or favorites change, and
 * finally starts the loads. The builder reads the view models' current values each time it runs,
 * so every rebuild uses the latest posted data. onResume sends a logged-out user back and
 * otherwise refreshes the user and like/dislike data. Row taps are handed to
 * AccountMenuClickListener or AccountDetailClickListener with integer codes.
 */
package com.evnefen.home.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.airbnb.epoxy.carousel
import com.evnefen.AchievementBindingModel_
import com.evnefen.CouponsBindingModel_
import com.evnefen.app.UiSettings
import com.evnefen.categoryBindingModel
import com.evnefen.databinding.FragmentAccountBinding
import com.evnefen.dispensary.domain.models.AchievementsModel
import com.evnefen.dispensary.domain.models.SettingsAttributes
import com.evnefen.dispensary.domain.models.UserCoupon
import com.evnefen.dispensary.domain.services.SharedPrefsService
import com.evnefen.settingBindingModel
import com.evnefen.spaceBindingModel
import com.evnefen.utils.formatDateUs
import com.evnefen.viewmodels.HomeViewModel
import com.evnefen.viewmodels.StoresViewModel
import com.evnefen.viewmodels.UserViewModel
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.springbig.clearChoice.R
import coil.load
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

open class BaseAccountFragment : Fragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    internal lateinit var binding: FragmentAccountBinding
    /**
     * Activity-scoped, so the hosting activity shares the same instance, and
     * AccountCouponSheetListener reaches it through this fragment.
     */
    internal val userViewModel: UserViewModel by activityViewModel()
    private val homeViewModel: HomeViewModel by activityViewModel()
    internal val storesViewModel: StoresViewModel by activityViewModel()
    private val sharedPrefs: SharedPrefsService by inject()
    private var achievements: List<AchievementsModel>? = null
    private var promotions: List<*>? = null
    internal val mixpanel: MixpanelAPI by inject()
    /**
     * Fetched from UiSettings on first access and then kept for the fragment's lifetime, so later
     * server-setting changes are not seen here.
     */
    private val tenantSettings: SettingsAttributes by lazy { UiSettings.getServerSettings() }

    private fun setupViews() {
        binding.apply {
            // For example, club name "Gold" gives "Gold Member".
            tvProfileInfo.text = "${userViewModel.getClubName()} Member"
            // This lambda runs again on every requestModelBuild and reads LiveData values at that
            // moment. Each model id must be unique within one build so Epoxy can diff rows between
            // builds.
            rvProfile.withModels {
                var couponList = listOf<UserCoupon>()
                // Achievement and coupon sections appear only in restricted mode with rewards
                // disabled. Otherwise couponList stays empty and the list starts at the orders
                // spacer.
                if (UiSettings.isRestrictedMode()) {
                    if (!tenantSettings.isRewardsEnabled) {
                        // A null value (nothing loaded yet) is treated as empty, so the section is
                        // skipped.
                        val achievementList = userViewModel.achievements.value ?: emptyList()
                        if (tenantSettings.isAchievementsEnabled && achievementList.isNotEmpty()) {
                            spaceBindingModel {
                                id("before achievement space")
                            }
                            categoryBindingModel {
                                id("achievements")
                                categoryLabel("Achievements")
                                // Returning the full span count makes the header take a whole row
                                // of the grid.
                                spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                                showAll {
                                    findNavController().navigate(R.id.action_show_achievements, null, null)
                                }
                            }
                            carousel {
                                id("achievements items")
                                // Two achievement tiles fit across the screen at once.
                                numViewsToShowOnScreen(2f)
                                val achievementModel = mutableListOf<AchievementBindingModel_>()
                                // map is used only to fill achievementModel; the list it returns
                                // is discarded.
                                achievementList.map { achievement ->
                                    val image = if (achievement.attributes.imageUnearned.isNullOrEmpty()) {
                                        achievement.attributes.image
                                    } else {
                                        achievement.attributes.imageUnearned
                                    }
                                    val achievementItem = AchievementBindingModel_().apply {
                                        id(achievement.id)
                                        title(achievement.attributes.title)
                                        // Completed achievements always show the earned image. An
                                        // incomplete one with imageUnearned "u.png" shows "u.png";
                                        // with imageUnearned "" it shows image.
                                        if (achievement.attributes.isComplete) {
                                            image(achievement.attributes.image)
                                        } else {
                                            image(image)
                                        }

                                        // The binder gets this achievement and 0 and runs when
                                        // Epoxy binds the tile.
                                        onBind(AchievementSaturationBinder(achievement, 0))
                                        onClick { _ ->
                                            findNavController().navigate(R.id.action_show_achievements, null, null)
                                        }
                                    }
                                    achievementModel.add(achievementItem)
                                }
                                // The carousel's children are the tiles in the same order as
                                // achievementList.
                                models(achievementModel)
                            }
                        }
                        // unredeemed coupons only
                        couponList = userViewModel.coupons.value?.filter {
                            // Coupons whose attributes are null are kept too, since the safe call
                            // yields null. A null coupons value gives an empty list and hides the
                            // section.
                            it.attributes?.redeemedAt == null
                        } ?: emptyList()
                        if (tenantSettings.isCouponEnabled && couponList.isNotEmpty()) {
                            spaceBindingModel {
                                id("before coupon space")
                            }
                            categoryBindingModel {
                                id("my coupons")
                                categoryLabel("My Coupons")
                                spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                                showAll {
                                    findNavController().navigate(R.id.action_account_to_coupons, null, null)
                                }
                            }
                            carousel {
                                id("coupon items")
                                // 1.3 tiles visible leaves part of the next one showing.
                                numViewsToShowOnScreen(1.3f)
                                spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                                val coupons = mutableListOf<CouponsBindingModel_>()
                                couponList.forEach {
                                    // Gives "Expires " followed by the US-formatted expireAt, or
                                    // an empty string when the coupon has no expiry date.
                                    val expiresAt =
                                        if (it.relationships?.coupon?.attributes?.expireAt != null) {
                                            (
                                                    "Expires ${
                                                        formatDateUs(it.relationships?.coupon?.attributes?.expireAt!!)
                                                    }"
                                                    )
                                        } else ""
                                    val couponModel = CouponsBindingModel_().apply {
                                        // The user-coupon id, not the linked coupon's id, keys the
                                        // tile.
                                        id(it.id)
                                        image(it.relationships?.coupon?.attributes?.image)
                                        title(it.relationships?.coupon?.attributes?.title)
                                        description(it.relationships?.coupon?.attributes?.description)
                                        expires(expiresAt)
                                        // The lambda captures this tile's coupon, so a tap opens
                                        // the matching one.
                                        onClick { _ ->
                                            navigateToCoupons(it)
                                        }
                                    }
                                    coupons.add(couponModel)
                                }
                                models(coupons)
                            }
                        }
                    }
                }
                // Each spacer has its own id string so several spacers can coexist in one build.
                // This one is added in every mode.
                spaceBindingModel {
                    id("before orders space")
                }
                //if restricted mode is turned on show the order option
                if (UiSettings.isRestrictedMode()) {
                    // region Orders
                    settingBindingModel {
                        id("orders")
                        icon(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.da_components_ic_history
                            )
                        )
                        // The orders row exists only in restricted mode, although the spacer above
                        // it is always added.
                        title("Order History")
                        onClick { _ ->
                            navigateToOrders()
                        }
                    }
                    // endregion
                }
                // region Settings
                spaceBindingModel {
                    id("before settings space")
                }
                // The settings row is shown in every mode and regardless of tenant flags.
                settingBindingModel {
                    id("settings")
                    icon(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.da_components_ic_settings
                        )
                    )
                    title("Settings")
                    onClick { _ ->
                        findNavController().navigate(R.id.action_account_to_settings, null, null)
                    }
                }
                // The invite row depends only on the referrals flag, not on restricted mode.
                if (tenantSettings.isReferralsEnabled) {
                    // endregion
                    // region Invite
                    spaceBindingModel {
                        id("before invite space")
                    }
                    settingBindingModel {
                        id("invite")
                        icon(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.da_components_ic_invite
                            )
                        )
                        title("Invite Friends")
                        onClick { _ ->
                            navigateToInviteFriend()
                        }
                    }
                }
                // endregion
                // region Review
                spaceBindingModel {
                    id("before review space")
                }
                // The review row, like settings, is always shown.
                settingBindingModel {
                    id("review")
                    icon(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.da_components_ic_review
                        )
                    )
                    title("Review this App")
                    onClick { _ ->
                        navigateToStoreReview()
                    }
                }
                // endregion
                // region Logout
                spaceBindingModel {
                    id("before logout space")
                }
                // Logout is offered only in restricted mode, while the spacer before it is added
                // either way.
                if (UiSettings.isRestrictedMode()) {
                    settingBindingModel {
                        id("logout")
                        icon(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.da_components_ic_logout
                            )
                        )
                        title("Logout")
                        onClick { _ ->
                            signOutCurrentUser()
                        }
                    }
                }
                // endregion
                spaceBindingModel {
                    id("before end space")
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the root is returned and attached by the
        // framework. binding must be set here before onViewCreated runs setupViews.
        binding = FragmentAccountBinding.inflate(
            layoutInflater,
            container,
            false
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // A logged-out user is sent back up the back stack, and none of the loads below run.
        if (!userViewModel.authInteractor.isLoggedIn()) {
            findNavController().navigateUp()
            return
        }
        // Refreshes the user on every resume, feeding the currentUser observer registered in
        // onViewCreated.
        userViewModel.getCurrentUser()
        //get likes
        homeViewModel.loadLikedOrDisliked("likes")
        //get dislikes
        homeViewModel.loadLikedOrDisliked("dislikes")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The model builder is registered before any observer can call requestModelBuild.
        setupViews()
        binding.apply {
            vProfile.setOnClickListener {
                navigateToProfile()
            }
        }
        // current user
        userViewModel.currentUser.observe(viewLifecycleOwner) {
            // Reads the LiveData's current value rather than the emitted parameter.
            val userAchievements = userViewModel.currentUser.value
            userAchievements?.let {
                // a missing or placeholder e-mail reloads the current user instead
                if (it.attributes.email != null && it.attributes.email != "member@tenant.example") {
                    if (!it.attributes.avatar.isNullOrEmpty()) {
                        // Coil loads the avatar URL; a null or empty avatar falls back to the
                        // default drawable.
                        binding.ivProfileImage.load(it.attributes.avatar)
                    } else {
                        binding.ivProfileImage.load(R.drawable.da_components_ic_default_user_avatar)
                    }
                    // A null fullname clears the name view.
                    val userName = userAchievements.attributes.fullname ?: ""
                    binding.tvFullName.text = userName
                    // The opt-in screen opens only when all three hold: SMS allowed, a non-empty
                    // stored "optin_phone", and the account screen as current destination.
                    if (it.attributes.allowedSms == true) {
                        val phone = sharedPrefs.getString("optin_phone")
                        if (!phone.isNullOrEmpty()) {
                            val currentScreen = findNavController().currentDestination
                            currentScreen?.let {
                                // Here it is the nav destination, shadowing the user. The check
                                // stops navigation when this observer fires while another screen
                                // is on top.
                                if (it.id == R.id.account) {
                                    findNavController().navigate(
                                        R.id.action_account_to_optin,
                                        null,
                                        null
                                    )
                                }
                            }
                        }
                    }
                } else {
                    userViewModel.getCurrentUser()
                }
            }
        }
        // rebuild the profile list on data updates
        userViewModel.achievements.observe(viewLifecycleOwner) {
            // Kept on the fragment, though the builder itself reads userViewModel.achievements
            // directly.
            achievements = it
            val total = it.size
            // Checking for zero keeps the division below from dividing by zero.
            if (total != 0) {
                // completed share, not shown anywhere
                val completed = it.count { achievement -> achievement.attributes.isComplete }
                val percentCompleted = completed / total
            }
            binding.rvProfile.requestModelBuild()
        }
        // After a redemption, AccountCouponSheetListener calls getCoupons. The new list arrives
        // here, and the rebuild drops coupons that now have redeemedAt set.
        userViewModel.coupons.observe(viewLifecycleOwner) {
            binding.rvProfile.requestModelBuild()
        }
        userViewModel.favorites.observe(viewLifecycleOwner) {
            promotions = it
            binding.rvProfile.requestModelBuild()
        }
        userViewModel.updatedUser.observe(viewLifecycleOwner) {
            // Null emissions are ignored, leaving the current avatar in place.
            it ?: return@observe
            if (!it.attributes.avatar.isNullOrEmpty()) {
                binding.ivProfileImage.load(it.attributes.avatar)
            } else {
                binding.ivProfileImage.load(R.drawable.da_components_ic_default_user_avatar)
            }
        }
        // The user is requested when none is cached or when the cached one has null attributes; a
        // cached user with attributes is reused.
        if (userViewModel.authInteractor.isLoggedIn()) {
            if (userViewModel.currentUser.value != null) {
                if (userViewModel.currentUser.value?.attributes == null) {
                    userViewModel.getCurrentUser()
                }
            } else {
                userViewModel.getCurrentUser()
            }
            // Orders and achievements load in restricted mode whatever the flags, while coupons
            // load only when the coupon flag is on.
            if (UiSettings.isRestrictedMode()) {
                userViewModel.getOrders()
                userViewModel.getAchievements()
                if (tenantSettings.isCouponEnabled) {
                    userViewModel.getCoupons()
                }
                if (tenantSettings.isAchievementsEnabled) {
                    userViewModel.getAchievements()
                }
            }
        }
    }

    // A coupon's tile opens that coupon's sheet.
    private fun navigateToCoupons(coupon: UserCoupon) = AccountDetailClickListener(coupon, 2, this).onClick(binding.root)

    // The rows' actions, as the menu listener carries them out (its tab codes).
    private fun navigateToOrders() = AccountMenuClickListener(this, 5).onClick(binding.root)

    /**
     * Each row helper builds a new AccountMenuClickListener with its integer code and fires it
     * with the root view as the clicked view.
     */
    private fun navigateToInviteFriend() = AccountMenuClickListener(this, 0).onClick(binding.root)

    private fun navigateToStoreReview() = AccountMenuClickListener(this, 1).onClick(binding.root)

    private fun signOutCurrentUser() = AccountMenuClickListener(this, 2).onClick(binding.root)

    /**
     * The profile header's click goes through the same listener with code 7.
     */
    private fun navigateToProfile() = AccountMenuClickListener(this, 7).onClick(binding.root)
}
