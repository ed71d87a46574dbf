/*
 * Drives a home screen: it inflates the layout, wires click, touch, scroll and refresh handlers,
 * and registers LiveData observers whose handler classes turn view-model emissions into feed
 * rebuilds, delivery-status updates and full-screen promotions. Shared state lives in the
 * activity-scoped view models, while the fragment keeps the bound PusherService, the per-user
 * channel map, two promotion refresh timers and the ids of promotions already shown. Feed sections
 * come from overridable group factories weighted by sectionPriorities, and product cards come from
 * buildListingModel. Lifecycle order matters: onCreate tries to bind the push service,
 * onViewCreated sets up views before observers, onResume resets search state and restarts the
 * timers, and onDestroy unsubscribes and unbinds.
 */
package com.evnefen.home

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.CountDownTimer
import android.os.IBinder
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyController
import com.evnefen.ListingBindingModel_
import com.evnefen.app.UiSettings
import com.evnefen.common.ModelGroup
import com.evnefen.databinding.FragmentHomeBinding
import com.evnefen.databinding.ViewHolderListingBinding
import com.evnefen.dialogs.BrandsSheetDialog
import com.evnefen.dispensary.components.models.UiState
import com.evnefen.dispensary.components.utils.displayChoiceAlert
import com.evnefen.dispensary.domain.models.Filter
import com.evnefen.dispensary.domain.models.FilterType
import com.evnefen.dispensary.domain.models.Option
import com.evnefen.dispensary.domain.models.ProductAttributes
import com.evnefen.dispensary.domain.models.PromotionsModel
import com.evnefen.dispensary.domain.models.SettingsAttributes
import com.evnefen.dispensary.domain.models.SortType
import com.evnefen.dispensary.domain.services.SharedPrefsService
import com.evnefen.home.popup.FullscreenPopupFragment
import com.evnefen.home.search.SortTypeSheetDialog
import com.evnefen.services.PusherService
import com.evnefen.utils.setupNotifications
import com.evnefen.utils.setupQuickSortBar
import com.evnefen.viewmodels.HomeViewModel
import com.evnefen.viewmodels.MainViewModel
import com.evnefen.viewmodels.StoresViewModel
import com.evnefen.viewmodels.UserViewModel
import com.google.android.material.appbar.AppBarLayout
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.springbig.clearChoice.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import java.text.NumberFormat
import java.time.Instant
import java.util.Date
import java.util.Locale

/**
 * Open base for home screens: subclasses override the group factories, sectionPriorities,
 * getCategoryIcon, bindProductListing and the two setup methods, and the implemented dialog
 * listeners route filter, sort, brand and menu-type choices back into this class.
 */
