/*
 * Shows promotion tiles in an Epoxy grid and sends a tapped promotion to a popup, a filtered
 * product search or an external link. The view binding is created once and reused when the view is
 * recreated, while the LiveData observer and the notification setup are redone each time. Each
 * change to homeViewModel.promotions asks the Epoxy controller to rebuild, and the build reads
 * view-model state directly. It shows a shimmer while promotions is null, then either a flat "All
 * Deals" list or featured and per-category carousels. openPromotion picks the destination from the
 * promotion's type string.
 */
package com.evnefen.home.promotions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.airbnb.epoxy.carousel
import com.evnefen.ShopPromotionTile2BindingModel_
import com.evnefen.app.UiSettings
import com.evnefen.databinding.FragmentPromotionsBinding
import com.evnefen.dispensary.domain.models.Filter
import com.evnefen.dispensary.domain.models.FilterType
import com.evnefen.dispensary.domain.models.MenuType
import com.evnefen.dispensary.domain.models.Option
import com.evnefen.dispensary.domain.models.PromotionsModel
import com.evnefen.header
import com.evnefen.home.MainActivity
import com.evnefen.home.popup.FullscreenPopupFragment
import com.evnefen.shimmer
import com.evnefen.shopPromotionTile2
import com.evnefen.space
import com.evnefen.utils.setupNotifications
import com.evnefen.viewmodels.HomeViewModel
import com.evnefen.viewmodels.StoresViewModel
import com.evnefen.viewmodels.UserViewModel
import com.springbig.clearChoice.R
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Open for subclassing, while onCreateView is final, so subclasses cannot replace the view setup
 * below.
 */
open class BasePromotionsFragment : Fragment() {
    /**
     * The three view models come from Koin's activity scope, so this fragment shares their state
     * with other fragments of the same activity.
     */
    val userViewModel: UserViewModel by activityViewModel()
    val homeViewModel: HomeViewModel by activityViewModel()
    private val storesViewModel: StoresViewModel by activityViewModel()

    companion object {
        // Used only in the shimmer model id.
        const val INITIAL_VALUE = 0
    }

