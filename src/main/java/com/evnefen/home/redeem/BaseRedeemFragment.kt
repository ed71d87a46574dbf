/*
 * Builds the Rewards tab as one Epoxy list over UserViewModel's LiveData. onViewCreated installs
 * the model builder and observers that rebuild on any change, then sets the click handlers and
 * header text, and fetches everything only for a signed-in user. buildModels lays rows out in a
 * fixed order: rewards and three links, punch cards, unredeemed coupons and a link, achievements
 * and a link, unredeemed offers, an optional offers link, then a help row. Taps go to
 * RedeemItemClickListener or RedeemNavClickListener. The nested objects are the missing-points
 * alert actions.
 */
package com.evnefen.home.redeem

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evnefen.AchievementBindingModel_
import com.evnefen.CouponsBindingModel_
import com.evnefen.OffersItemBindingModel_
import com.evnefen.PunchcardBindingModel_
import com.evnefen.app.UiSettings
import com.evnefen.databinding.FragmentRedeemBinding
import com.evnefen.dispensary.domain.models.PromotionsModel
import com.evnefen.emptyState
import com.evnefen.header
import com.evnefen.rewardItem
import com.evnefen.utils.formatDateUs
import com.evnefen.viewmodels.HomeViewModel
import com.evnefen.viewmodels.StoresViewModel
import com.evnefen.viewmodels.UserViewModel
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The Rewards tab: the user's points, the rewards they can redeem, punch cards, coupons,
 * achievements and offers, with links to the full lists. A guest gets a prompt to sign in.
 */
open class BaseRedeemFragment : Fragment() {

    /**
     * This is assigned in onCreateView. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentRedeemBinding
    val userViewModel: UserViewModel by activityViewModel()
    val homeViewModel: HomeViewModel by activityViewModel()
    /**
     * Unlike the two properties above, this holds the lazy delegate itself rather than delegating
     * to it, so callers read it with .value. mixpanel works the same way.
     */
    val storesViewModel = activityViewModel<StoresViewModel>()
    val mixpanel = inject<MixpanelAPI>()

    /** The tenant switches this screen reads. */
    val appSettings = Settings

    fun userViewModel() = userViewModel

    fun config() = appSettings

    /** The user's points balance (0 until the profile has loaded). */
    val points: Int
        get() = userViewModel.currentUser.value?.relationships?.rewards?.balance ?: 0