open class BaseHomeFragment : Fragment(),
    MenuTypeSheetDialog.Listener,
    CategoryAndBrandFiltersDialog.Listener,
    FilterSidebarDialog.Listener,
    SortTypeSheetDialog.Listener,
    BrandsSheetDialog.Listener {

    /**
     * Counts down to the primary promotion refresh time read from shared preferences; restartTimer
     * replaces it, and onPause and onDetach cancel it.
     */
    internal var primaryPromoTimer: CountDownTimer? = null
    private var secondaryPromoTimer: CountDownTimer? = null
    /**
     * While true, the swipe-refresh child-scroll callback reports the list as still scrollable
     * upward, which keeps pull-to-refresh from starting.
     */
    internal var isPromoPending = false
    /**
     * Set once subscribeToPusherChannels has subscribed; onDestroy clears subscribedChannels but
     * leaves this flag as it is.
     */
    private var channelsSubscribed = false
    internal var pusherService: PusherService? = null
    /**
     * Guards both bindService in connectPusherService and the unbindService calls, since unbinding
     * a connection that is not registered throws IllegalArgumentException.
     */
    internal var isPusherBound = false
    /**
     * Holds the host only when it implements the empty Listener interface, otherwise null.
     */
    private var listener: Listener? = null
    /**
     * Assigned in onCreateView; anything that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentHomeBinding

    val mixpanel: MixpanelAPI by inject()
    /**
     * Activity-scoped, so filters, the selected promotion and store or user state set here are
     * what the product search screen sees after navigation.
     */
    val mainViewModel: MainViewModel by activityViewModel()
    val homeViewModel: HomeViewModel by activityViewModel()
    val userViewModel: UserViewModel by activityViewModel()
    val storesViewModel: StoresViewModel by activityViewModel()
    /**
     * Built on first use and then reused for every later tap of the filter button.
     */
    internal val filterDialog by lazy { FilterSidebarDialog() }
    /**
     * US currency formatting, so 12.5 formats as "$12.50"; it is exposed through numberFormatter.
     */
    private val currencyFormat = NumberFormat.getCurrencyInstance(Locale.US)
    internal val sharedPrefs: SharedPrefsService by inject()
    /**
     * Ids, as strings, of full-screen promotions added during this fragment's life;
     * showFullScreenPromos skips them, so repeated promotions emissions do not stack the same
     * banner.
     */
    internal var shownPromoIds = ArrayList<String>()
    /**
     * Read from UiSettings on first access and cached for the fragment's life.
     */
    private val tenantSettings: SettingsAttributes by lazy { UiSettings.Modifier.getSettings() }
    /**
     * Maps a Pusher event name to the channel subscribed for it; onDestroy unsubscribes every
     * stored channel and empties the map.
     */
    internal val subscribedChannels = LinkedHashMap<String, String>()

    /**
     * Receives the bindService result asynchronously, some time after connectPusherService, which
     * is why channel subscription is retried here once the binder arrives.
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            // The cast throws ClassCastException if the bound binder is not a
            // PusherService.PusherBinder.
            val binder = service as PusherService.PusherBinder
            pusherService = binder.getService()
            isPusherBound = true
            // Subscribing and loading the active delivery happen only when isDeliveryBlocked
            // allows delivery; subscribeToPusherChannels still returns early if no user is loaded
            // yet.
            if (!isDeliveryBlocked()) {
                subscribeToPusherChannels()
                homeViewModel.loadActiveDelivery()
            }
        }

        // Android calls this when the service connection is lost, not on unbindService; clearing
        // the reference makes subscribeToPusherChannels return early instead of using a dead
        // service.
        override fun onServiceDisconnected(arg0: ComponentName) {
            isPusherBound = false
            pusherService = null
        }
    }

    /**
     * Default weight per section key, from categoryFilter at 8 down to favorites at 1; the keys
     * match the names that createCategoryFilterGroup, createPromosGroup and
     * createQuickFiltersGroup give their groups, and subclasses override the map to reweight
     * sections.
     */
    open val sectionPriorities: Map<String, Int>
        get() = mapOf(
            "categoryFilter" to 8,
            "promos" to 7,
            "reward" to 6,
            "subPromos" to 5,
            "gameEvent" to 4,
            "quickFilters" to 3,
            "products" to 2,
            "favorites" to 1
        )

    /**
     * Default is an empty categoryFilter group carrying the given weight; subclasses override it
     * to supply the section's models.
     */
    open fun createCategoryFilterGroup(weight: Int): ModelGroup {
        return ModelGroup("categoryFilter", weight) { }
    }

    /**
     * Default is an empty promos group and ignores loyaltyEnabled; overriding subclasses can use
     * the flag to shape promotions.
     */
    open fun createPromosGroup(weight: Int, loyaltyEnabled: Boolean): ModelGroup {
        return ModelGroup("promos", weight) { }
    }

    /**
     * Default is an empty quickFilters group; subclasses supply the chips, which the
     * availableFilters observer rebuilds.
     */
    open fun createQuickFiltersGroup(weight: Int): ModelGroup {
        return ModelGroup("quickFilters", weight) { }
    }

    /**
     * Turns one category entry into a single horizontal carousel row after dropping products with
     * forbidden words.
     */
    fun EpoxyController.buildCarousel(
        entry: Map.Entry<String, Iterable<ProductAttributes>>,
        currencyFormat: NumberFormat
    ) {
        // A product is removed if its kind, name or description contains a forbidden word, with a
        // null kind checked as an empty string; for example, a product whose description matches
        // is dropped even when its name is clean.
        val filteredProducts = entry.value
            .filter { !UiSettings.Modifier.containsForbiddenWord(it.kind ?: "") }
            .filter { !UiSettings.Modifier.containsForbiddenWord(it.productName) }
            .filter { !UiSettings.Modifier.containsForbiddenWord(it.description) }
            .map { product ->
                buildListingModel(product)
            }

        val carousel = CarouselModel_()
        // The category key is part of the id; map keys are unique, so carousels in one build never
        // share an id.
        carousel.id("category items ${entry.key}")
        // Sizes each card so that two fill the visible width.
        carousel.numViewsToShowOnScreen(2f)
        // Takes the whole span count, so the carousel fills its own row whatever grid span the
        // controller uses.
        carousel.spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
        // Turning off clipToPadding lets cards scroll through the carousel's padding instead of
        // being cut at its edge.
        carousel.onBind { _, view, _ -> view.clipToPadding = false }
        carousel.models(filteredProducts)
        add(carousel)
    }

    /**
     * Matches the lowercased category, so "Pre-Roll" becomes "pre-roll" and gets the pre-rolls
     * icon; "tincture" shares the concentrates icon, and any unmatched name falls back to the app
     * icon.
     */
    open fun getCategoryIcon(category: String): Int {
        return when (category.lowercase()) {
            "flower" -> R.drawable.da_components_ic_raster_flower
            "pre rolls", "pre-roll" -> R.drawable.da_components_ic_raster_pre_rolls
            "concentrates", "extract" -> R.drawable.da_components_ic_raster_concentrates
            "vaporizers", "vape" -> R.drawable.da_components_ic_raster_vaporizers
            "edible", "edibles" -> R.drawable.da_components_ic_raster_edibles
            "topicals", "topical" -> R.drawable.da_components_ic_raster_topicals
            "tincture" -> R.drawable.da_components_ic_raster_concentrates
            "accessories", "gear" -> R.drawable.da_components_ic_raster_accessories
            "apparel" -> R.drawable.da_components_ic_raster_apparel
            else -> R.drawable.ic_app_icon
        }
    }

    /**
     * Lookups by id or tag use safe calls, so a view that is absent from the inflated layout is
     * left unwired instead of throwing.
     */
    protected open fun setupViewEvents() {
        binding.root.findViewById<View>(R.id.bt_filter)?.setOnClickListener {
            filterDialog.show(childFragmentManager, null)
        }
        binding.vStores.setOnClickListener {
            // The store list reloads on every tap of the store selector before the store action
            // runs.
            storesViewModel.loadStores()
            HomeClickListener(this, HomeClickListener.STORE_ACTION).onClick(it)
        }
        binding.root.findViewWithTag<View>("search_bar")?.setOnClickListener {
            findNavController().navigate(R.id.to_product_search, null, null)
        }
        binding.root.findViewWithTag<View>("search_bar_bottom")?.setOnClickListener {
            findNavController().navigate(R.id.to_product_search, null, null)
        }
        // Navigates when the finger lifts and returns true for every event, consuming the touch so
        // the view's own handling, such as taking focus, does not run.
        binding.root.findViewWithTag<View>("search")?.setOnTouchListener { _, rawEvent: MotionEvent ->
            if (rawEvent.action == MotionEvent.ACTION_UP) {
                findNavController().navigate(R.id.to_product_search, null, null)
            }
            true
        }

        // Show the menu type selector only when the store has both a recreational and a medical menu
        val selectedStore = storesViewModel.getSelectedStore()
        if (selectedStore != null) {
            binding.root.findViewWithTag<View>("rec_or_med")?.let { selectorButton ->
                selectorButton.visibility =
                    if (selectedStore.attributes.recMenu == true && selectedStore.attributes.medMenu == true) View.VISIBLE else View.GONE
            }
        }

        // The sheet starts from the current menu type, and the choice comes back through
        // onMenuTypeSelected.
        binding.root.findViewWithTag<View>("rec_or_med")?.setOnClickListener {
            MenuTypeSheetDialog(homeViewModel.recreational).show(childFragmentManager, null)
        }

        // Shared by the app-bar listener and the child-scroll callback; it starts false, so
        // pull-to-refresh stays blocked until the app bar reports an offset of 0, meaning fully
        // expanded.
        var atBeginning = false
        val appBarListener = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            atBeginning = verticalOffset == 0
        }
        binding.vAppBar.addOnOffsetChangedListener(appBarListener)

        // canScrollVertically(-1) asks about upward scrolling, so refresh is enabled only when the
        // list is at its top.
        val scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                binding.swipeRefreshLayout.isEnabled = !recyclerView.canScrollVertically(-1)
            }
        }
        binding.recyclerView.addOnScrollListener(scrollListener)

        // Returning true tells SwipeRefreshLayout the child can still scroll up, which suppresses
        // the pull; refresh therefore needs no pending promo and a fully expanded app bar.
        binding.swipeRefreshLayout.setOnChildScrollUpCallback { _, _ ->
            isPromoPending || !atBeginning
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            // the spinner ends as the reload starts (nothing else ends it for a guest)
            binding.swipeRefreshLayout.isRefreshing = false
            initialServiceCalls()
        }

        // The quick sort bar is added only when the UI variation turns it on.
        if (UiSettings.Variation.showQuickSort) {
            setupQuickSortBar(this, homeViewModel, false)
        }

        // The view is new but the view model keeps the menu type, so the selector icon is synced
        // from it.
        updateRecMedIcon(homeViewModel.recreational)

        // Each tap flips the pending-orders panel between shown and hidden.
        binding.ivPendingIcon.setOnClickListener {
            binding.llPendingHolder.isVisible = !binding.llPendingHolder.isVisible
        }

        // Tapping the status card flips the driver card's visibility; the driver card itself opens
        // the delivery action.
        binding.mcvDeliveryStatus.setOnClickListener {
            binding.mcvDeliveryDriver.isVisible = !binding.mcvDeliveryDriver.isVisible
        }
        binding.mcvDeliveryDriver.setOnClickListener(HomeClickListener(this, HomeClickListener.DELIVERY_ACTION))
    }

    /**
     * The restricted-mode flag is read once here and passed to the feed builder, which the
     * RecyclerView runs on each requestModelBuild.
     */
    protected open fun setupViews() {
        val selectedStore = storesViewModel.getSelectedStore()
        binding.vStores.text = selectedStore?.attributes?.name
        updateSearchBarVisibility()

        binding.recyclerView.withModels(HomeModelsBuilder(this, UiSettings.Modifier.isRestrictedMode()))
    }

    /**
     * Replaces all filters, clears any selected promotion and opens product search, the same steps
     * as onFiltersApplied.
     */
    override fun onFiltersChanged(filters: LinkedHashMap<String, FilterType>) {
        homeViewModel.setFilters(filters)
        homeViewModel.selectPromotion(null)
        findNavController().navigate(R.id.to_product_search, null, null)
    }

    override fun onFiltersApplied(filters: Map<String, FilterType>) {
        homeViewModel.setFilters(filters)
        homeViewModel.selectPromotion(null)
        findNavController().navigate(R.id.to_product_search, null, null)
    }

    /**
     * Resetting filters has no effect on the home screen.
     */
    override fun onFiltersReset() {}

    /**
     * Any choice other than the non-medical label counts as medical, and choosing the current type
     * returns at once; restricted mode asks for confirmation before switching, while other modes
     * track the toggle in Mixpanel and switch immediately.
     */
    override fun onMenuTypeSelected(menuType: String) {
        val isRecreational = menuType == getString(R.string.choice_non_medical)
        if (homeViewModel.recreational == isRecreational) {
            return
        }

        if (UiSettings.Modifier.isRestrictedMode()) {
            // When isRecreational is false the user is moving to a medical order, so the text
            // warns about the medical purchase limit; the other branch names only the general
            // purchase limit.
            val message = if (!isRecreational) {
                ("Due to state regulations, ${
                    getString(R.string.choice_non_medical).lowercase()
                } and ${getString(R.string.choice_medical).lowercase()} items must be sold separately. " +
                        "If you'd like to change this from a ${getString(R.string.choice_non_medical)} order to a ${getString(R.string.choice_medical)} order, " +
                        "we'll adjust your cart to ensure your order isn't over the ${getString(R.string.choice_medical)} purchase limit.")
            } else {
                ("Due to state regulations, ${
                    getString(R.string.choice_non_medical).lowercase()
                } and ${getString(R.string.choice_medical).lowercase()} items must be sold separately. " +
                        "If you'd like to change this from a ${getString(R.string.choice_medical)} order to a ${getString(R.string.choice_non_medical)} order, " +
                        "we'll adjust your cart to ensure your order isn't over the purchase limit.")
            }

            val activity = requireActivity()
            // The cancel button keeps the current type, named as the opposite of the requested
            // one, and does nothing; only Continue switches.
            displayChoiceAlert(
                activity,
                null,
                "Switch to a $menuType Order",
                message,
                "Never mind, keep it ${
                    if (isRecreational) getString(R.string.choice_medical) else getString(
                        R.string.choice_non_medical
                    )
                }",
                {},
                "Continue",
                {
                    // The icon and the view-model flag are both set before the product reload is
                    // requested.
                    updateRecMedIcon(isRecreational)
                    homeViewModel.recreational = isRecreational
                    homeViewModel.loadHomePageProducts()
                }
            )
        } else {
            // JSONObject.put with a null value removes the key, so a missing email or store name
            // is simply left out of the event.
            val properties = JSONObject()
            properties.put("Email", userViewModel.userEmail)
            properties.put(
                "Menu Type",
                if (isRecreational) getString(R.string.choice_non_medical) else getString(R.string.choice_medical)
            )
            properties.put("Store Name", storesViewModel.storeLiveData.value?.attributes?.name)
            mixpanel.track("Toggle Menu Type", properties)
            updateRecMedIcon(isRecreational)
            homeViewModel.recreational = isRecreational
            homeViewModel.loadHomePageProducts()
        }
    }

    /**
     * A null sort type is ignored; otherwise every filter is replaced by the single sort entry
     * before opening search.
     */
    override fun onSortTypeSelected(sortType: SortType?) {
        sortType?.let { type ->
            homeViewModel.setFilters(mapOf("sortType" to FilterType.SortType(type)))
            homeViewModel.selectPromotion(null)
            findNavController().navigate(R.id.to_product_search, null, null)
        }
    }

    /**
     * getProductField must return a Number for discount and a String or null for the prices; any
     * other type makes these casts throw.
     */
    fun buildListingModel(product: ProductAttributes): ListingBindingModel_ {
        val discount = (homeViewModel.getProductField(product, "discount") as Number).toDouble()
        val originalPrice = homeViewModel.getProductField(product, "originalPrice") as String?
        val finalPrice = homeViewModel.getProductField(product, "finalPrice") as String?
        val isFavorite = if (homeViewModel.hasFavoriteStatus(product.productId)) {
            homeViewModel.isFavorite(product.productId)
        } else {
            product.isFavorite
        }
        // The last stock photo wins, replaced by the brand logo when the brand has one
        val image = product.imageUrls?.let { items ->
            if (items.isNotEmpty()) {
                // Worked case: for urls [a, stock1, b], a brand logo L gives L, an empty logo
                // gives stock1, and a list with no "stock" url keeps the first, a; an empty list
                // gives null.
                var selected = items.first()
                for (current in items) {
                    if (current.contains("stock")) {
                        val url = product.brand?.imageUrl ?: current
                        selected = url.ifEmpty { current }
                    }
                }
                selected
            } else null
        }

        // Cards are keyed by productId; a discount above 0 marks the card discounted, and
        // underscores in the category become spaces, so "pre_rolls" shows as "pre rolls".
        return ListingBindingModel_()
            .id(product.productId)
            .discounted(discount > 0)
            .image(image)
            .kind(product.kind)
            .favorite(isFavorite)
            .title(product.productName)
            .type(product.category?.replace("_", " ") ?: "")
            .brand(product.brand?.name ?: "")
            .originalPrice(originalPrice)
            .finalPrice(finalPrice)
            .description(product.description)
            .onBind { _, holder, _ ->
                bindProductListing(holder.dataBinding as ViewHolderListingBinding, product)
                // The heart undoes the card's current favourite state.
                (holder.dataBinding as ViewHolderListingBinding).imageView.setOnClickListener(ProductClickListener(ProductClickListener.HOME_FRAGMENT, this, product, isFavorite))
            }
            .onClick(HomeItemClickListener(this, product, HomeItemClickListener.ACTION_PRODUCT))
    }

    /**
     * Hook run on every bind before the heart listener is attached; the default does nothing.
     */
    open fun bindProductListing(
        listingBinding: ViewHolderListingBinding,
        attributes: ProductAttributes
    ) {
    }

    /**
     * If the first attempt throws, it runs once more in a new coroutine on the main dispatcher,
     * after the current main-thread work; that retry has no catch of its own.
     */
    fun retryFullScreenPromo() {
        try {
            showFullScreenPromos()
        } catch (e: Exception) {
            CoroutineScope(Dispatchers.Main).launch {
                showFullScreenPromos()
            }
        }
    }

    /**
     * Example: banners 3 and 5 with shownPromoIds holding "3" means only 5 is saved as viewed and
     * shown, and showFullPageBanner then records "5".
     */
    fun showFullScreenPromos() {
        homeViewModel.getFullPageBanners()
            .filterNot {
                shownPromoIds.contains(it.id.toString())
            }.forEach {
                homeViewModel.saveViewedPromoId(it.id.toString())
                showFullPageBanner(it)
            }
    }

    /**
     * Marks the promo location as Home, then branches on the promotion type: category and brand
     * open search filtered by the promotion's lists, banner opens a full-page popup, external_url
     * opens a link, and any other type opens unfiltered search.
     */
    fun handlePromotionClick(promotionsModel: PromotionsModel) {
        val type = promotionsModel.attributes.type
        homeViewModel.mutablePromoLocation.value = "Home"

        when (type) {
            "category" -> {
                if (promotionsModel.attributes.productCategories.isNotEmpty()) {
                    // Example: categories ["edibles", "flower"] give one "category" filter with
                    // two options, each name passed as both of the first two Option arguments; an
                    // empty list clears every filter instead.
                    val filters =
                        listOf(
                            "category" to
                                    FilterType.OptionType(
                                        Filter(
                                            name = "Category",
                                            queryLabel = "category",
                                            description = "",
                                            subtitle = "",
                                            options =
                                            promotionsModel.attributes.productCategories.map {
                                                Option(it, it, 1, null)
                                            }
                                        )
                                    )
                        )
                    homeViewModel.setFilters(filters.toMap())
                } else {
                    homeViewModel.setFilters(emptyMap())
                }
                homeViewModel.selectPromotion(promotionsModel)
                findNavController().navigate(R.id.to_product_search, null, null)
            }

            "brand" -> {
                if (promotionsModel.attributes.productBrands.isNotEmpty()) {
                    // Same construction as the category case, keyed "brand" and built from the
                    // promotion's brand names.
                    val filters =
                        listOf(
                            "brand" to
                                    FilterType.OptionType(
                                        Filter(
                                            name = "Brand",
                                            queryLabel = "brand",
                                            description = "",
                                            subtitle = "",
                                            options =
                                            promotionsModel.attributes.productBrands.map {
                                                Option(it, it, 1, null)
                                            }
                                        )
                                    )
                        )
                    homeViewModel.setFilters(filters.toMap())
                } else {
                    homeViewModel.setFilters(emptyMap())
                }
                homeViewModel.selectPromotion(promotionsModel)
                findNavController().navigate(R.id.to_product_search, null, null)
            }

            "banner" -> {
                // Opens the popup directly; showFullPageBanner skips it if a popup with the same
                // tag is already present.
                showFullPageBanner(promotionsModel)
            }

            "external_url" -> {
                // The link opens only when a URL is set and the host is MainActivity; otherwise
                // the tap does nothing.
                if (promotionsModel.attributes.externalUrl != null && requireActivity() is MainActivity) {
                    (requireActivity() as MainActivity).openUrl(promotionsModel.attributes.externalUrl!!)
                }
            }

            else -> {
                // Any other type opens search with no filters but with the promotion selected.
                homeViewModel.setFilters(emptyMap())
                homeViewModel.selectPromotion(promotionsModel)
                findNavController().navigate(R.id.to_product_search, null, null)
            }
        }
    }

    /**
     * The tag is unique per promotion, so an existing fragment with it means the banner is already
     * present; tapping the popup runs handlePromotionClick, and for a banner-type promotion that
     * returns here and adds nothing while the popup remains.
     */
    private fun showFullPageBanner(promotionsModel: PromotionsModel) {
        // Added under the activity's fragment manager rather than this fragment's child manager.
        val fm = requireActivity().supportFragmentManager
        if (fm.findFragmentByTag("FullScreenPromo${promotionsModel.id}") == null) {
            shownPromoIds.add(promotionsModel.id.toString())
            val transaction = fm.beginTransaction()
            transaction.add(
                FullscreenPopupFragment(promotionsModel.attributes.fullScreenBanner) {
                    handlePromotionClick(promotionsModel)
                },
                "FullScreenPromo${promotionsModel.id}"
            )
            transaction.commit()
        }
    }

    /**
     * Only an ImageView tagged rec_or_med is changed: leaf for recreational, cross for medical.
     */
    internal fun updateRecMedIcon(recreational: Boolean) {
        (binding.root.findViewWithTag<View>("rec_or_med") as? ImageView)
            ?.also {
                if (recreational) {
                    it.setImageResource(R.drawable.da_components_leaf_2)
                } else {
                    it.setImageResource(R.drawable.da_components_ic_cross_2)
                }
            }
    }

    /**
     * With a store selected, the store selector shows and the search bar hides; without one, the
     * search bar shows and the selector is GONE, or, if the layout has no search bar, the selector
     * becomes INVISIBLE and keeps its space.
     */
    private fun updateSearchBarVisibility() {
        if (storesViewModel.isStoreSelected()) {
            binding.vStores.visibility = View.VISIBLE
            binding.root.findViewWithTag<View?>("search_bar")?.visibility = View.GONE
        } else {
            binding.root.findViewWithTag<View?>("search_bar")?.run {
                visibility = View.VISIBLE
                binding.vStores.visibility = View.GONE
            } ?: run {
                binding.vStores.visibility = View.INVISIBLE
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast leaves listener null when the host does not implement Listener.
        listener = context as? Listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tried again in onResume; it returns early when no store is selected, the store lacks a
        // delivery integration or the user is logged out.
        connectPusherService()
    }

    /**
     * Delivery is blocked with no store, no delivery integration or allowDelivery set to false; a
     * null allowDelivery does not block. In test mode only a user whose isTest is true gets
     * through, so a test store with a non-test or missing user is blocked.
     */
    fun isDeliveryBlocked(): Boolean {
        val user = userViewModel.currentUser.value
        val store = storesViewModel.storeLiveData.value ?: return true
        if (store.attributes.deliveryIntegrationId == null) {
            return true
        }

        if (store.attributes.allowDelivery == false) {
            return true
        }

        if (store.attributes.isDeliveryTestModeEnabled == true) {
            return user == null || user.attributes.isTest != true
        }

        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Views are set up before the observers because the observers call requestModelBuild on the
     * controller attached in setupViews; LiveData delivers held values once the view lifecycle
     * starts and removes these observers when the view is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupViewEvents()

        homeViewModel.deliveryState.observe(viewLifecycleOwner) {
            binding.mcvDeliveryStatus.isVisible = it != null
        }
        homeViewModel.productsByFilter.observe(viewLifecycleOwner) {
            // A new handler is created for each emission, so no handler state carries between
            // emissions.
            MapRefreshHandler(this)(it)
        }
        homeViewModel.promotions.observe(viewLifecycleOwner) {
            binding.recyclerView.requestModelBuild()
            // Every promotions emission rebuilds the feed and offers full-screen promos again;
            // shownPromoIds keeps already shown ones from reappearing.
            retryFullScreenPromo()
        }
        storesViewModel.storeLiveData.observe(viewLifecycleOwner) {
            binding.vStores.text = it?.attributes?.name
            updateSearchBarVisibility()
        }
        // A new view has loaded nothing yet: the store's emission (kept or chosen) loads it, for the customer once
        // signed in.
        userViewModel.storeId = null
        storesViewModel.storeSelectionState.observe(viewLifecycleOwner, StoreSelectionHandler(this))
        // The filters (which the quick filters read) rebuild the feed.
        homeViewModel.availableFilters.observe(viewLifecycleOwner) {
            binding.recyclerView.requestModelBuild()
        }
        homeViewModel.favorites.observe(viewLifecycleOwner, FavoritesHandler(this))
        homeViewModel.gameEvents.observe(viewLifecycleOwner, GameEventHandler(this))
        // A second observer on gameEvents ends any refresh spinner once game events arrive.
        homeViewModel.gameEvents.observe(viewLifecycleOwner) {
            binding.swipeRefreshLayout.isRefreshing = false
        }

        userViewModel.currentUser.observe(viewLifecycleOwner, UserLoginHandler(this))
        userViewModel.latestOrder.observe(viewLifecycleOwner) {
            OrderStatusHandler(this)(it)
        }
        homeViewModel.activeDelivery.observe(viewLifecycleOwner) {
            DeliveryHandler(this)(it)
        }
        mainViewModel.pusherEvents.observe(viewLifecycleOwner) {
            PusherEventHandler(this)(it)
        }

        setupNotifications(this, homeViewModel, userViewModel)
    }

    /**
     * onDestroy runs before onDetach, so requireActivity still returns the host when unbinding.
     */
    override fun onDestroy() {
        super.onDestroy()

        subscribedChannels.forEach { (_, value) ->
            pusherService?.unsubscribe(value)
        }
        subscribedChannels.clear()

        if (isPusherBound) {
            requireActivity().unbindService(serviceConnection)
            isPusherBound = false
        }
    }

    /**
     * Timers are cancelled on both pause and detach, and onResume restarts them, so a countdown
     * runs only while the fragment is resumed.
     */
    override fun onDetach() {
        super.onDetach()
        primaryPromoTimer?.cancel()
        secondaryPromoTimer?.cancel()
    }

    override fun onPause() {
        super.onPause()
        primaryPromoTimer?.cancel()
        secondaryPromoTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()

        // Clears filters, products state, selected promotion and promo location so the home screen
        // starts fresh each time it is shown.
        homeViewModel.mutableFilters.value = emptyMap()
        homeViewModel.mutableProductsState.value = UiState.Initial
        homeViewModel.mutableSelectedPromotion.value = null
        homeViewModel.mutablePromoLocation.value = null
        // Both timers are rebuilt from the stored refresh times, so a time that passed while
        // paused triggers a promotion reload immediately.
        restartTimer("promo_refresh_home_primary")
        restartTimer("promo_refresh_home_secondary")
        binding.recyclerView.requestModelBuild()

        // Logged-in users get the service started and bound; a logged-out user causes unbinding
        // and a stop of the running service.
        if (userViewModel.authService.isLoggedIn()) {
            connectPusherService()
        } else {
            channelsSubscribed = false
            if (isPusherBound) {
                requireActivity().unbindService(serviceConnection)
                isPusherBound = false
            }
            // Starting a service keeps it alive after unbinding, so stopService is needed as well,
            // and it is called only when the helper reports it running.
            if (PusherService.ServiceHelper.running) {
                val stopIntent = Intent(requireContext(), PusherService::class.java)
                requireContext().stopService(stopIntent)
            }
        }
    }

    /**
     * Returns without doing anything when no user is loaded.
     */
    fun subscribeToPusherChannels() {
        val user = userViewModel.currentUser.value ?: return
        // Guards against subscribing twice, or before the service connects (onServiceConnected
        // calls this again); the flag is reset only in onResume when the user is logged out, so a
        // later login subscribes again.
        if (channelsSubscribed || pusherService == null) {
            return
        }

        // The flag is set before subscribing, so a re-entrant call returns early.
        channelsSubscribed = true

        // For user id 42 this subscribes "private-user.42.new-delivery-order" for
        // user.delivery-order.new, then "private-user.42.new-delivery" for both user.delivery.new
        // and user.delivery.deleted.
        user.id.let {
            val orderChannel = "private-user.${it}.new-delivery-order"
            subscribedChannels["user.delivery-order.new"] = orderChannel
            pusherService?.subscribe(orderChannel, "user.delivery-order.new")
        }

        user.id.let {
            val deliveryChannel = "private-user.${it}.new-delivery"
            subscribedChannels["user.delivery.new"] = deliveryChannel
            pusherService?.subscribe(deliveryChannel, "user.delivery.new")
        }

        user.id.let {
            val deletedChannel = "private-user.${it}.new-delivery"
            subscribedChannels["user.delivery.deleted"] = deletedChannel
            pusherService?.subscribe(deletedChannel, "user.delivery.deleted")
        }
    }

    /**
     * Needs a selected store with a delivery integration and a logged-in user. Starting the
     * service keeps it running apart from this binding, and BIND_AUTO_CREATE creates it if it is
     * not running.
     */
    private fun connectPusherService() {
        val store = storesViewModel.getSelectedStore() ?: return
        if (store.attributes.deliveryIntegrationId == null) {
            return
        }
        if (userViewModel.authService.isLoggedIn()) {
            if (!PusherService.ServiceHelper.running) {
                val intent = Intent(requireContext(), PusherService::class.java)
                requireContext().startService(intent)
            }
            if (!isPusherBound) {
                val intent = Intent(requireContext(), PusherService::class.java)
                requireContext().bindService(
                    intent,
                    serviceConnection,
                    Context.BIND_AUTO_CREATE
                )
            }
        }
    }

    /**
     * The primary key picks the primary timer, and any other key uses the secondary one; the old
     * timer is cancelled before a new one replaces it.
     */
    fun restartTimer(sharedPrefKey: String) {
        if (sharedPrefKey == "promo_refresh_home_primary") {
            primaryPromoTimer?.cancel()
        } else {
            secondaryPromoTimer?.cancel()
        }

        val promoRefreshEpochTime = sharedPrefs.getLong(sharedPrefKey)
        // The stored value is treated as an epoch time in milliseconds: the remaining duration is
        // that time minus now. Zero means no refresh is scheduled. A time already past yields a
        // negative duration, which makes the timer finish at once and reload promotions.
        if (promoRefreshEpochTime != 0L) {
            // Example: a stored time 90,000 ms ahead of now gives a 90-second countdown, and one
            // 5,000 ms in the past gives -5,000.
            val timerDuration = promoRefreshEpochTime - Date.from(Instant.now()).time

            if (sharedPrefKey == "promo_refresh_home_primary") {
                primaryPromoTimer =
                    object : CountDownTimer(timerDuration, 1000L) {
                        // Ticks do nothing; only the finish matters.
                        override fun onTick(millisUntilFinished: Long) {}

                        override fun onFinish() {
                            // Reloading promotions emits to the promotions observer, which
                            // rebuilds the feed and offers full-screen promos.
                            homeViewModel.loadPromotions(null)
                        }
                    }
                primaryPromoTimer?.start()
            } else {
                secondaryPromoTimer =
                    object : CountDownTimer(timerDuration, 1000L) {
                        override fun onTick(millisUntilFinished: Long) {}

                        override fun onFinish() {
                            homeViewModel.loadPromotions(null)
                        }
                    }
                secondaryPromoTimer?.start()
            }
        }
    }

    /**
     * Without a selected store it only loads stores. With one, it loads filters and products and,
     * in restricted mode, promotions; logged-in users then get favourites, and in restricted mode
     * also delivery subscription, games, cart and pending orders.
     */
    fun initialServiceCalls() {
        if (storesViewModel.getSelectedStore() == null) {
            storesViewModel.loadStores()
        } else {
            homeViewModel.loadFilters(null)
            homeViewModel.loadHomePageProducts()
            if (UiSettings.Modifier.isRestrictedMode()) {
                homeViewModel.loadPromotions(null)
            }

            if (userViewModel.authService.isLoggedIn()) {
                // If the user is not loaded yet it is fetched first, and the currentUser observer
                // subscribes when it arrives.
                if (userViewModel.currentUser.value == null) {
                    userViewModel.getCurrentUser()
                } else if (UiSettings.Modifier.isRestrictedMode() && !isDeliveryBlocked()) {
                    subscribeToPusherChannels()
                    homeViewModel.loadActiveDelivery()
                }
                // Favourites load for every logged-in user, in any mode.
                homeViewModel.loadFavorites()

                if (UiSettings.Modifier.isRestrictedMode()) {
                    // Game events load only when the server settings mark games as active.
                    if (UiSettings.Modifier.getServerSettings().isGamesActive) {
                        homeViewModel.loadGameEvents()
                    }
                    // The cart is requested for the current menu type by name.
                    userViewModel.getCart(homeViewModel.getMenuType().name)
                    if (tenantSettings.isCurbsideEnabled == true) {
                        // Pending orders are fetched only with curbside enabled; the callback
                        // passes the view model's current in-store pending orders and any error to
                        // the handler.
                        userViewModel.getOrdersPending { _, error -> InitialServiceCallsLambda(this)(userViewModel.pendingInStoreOrders.value, error) }
                    }
                }
            }
        }
    }

    /** The store selection handler's name for [initialServiceCalls]. */
    fun refreshHomeData() = initialServiceCalls()

    /**
     * Empty marker interface; a host that implements it is stored in onAttach.
     */
    interface Listener

    /** The feed's sections, each built by its group class. */
    fun homeGreetingWithRewards(controller: EpoxyController) = BaseHomeFragmentHomeGreetingWithRewards(this)(controller)

    /**
     * Each of these section builders creates a fresh helper with this fragment and invokes it on
     * the controller, so nothing carries over between builds through the helper.
     */
    fun subPromosGroupModels(controller: EpoxyController) = SubPromosGroupLambda(this)(controller)

    fun productsGroupModels(controller: EpoxyController) = BaseHomeFragmentProductsGroup(this)(controller)

    fun productsGroupModelsByFilter(entries: Map<String, List<ProductAttributes>>, controller: EpoxyController) =
        BaseHomeFragmentProductsGroupByEntries(entries, this)(controller)

    fun favoritesGroupModels(controller: EpoxyController) = BaseHomeFragmentFavoritesGroup(this)(controller)

    fun gameEventGroupModels(controller: EpoxyController) = BaseHomeFragmentGameEventGroup(this)(controller)

    /** A category's header is followed by its products' carousel. */
    fun addCategoryItems(controller: EpoxyController, entry: Map.Entry<String, Iterable<ProductAttributes>>, format: NumberFormat) =
        controller.buildCarousel(entry, format)

    /**
     * Always returns the same US currency instance.
     */
    val numberFormatter: NumberFormat get() = currencyFormat

    /**
     * Exposes the tenant settings cached on first access.
     */
    val settingsAttributes: SettingsAttributes get() = tenantSettings

    /**
     * Alias for retryFullScreenPromo, with the same single retry on failure.
     */
    fun tryShowFullScreenPromos() = retryFullScreenPromo()

    /**
     * Steps 0 and 1 activate the first segment, and steps 2 to 4 activate that many segments; step
     * 5 activates four and marks the fifth complete. Any other value, such as 6 or -1, activates
     * all five.
     */
    fun updateDeliveryStatusIcons(step: Int) {
        when (step) {
            0, 1 -> {
                binding.ivStatus0.setImageResource(R.drawable.ic_status_line_active)
            }

            2 -> {
                binding.ivStatus0.setImageResource(R.drawable.ic_status_line_active)
                binding.ivStatus1.setImageResource(R.drawable.ic_status_line_active)
            }

            3 -> {
                binding.ivStatus0.setImageResource(R.drawable.ic_status_line_active)
                binding.ivStatus1.setImageResource(R.drawable.ic_status_line_active)
                binding.ivStatus2.setImageResource(R.drawable.ic_status_line_active)
            }

            4 -> {
                binding.ivStatus0.setImageResource(R.drawable.ic_status_line_active)
                binding.ivStatus1.setImageResource(R.drawable.ic_status_line_active)
                binding.ivStatus2.setImageResource(R.drawable.ic_status_line_active)
                binding.ivStatus3.setImageResource(R.drawable.ic_status_line_active)
            }

            5 -> {
                binding.ivStatus0.setImageResource(R.drawable.ic_status_line_active)
                binding.ivStatus1.setImageResource(R.drawable.ic_status_line_active)
                binding.ivStatus2.setImageResource(R.drawable.ic_status_line_active)
                binding.ivStatus3.setImageResource(R.drawable.ic_status_line_active)
                binding.ivStatus4.setImageResource(R.drawable.ic_status_line_complete)
            }

            else -> {
                binding.ivStatus0.setImageResource(R.drawable.ic_status_line_active)
                binding.ivStatus1.setImageResource(R.drawable.ic_status_line_active)
                binding.ivStatus2.setImageResource(R.drawable.ic_status_line_active)
                binding.ivStatus3.setImageResource(R.drawable.ic_status_line_active)
                binding.ivStatus4.setImageResource(R.drawable.ic_status_line_active)
            }
        }
    }

    companion object {
        /**
         * Starting delivery step; 0 shares the first branch of updateDeliveryStatusIcons with step
         * 1.
         */
        const val INITIAL_STEP = 0
    }
}