    /**
     * Kept past onDestroyView; onCreateView checks isInitialized to reuse it rather than inflate
     * again, so the Epoxy build lambda and click listeners below are installed only once.
     */
    lateinit var binding: FragmentPromotionsBinding

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = if (!this::binding.isInitialized) {
        // Inflated with attachToParent false because the fragment manager adds the returned root
        // itself.
        binding = FragmentPromotionsBinding.inflate(inflater, container, false)
        // withModels registers the build lambda; it runs again on every requestModelBuild and
        // reads the current view-model values each time rather than capturing them once.
        binding.rv.withModels {
            val promotions = homeViewModel.promotions.value
            if (promotions == null) {
                shimmer {
                    id("home page loading $INITIAL_VALUE")
                    // The shimmer spans every column; the same override on headers and carousels
                    // keeps them full width in the grid.
                    spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                }
            } else if (UiSettings.Variation.showAllDeals) {
                // The "All Deals" header appears only if at least one title passes the
                // forbidden-word check, and only promotions whose titles pass it are listed.
                if (promotions.data.any { promotion ->
                        !UiSettings.Modifier.containsForbiddenWord(promotion.attributes.title)
                    }) {
                    header {
                        id("promotions")
                        category("All Deals")
                        spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                    }
                    space { id("promotions space") }

                    promotions.data.filter { promotion ->
                        !UiSettings.Modifier.containsForbiddenWord(promotion.attributes.title)
                    }.forEach { promotion ->

                        shopPromotionTile2 {

                            // The promotion id is the Epoxy model id, so each promotion must
                            // appear once in this list; the spacer below derives its own id from
                            // it.
                            id(promotion.id)
                            image(promotion.attributes.homeHorizontalBanner)
                            title(promotion.attributes.title)
                            isDynamic(promotion.attributes.isDynamic)
                            description(promotion.attributes.description)
                            countdown(promotion.attributes.countdown)
                            // take(10) keeps at most the first 10 characters of the formatted end
                            // time.
                            endsAt("Ends at ${promotion.attributes.endsAtFormatted?.take(10)}")
                            // The countdown is refreshed on each bind, and only for promotions
                            // whose isDynamic is exactly true; null counts as not dynamic.
                            onBind { _, view, _ ->
                                if (promotion.attributes.isDynamic == true) view.updateCountdownView(promotion)
                            }
                            onClick { model, parentView, clickedView, position ->
                                openPromotion(promotion)
                            }

                        }
                        space { id("${promotion.id} space") }
                    }
                }
            } else {
                // This branch reads promotionsResponse rather than promotions, and keeps a
                // promotion only if it is enabled, its title has no forbidden word and it suits
                // the current menu.
                homeViewModel.promotionsResponse.value
                    ?.data
                    ?.filter { promo ->
                        promo.attributes.isEnabled
                    }?.filter { promo ->
                        !UiSettings.Modifier.containsForbiddenWord(promo.attributes.title)
                    }?.filter { promo ->
                        !promo.attributes.recMenu && !promo.attributes.medMenu || when (homeViewModel.getMenuType()) {
                            is MenuType.RECREATIONAL -> promo.attributes.recMenu
                            is MenuType.MEDICAL -> promo.attributes.medMenu
                            else -> promo.attributes.recMenu
                        }
                    }
                    ?.let { filteredPromotions ->
                        if (filteredPromotions.isNotEmpty()) {
                            // Featured deals come from getFeaturedPromotions and are not run
                            // through the filters above; they are shown only when the filtered
                            // list is non-empty.
                            if (homeViewModel.getFeaturedPromotions().isNotEmpty()) {
                                header {
                                    id("promotions")
                                    category("Featured Deals")
                                    spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                                }

                                carousel {
                                    id("reward promo items")
                                    // 1.05 views per screen leaves a sliver of the next tile
                                    // visible.
                                    numViewsToShowOnScreen(1.05f)
                                    spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }

                                    models(
                                        homeViewModel.getFeaturedPromotions().map { promotion ->
                                            ShopPromotionTile2BindingModel_().apply {
                                                id(promotion.id)
                                                description(promotion.attributes.description)
                                                image(promotion.attributes.homeHorizontalBanner)
                                                title(promotion.attributes.title)
                                                isDynamic(promotion.attributes.isDynamic)
                                                countdown(promotion.attributes.countdown)
                                                endsAt("Ends at ${promotion.attributes.endsAtFormatted?.take(10)}")
                                                onClick { _ ->
                                                    openPromotion(
                                                        promotion
                                                    )
                                                }
                                                onBind { _, view, _ ->
                                                    if (promotion.attributes.isDynamic == true) view.updateCountdownView(promotion)
                                                }
                                            }
                                        })

                                }
                                space { id("promotions space 1") }
                            }

                            // groupBy keeps categories in the order they first appear, so sections
                            // follow the filtered list's order; promotions without a category
                            // relationship or name share one group under an empty key.
                            val categories = filteredPromotions.groupBy { promotion ->
                                promotion.relationships?.category?.attributes?.name ?: ""
                            }

                            if (categories.isNotEmpty()) {
                                header {
                                    id("promo category")
                                    category("Browse by Categories")
                                    spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                                }

                                categories.forEach { map ->
                                    header {
                                        // Ids embed the category name, so each section's header
                                        // and carousel stay distinct from other sections and from
                                        // the fixed ids used above.
                                        id("promo category ${map.key}")
                                        category(map.key)
                                        spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                                    }

                                    carousel {
                                        id("promotions items ${map.key}")
                                        // 1.1 views per screen gives a slightly larger peek than
                                        // the featured carousel.
                                        numViewsToShowOnScreen(1.1f)
                                        spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                                        models(map.value.map { promotion ->
                                            ShopPromotionTile2BindingModel_().apply {
                                                id(promotion.id)
                                                image(promotion.attributes.homeHorizontalBanner)
                                                description(promotion.attributes.description)
                                                title(promotion.attributes.title)
                                                isDynamic(promotion.attributes.isDynamic)
                                                countdown(promotion.attributes.countdown)
                                                endsAt("Ends at ${promotion.attributes.endsAtFormatted?.take(10)}")
                                                onClick { _ ->
                                                    openPromotion(
                                                        promotion
                                                    )
                                                }
                                                onBind { _, view, _ ->
                                                    if (promotion.attributes.isDynamic == true) view.updateCountdownView(promotion)
                                                }
                                            }
                                        })

                                    }
                                }
                            }
                        }
                    }
            }
        }