    /**
     * This is the same value as points, computed again on each read.
     */
    val userPoints: Int
        get() = points

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRedeemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The builder reads the LiveData values at build time. It must be installed before the
        // observers below can call requestModelBuild.
        binding.rewardsList.withModels { buildModels(this) }
        setupDataEvents()
        setupViewEvents()
        bindStoreName()
        bindPoints()
        // Guests trigger no loads, and buildModels also returns early for them.
        if (userViewModel.authInteractor.isLoggedIn()) refresh()
    }

    /** Reloads what this screen shows. */
    fun refresh() {
        // Each call starts its own load. Results arrive through the LiveData observed in
        // setupDataEvents, in whatever order they land.
        userViewModel.getCurrentUser()
        userViewModel.getRewards()
        userViewModel.getCoupons()
        userViewModel.getAchievements()
        userViewModel.getOffers()
        // When the server setting is off, punchcards keeps whatever value it already had.
        if (UiSettings.getServerSettings().isPunchcardsEnabled) userViewModel.getPunchcards()
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they stop with the view and are added again on
     * the next onViewCreated. Subclasses may override this.
     */
    open fun setupDataEvents() {
        // A profile change redraws the points text, and bindPoints also rebuilds the list.
        userViewModel.currentUser.observe(viewLifecycleOwner) { bindPoints() }
        listOf(userViewModel.rewards, userViewModel.punchcards, userViewModel.coupons, userViewModel.achievements, userViewModel.userOffers)
            .forEach { it.observe(viewLifecycleOwner) { binding.rewardsList.requestModelBuild() } }
    }

    open fun setupViewEvents() {
        // The sign-in prompt is tappable and passes branch 7 to RedeemNavClickListener.
        binding.emptyText.setOnClickListener(RedeemNavClickListener(this, 7))
    }

    open fun bindStoreName() {
        // The base class shows no store name here, and subclasses can override this.
        binding.messageText.text = null
    }

    private fun bindPoints() {
        val loggedIn = userViewModel.authInteractor.isLoggedIn()
        binding.emptyText.visibility = if (loggedIn) View.GONE else View.VISIBLE
        binding.emptyText.text = "Sign in to see your points and rewards"
        // With an English locale, 12345 points shows as "12,345 points". Guests get no title.
        binding.titleText.text = if (loggedIn) String.format("%,d points", points) else null
        // A null program name leaves the subtitle empty. A name such as "Gold" gives "Gold
        // Member".
        binding.subtitleText.text = UiSettings.getServerSettings().rewardsProgramName?.let { "$it Member" }
        // A rebuild is needed because buildModels' first check depends on login state.
        binding.rewardsList.requestModelBuild()
    }

    /** A promotion tapped on this screen becomes the selected one, shown in the promotion slot. */
    fun promotionSlotSwap(promotion: PromotionsModel) {
        // The selection is stored first so the rebuild below reads it.
        homeViewModel.selectPromotion(promotion)
        binding.rewardsList.requestModelBuild()
    }

    private fun buildModels(controller: com.airbnb.epoxy.EpoxyController) = with(controller) {
        if (!userViewModel.authInteractor.isLoggedIn()) return@with
        header {
            id("rewards")
            category("Rewards")
        }
        // Only active rewards are kept, and only if their name passes
        // UiSettings.Modifier.containsForbiddenWord. A missing name is tested as empty text.
        userViewModel.rewards.value
            ?.filter { it.attributes.isActive && !UiSettings.Modifier.containsForbiddenWord(it.attributes.name ?: "") }
            ?.forEach {
                rewardItem {
                    id("reward ${it.id}")
                    image(it.attributes.image)
                    title(it.attributes.name)
                    // An itemValue of 500 shows as "500 points".
                    finalPrice("${it.attributes.itemValue} points")
                    description(it.attributes.description)
                    onBind(RewardItemBoundListener(this@BaseRedeemFragment, it))
                    onClick(RedeemItemClickListener(this@BaseRedeemFragment, it, RedeemItemClickListener.ACTION_VIEW_REWARD))
                }
            }
        // Each link row gets its own id and a branch number, which link passes to
        // RedeemNavClickListener unchanged.
        link("all rewards", "All rewards", "Everything your points can buy", "SEE ALL", 3)
        link("my rewards", "My rewards", "Your pending and completed rewards", "MY REWARDS", 9)
        link("promotions", "Promotions", "This store's deals", "DEALS", 8)
        userViewModel.punchcards.value?.forEach {
            PunchcardBindingModel_()
                .id("punchcard ${it.id}")
                .title(it.attributes.title)
                .image(it.attributes.image)
                .description(it.attributes.description)
                .remaining("${it.attributes.punchesRequired - it.attributes.punchesProgress} more to go")
                .onBind(PunchcardProgressBoundListener(it))
                .onClick(RedeemItemClickListener(this@BaseRedeemFragment, it, RedeemItemClickListener.ACTION_VIEW_PUNCHCARD))
                .addTo(this)
        }
        // Only unredeemed coupons are listed. Their text and image come from the related coupon,
        // so a missing relationship gives a row with null fields.
        userViewModel.coupons.value?.filter { it.attributes?.redeemedAt == null }?.forEach {
            val coupon = it.relationships?.coupon?.attributes
            CouponsBindingModel_()
                .id("coupon ${it.id}")
                .image(coupon?.image)
                .title(coupon?.title)
                .description(coupon?.description)
                .expireAt(coupon?.expireAt?.let { date -> "Expires ${formatDateUs(date)}" } ?: "")
                .onClick(RedeemItemClickListener(this@BaseRedeemFragment, it, RedeemItemClickListener.ACTION_VIEW_COUPON))
                .addTo(this)
        }
        link("coupons", "Coupons", "All your coupons", "COUPONS", 2)
        userViewModel.achievements.value?.forEach {
            AchievementBindingModel_()
                .id("achievement ${it.id}")
                .title(it.attributes.title)
                .image(if (it.attributes.isComplete || it.attributes.imageUnearned.isNullOrEmpty()) it.attributes.image else it.attributes.imageUnearned)
                .onBind(AchievementColorBoundListener(it.attributes.isComplete))
                .onClick(RedeemItemClickListener(this@BaseRedeemFragment, it, RedeemItemClickListener.ACTION_VIEW_ACHIEVEMENT))
                .addTo(this)
        }
        link("achievements", "Achievements", "Your badges and what unlocks them", "ACHIEVEMENTS", 1)
        // Unlike OffersFragment, this list drops redeemed offers.
        userViewModel.userOffers.value?.filter { it.attributes?.redeemedAt == null }?.forEach {
            OffersItemBindingModel_()
                .id("offer ${it.id}")
                .setTitle(it.attributes?.title)
                .setImage(it.attributes?.image)
                .setDescription(it.attributes?.description)
                .setOnClick(RedeemItemClickListener(this@BaseRedeemFragment, it, RedeemItemClickListener.ACTION_VIEW_OFFER))
                .addTo(this)
        }
        // Only the link depends on the variation flag. The unredeemed offers above are listed
        // either way.
        if (UiSettings.Variation.showOffers) link("offers", "Offers", "Offers made for you", "OFFERS", 0)
        emptyState {
            id("missing points")
            title("Don’t see your points?")
            label("GET HELP")
            // The help row passes the user's e-mail, or empty text when it is unknown, with action
            // -1.
            onClick(RedeemItemClickListener(this@BaseRedeemFragment, userViewModel.userEmail ?: "", -1))
        }
    }

    /**
     * Every link is an emptyState row whose tap goes through RedeemNavClickListener with the given
     * branch.
     */
    private fun com.airbnb.epoxy.EpoxyController.link(id: String, title: String, description: String, label: String, branch: Int) =
        emptyState {
            id(id)
            title(title)
            description(description)
            label(label)
            onClick(RedeemNavClickListener(this@BaseRedeemFragment, branch))
        }

    /** The tenant switches, read from the server settings each time. */
    object Settings {
        /**
         * There is no caching, so a changed server setting is seen on the next call.
         */
        fun isCustomRewardsEnabled() = UiSettings.getServerSettings().isCustomRewardsEnabled
    }

    /** "Cancel" in the missing-points alert only closes it. */
    object MissingPointsCancelAction : () -> Unit {
        override fun invoke() {}
    }

    /** "Get Help" in the missing-points alert: an e-mail to the store's help address about the missing points. */
    class MissingPointsHelpAction(
        private val email: String,
        private val userName: String,
        private val fragment: BaseRedeemFragment
    ) : () -> Unit {
        override fun invoke() {
            // When no help address is configured, tapping does nothing.
            val help = UiSettings.getServerSettings().helpEmail ?: return
            // ACTION_SENDTO with a mailto: URI offers only apps that handle e-mail addresses.
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$help"))
                .putExtra(Intent.EXTRA_SUBJECT, "Missing points")
                .putExtra(Intent.EXTRA_TEXT, "Name: $userName\nEmail: $email\n\nMy points do not show on my account.")
            // The chooser lets the user pick a mail app. The fragment must still be attached to an
            // activity to start it.
            fragment.startActivity(Intent.createChooser(intent, "Get Help"))
        }
    }
}