        with(binding) {
            ivCart.setOnClickListener {
                findNavController().navigate(R.id.to_cart)
            }

            ivNotification.setOnClickListener {
                findNavController().navigate(R.id.to_notifications_list)
            }

            // A pull reloads the promotions (PromotionsNavClickListener's refresh, which shows its own loader).
            swipeRefreshLayout.setOnRefreshListener {
                // Cleared first, so the pull spinner does not stay on alongside the listener's
                // loader.
                swipeRefreshLayout.isRefreshing = false
                PromotionsNavClickListener(this@BasePromotionsFragment, 1).onClick(swipeRefreshLayout)
            }
        }

        // Registered with viewLifecycleOwner, so it stops with this view and must be added again
        // on each onCreateView, as the reuse branch does.
        homeViewModel.promotions.observe(viewLifecycleOwner) {
            binding.rv.requestModelBuild()
        }

        // Notifications are set up only when the bell icon is visible.
        if (binding.ivNotification.isVisible) {
            setupNotifications(homeViewModel, userViewModel)
        }
        // Promotions are requested here only when a store is already selected; otherwise only
        // stores are loaded.
        if (storesViewModel.getSelectedStore() == null) {
            storesViewModel.loadStores()
        } else {
            homeViewModel.loadPromotions(null)
        }
        binding.root
    } else binding.root.also {
        homeViewModel.promotions.observe(viewLifecycleOwner) {
            binding.rv.requestModelBuild()
        }
        if (binding.ivNotification.isVisible) setupNotifications(homeViewModel, userViewModel)
    }

    /**
     * The destination depends on attributes.type; unknown or null types go to an unfiltered
     * product search.
     */
    fun openPromotion(promotion: PromotionsModel) {

        val type: String? = promotion.attributes.type
        // Set before branching, so every type, including an external link, stores "Promotions" as
        // the promo location.
        homeViewModel.mutablePromoLocation.value = "Promotions"
        when (type) {
            "banner" -> {
                val f = requireActivity().supportFragmentManager
                // The tag lookup keeps repeated taps from adding a second popup for the same
                // promotion while one is present, and add uses container id 0, so no container
                // view is given. The popup receives a lambda that calls openPromotion again with
                // this promotion.
                f.findFragmentByTag("FullScreenPromo${promotion.id}") ?: f.beginTransaction().add(
                    0, FullscreenPopupFragment(promotion.attributes.fullScreenBanner) {
                        openPromotion(promotion)
                    }, "FullScreenPromo${promotion.id}"
                ).commit()
            }

            "category" -> {
                // Non-empty productCategories become one Category option filter keyed by its
                // queryLabel, with each name passed twice to Option along with 1 and null; an
                // empty list clears all filters.
                if (promotion.attributes.productCategories.isNotEmpty()) homeViewModel.setFilters(
                    mapOf(
                        FilterType.OptionType(Filter("Category",
                            "category",
                            "",
                            "",
                            promotion.attributes.productCategories.map { category ->
                                Option(category, category, 1, null)
                            })).let { it.filter.queryLabel to it }
                    )
                ) else homeViewModel.setFilters(mapOf())
                // Filters and the selected promotion are both set before navigating to product
                // search.
                homeViewModel.selectPromotion(promotion)
                findNavController().navigate(R.id.to_product_search)
            }

            "brand" -> {

                // Same as the category branch, but productBrands go into a Brand filter.
                if (promotion.attributes.productBrands.isNotEmpty()) homeViewModel.setFilters(
                    mapOf(
                        FilterType.OptionType(Filter("Brand",
                            "brand",
                            "",
                            "",
                            promotion.attributes.productBrands.map { category ->
                                Option(category, category, 1, null)
                            })).let { it.filter.queryLabel to it }
                    )
                ) else {
                    homeViewModel.setFilters(mapOf())
                }
                homeViewModel.selectPromotion(promotion)
                findNavController().navigate(R.id.to_product_search)
            }

            "external_url" -> {
                // The link opens only for a non-null URL inside a MainActivity; otherwise this
                // branch does nothing and no navigation follows.
                val url = promotion.attributes.externalUrl
                if (url != null) {
                    (requireActivity() as? MainActivity)?.let {
                        it.openUrl(url)
                        return
                    }
                }
            }

            else -> {
                // Any other type clears filters, so the search opens without filters left over
                // from an earlier promotion.
                homeViewModel.setFilters(mapOf())
                homeViewModel.selectPromotion(promotion)
                findNavController().navigate(R.id.to_product_search)
            }
        }
    }
}
