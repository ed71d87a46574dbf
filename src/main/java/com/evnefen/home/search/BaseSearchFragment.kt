/*
 * Shows a searchable, filterable, paginated product list for the current store, driven by
 * HomeViewModel LiveData. onViewCreated wires the search box, swipe refresh, filter sidebar, sort
 * sheet, store observer and category chips to loadProducts calls, and each of these calls resets
 * pageNumber to 2. A scroll listener fetches later pages through loadMoreProducts. Any change to
 * products, filters or view mode asks the list to rebuild its models, and each rebuild reads
 * productsState to choose between a shimmer placeholder and the product cards. Filters are kept
 * both in the fragment's own map and in homeViewModel.filters. The filters observer reloads only
 * when an emitted map differs from the local copy, so a map the fragment already holds causes no
 * second load.
 */
package com.evnefen.home.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.evnefen.app.UiSettings
import com.evnefen.databinding.FragmentSearchBinding
import com.evnefen.databinding.ViewHolderFilterChipBinding
import com.evnefen.databinding.ViewHolderListingBinding
import com.evnefen.databinding.ViewHolderListingFullBinding
import com.evnefen.databinding.ViewHolderPillBinding
import com.evnefen.dialogs.BrandsSheetDialog
import com.evnefen.dialogs.FilterOptionCheckListener
import com.evnefen.dispensary.components.extensions.debounce
import com.evnefen.dispensary.components.extensions.dpToPx
import com.evnefen.dispensary.components.models.UiState
import com.evnefen.dispensary.components.utils.GridSpacingDecorator
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView
import com.evnefen.dispensary.domain.models.Filter
import com.evnefen.dispensary.domain.models.FilterType
import com.evnefen.dispensary.domain.models.Option
import com.evnefen.dispensary.domain.models.ProductAttributes
import com.evnefen.dispensary.domain.models.PromotionsModel
import com.evnefen.dispensary.domain.models.SortType
import com.evnefen.home.FilterSidebarDialog
import com.evnefen.listing
import com.evnefen.listingFull
import com.evnefen.shimmer
import com.evnefen.shopPromotionTile2
import com.evnefen.space
import com.evnefen.utils.PaginationScrollListener
import com.evnefen.utils.setupNotifications
import com.evnefen.utils.setupQuickSortBar
import com.evnefen.viewmodels.HomeViewModel
import com.evnefen.viewmodels.StoresViewModel
import com.evnefen.viewmodels.UserViewModel
import com.google.android.material.chip.ChipGroup
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.springbig.clearChoice.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.json.JSONArray
import org.json.JSONObject
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import timber.log.Timber

open class BaseSearchFragment : Fragment(),
    FilterSidebarDialog.Listener,
    SortTypeSheetDialog.Listener,
    BrandsSheetDialog.Listener {
    /**
     * Activity-scoped, so the products, filters and promotion state outlive this fragment and are
     * shared with the other screens of the activity.
     */
    val homeViewModel: HomeViewModel by activityViewModel()
    val userViewModel: UserViewModel by activityViewModel()
    private val storesViewModel: StoresViewModel by activityViewModel()
    private val mixpanel: MixpanelAPI by inject()
    lateinit var binding: FragmentSearchBinding
    /**
     * Starts in grid mode. btViewMode flips it, and the model build reads it to choose between the
     * compact card and the full-width card.
     */
    var gridMode = true
    /**
     * Built lazily and then reused, so removeItemDecoration is passed the same instance that
     * addItemDecoration added.
     */
    internal val itemDecorator by lazy {
        GridSpacingDecorator(16.dpToPx())
    }
    /**
     * Set only for subclasses other than SearchFragment, where the filters observer adds the sort
     * pill. onSortTypeSelected updates its text when it is present.
     */
    private var pillBinding: ViewHolderPillBinding? = null
    /**
     * The next page that loadMoreProducts asks for. Every fresh load sets it back to 2, and each
     * load-more call increments it afterwards, so the requests run 2, 3, 4 and so on.
     */
    private var pageNumber = 2
    /**
     * Local copy of the active filters. The filters observer compares each emission with this copy
     * to decide whether to reload.
     */
    var filters: Map<String, FilterType>? = null
    var sortType: SortType? = null
    /**
     * Mirrors whether productsState is InProgress. The pagination listener reads it so that it does
     * not fire another load while one is running.
     */
    private var loading = false
    /**
     * Promotion tile shown above the listings. It is read only once, in onViewCreated.
     */
    private var promotion: PromotionsModel? = null
    private var subcategoryFilter: Filter? = null
    /**
     * Comma-joined external ids of the selected promotion's specials. Only the filters observer
     * sends them to loadProducts.
     */
    private var specialIds: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subclasses other than SearchFragment default to the popular sort. onViewCreated later
        // reassigns sortType from UiSettings, so this value holds only until the view is created.
        if (this !is SearchFragment) {
            sortType = SortType.POPULAR
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_search, container, false)
        binding = FragmentSearchBinding.bind(view)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Clearing the flag on pause means a pending refresh opens the filter sidebar only in the
        // onViewCreated that runs before the fragment next pauses.
        homeViewModel.isPendingRefresh = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val selectedStore = storesViewModel.getCurrentStore()
        binding.vStores.text = selectedStore?.attributes?.name

        sortType = if (UiSettings.Variation.useDefaultSorting) SortType.POPULAR else null

        // With several stores, the store selector replaces the title. With one store, INVISIBLE
        // hides the selector but keeps its space in the layout.
        if (storesViewModel.hasMultipleStores()) {
            binding.vStores.visibility = View.VISIBLE
            binding.root.findViewWithTag<CustomFontTextView>("v_title")?.visibility =
                View.GONE
        } else {
            binding.vStores.visibility = View.INVISIBLE
        }

        // The decoration is added here only for the initial grid mode. btViewMode adds or removes
        // it when the mode is toggled.
        if (gridMode) {
            binding.rvListings.addItemDecoration(itemDecorator)
        }

        // This block runs on every requestModelBuild and rebuilds the whole list from the current
        // view-model values.
        binding.rvListings.withModels {
            // Every rebuild stops the pull-to-refresh spinner, including a rebuild that only shows
            // the shimmer.
            binding.swipeRefreshLayout.isRefreshing = false
            // productsState is used here as the loading state for the product list: a null, Initial
            // or InProgress value shows a full-width shimmer and hides the empty-search view.
            if (homeViewModel.productsState.value == UiState.InProgress ||
                homeViewModel.productsState.value == UiState.Initial ||
                homeViewModel.productsState.value == null
            ) {
                shimmer {
                    id("home page loading 0")
                    spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                }
                binding.root.findViewWithTag<View?>("empty_search")?.visibility = View.GONE
            } else {
                // The promotion tile takes one span and is followed by a spacer of two spans, so
                // both sit ahead of every product card.
                promotion?.let { promotion ->
                    shopPromotionTile2 {
                        id(promotion.id)
                        image(promotion.attributes.homeHorizontalBanner)
                        title(promotion.attributes.title)
                        description(promotion.attributes.description)
                        endsAt("Ends at ${promotion.attributes.endsAtFormatted?.take(10)}")
                        isDynamic(promotion.attributes.isDynamic)
                        spanSizeOverride { _, _, _ -> 1 }
                        boundListener(PromotionBindListener(promotion))
                    }
                    space { id("after promotion space"); spanSizeOverride { _, _, _ -> 2 } }
                }
                val listings = homeViewModel.products.value ?: emptyList()

                binding.root.findViewWithTag<View?>("empty_search")?.visibility =
                    if (listings.isEmpty()) View.VISIBLE else View.GONE

                // A listing is dropped when its kind, name or description contains a forbidden
                // word. A null kind is checked as an empty string.
                listings
                    .filter { !UiSettings.Modifier.containsForbiddenWord(it.kind ?: "") }
                    .filter { !UiSettings.Modifier.containsForbiddenWord(it.productName) }
                    .filter { !UiSettings.Modifier.containsForbiddenWord(it.description) }
                    .forEach { listing ->
                        val discount =
                            (homeViewModel.getProductField(listing, "discount") as Number).toDouble()
                        val originalPrice =
                            homeViewModel.getProductField(listing, "originalPrice") as String?
                        val finalPrice =
                            homeViewModel.getProductField(listing, "finalPrice") as String?
                        val isFavorite = if (homeViewModel.hasFavoriteStatus(listing.productId)) {
                            homeViewModel.isFavorite(listing.productId)
                        } else {
                            listing.isFavorite
                        }
                        // A null or empty URL list gives no image. Otherwise the last URL is used
                        // unless some URL contains "stock". Example:
                        // ["a.jpg","stock1.jpg","b.jpg"] with brand image "brand.png" gives
                        // "brand.png". With an empty or missing brand image it gives "stock1.jpg",
                        // because the last stock URL to match decides the result.
                        val image = listing.imageUrls?.let {
                            if (it.isEmpty()) {
                                null
                            } else {
                                var selectedImage = it.last()
                                // Stock photos are replaced by the brand image when one is set
                                it.forEach { url ->
                                    if (url.contains("stock")) {
                                        val brandImage = listing.brand?.imageUrl ?: url
                                        selectedImage = brandImage.ifEmpty { url }
                                    }
                                }
                                selectedImage
                            }
                        }
                        val description =
                            homeViewModel.getProductField(listing, "description") as String?
                        if (gridMode) {
                            listing {
                                id(listing.productId)
                                isDiscounted(discount > 0.0)
                                image(image)
                                kind(listing.kind)
                                title(listing.productName)
                                type(listing.category)
                                brand(listing.brand?.name)
                                originalPrice(originalPrice)
                                finalPrice(finalPrice)
                                description(description)
                                isFavorite(isFavorite)
                                spanSizeOverride { _, _, _ -> 3 }
                                // The bind listener receives the resolved isFavorite value, not
                                // the raw listing flag.
                                boundListener(
                                    ProductBindListener(
                                        gridMode = 0,
                                        listing = listing,
                                        listener = this@BaseSearchFragment,
                                        isFavorite = isFavorite,
                                    ),
                                )
                                onClick(
                                    ProductDetailsClickListener(
                                        gridMode = 0,
                                        listener = this@BaseSearchFragment,
                                        searchListing = listing,
                                    ),
                                )
                            }
                        } else {
                            listingFull {
                                id(listing.productId)
                                isDiscounted(discount > 0.0)
                                image(image)
                                kind(listing.kind)
                                title(listing.productName)
                                shopName(listing.brand?.name)
                                brand(listing.brand?.name)
                                type(listing.category)
                                originalPrice(originalPrice)
                                finalPrice(finalPrice)
                                description(description)
                                isFavorite(isFavorite)
                                spanSizeOverride { _, _, _ -> 4 }
                                // The full card registers its bind listener through
                                // onModelBoundListener rather than boundListener.
                                onModelBoundListener(
                                    ProductBindListener(
                                        gridMode = 1,
                                        listing = listing,
                                        listener = this@BaseSearchFragment,
                                        isFavorite = isFavorite,
                                    ),
                                )
                                onClick(
                                    ProductDetailsClickListener(
                                        gridMode = 1,
                                        listener = this@BaseSearchFragment,
                                        searchListing = listing,
                                    ),
                                )
                            }
                        }
                    }
            }
        }

        // Assumes the layout supplies a LinearLayoutManager or a subclass such as
        // GridLayoutManager. btViewMode attaches a new pagination listener to each new manager it
        // swaps in.
        val layoutManager = binding.rvListings.layoutManager as LinearLayoutManager

        // Each load-more call asks for pageNumber and then increments it, so the next scroll asks
        // for the following page. It reuses the current query, filters and sort, so a later page
        // matches the first one.
        val loadMoreProducts = CoroutineScope(Dispatchers.Main).debounce(500) {
            homeViewModel.loadMoreProducts(
                query = binding.sbSearch.text.toString(),
                menuType = homeViewModel.getMenuType(),
                filters = filters ?: emptyMap(),
                sortType = sortType,
                pageNumber = pageNumber,
            )
            pageNumber++
        }

        // The listener is built for one specific layout manager. The view-mode toggle therefore
        // needs a new listener each time it replaces the manager.
        fun paginationListener(manager: LinearLayoutManager): PaginationScrollListener =
            object : PaginationScrollListener(manager) {
            // Reading loading keeps the listener from requesting another page while productsState
            // is InProgress.
            override fun isLoading(): Boolean = loading

            override fun loadMoreItems() {
                loadMoreProducts.invoke()
            }

            override fun onScrolling() {
            }
        }
        // Declared as var so that btViewMode can remove this listener and install a replacement.
        var scrollListener = paginationListener(layoutManager)
        binding.rvListings.addOnScrollListener(scrollListener)

        val pPromotion = homeViewModel.selectedPromotion.value
        // This runs after the store-count branch, so a selected promotion's title replaces the
        // title and hides the store selector even when there are several stores.
        if (pPromotion != null) {
            binding.root.findViewWithTag<CustomFontTextView>("v_title")?.apply {
                visibility = View.VISIBLE
                text = pPromotion.attributes.title
                binding.vStores.visibility = View.GONE
            }
        }

        // Shared by text changes and swipe refresh. It rebuilds the list, reloads page one without
        // special ids and sets the next page back to 2.
        val debouncedSearch = CoroutineScope(Dispatchers.Main).debounce(500) {
            binding.rvListings.requestModelBuild()
            homeViewModel.loadProducts(
                query = binding.sbSearch.text.toString(),
                menuType = homeViewModel.getMenuType(),
                filters = filters ?: emptyMap(),
                sortType = sortType,
                specialIds = null,
            )
            pageNumber = 2
        }

        with(binding) {
            vStores.setOnClickListener {
                val storeSelectionFragment =
                    R.id.action_global_home_to_storeSelection_activity
                findNavController().navigate(storeSelectionFragment)
            }
            ivBack.setOnClickListener {
                findNavController().navigateUp()
            }
            btFilter.setOnClickListener {
                findNavController().navigate(R.id.action_search_to_filter_sidebar)
            }
            // Grid mode uses 3 columns and list mode uses 4. A new GridLayoutManager is installed
            // on every toggle, and the pagination listener is moved over to it.
            btViewMode.setOnClickListener {
                gridMode = !gridMode
                val spanCount = if (gridMode) 3 else 4
                with(layoutManager) {
                    val gridLayoutManager =
                        GridLayoutManager(requireContext(), spanCount)
                    gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            // Each position's span size is taken from the adapter's view type for
                            // that position.
                            return rvListings.adapter!!.getItemViewType(position)
                        }
                    }
                    rvListings.layoutManager = gridLayoutManager
                    // The old listener holds the replaced manager, so it is removed before a
                    // listener for the new manager is added.
                    rvListings.removeOnScrollListener(scrollListener)
                    scrollListener = paginationListener(gridLayoutManager)
                    rvListings.addOnScrollListener(scrollListener)
                }
                if (gridMode) {
                    rvListings.addItemDecoration(itemDecorator)
                } else {
                    rvListings.removeItemDecoration(itemDecorator)
                }
                binding.btViewMode.setImageResource(
                    if (gridMode) R.drawable.da_components_ic_view_mode else R.drawable.da_components_ic_view_mode_list,
                )
                // Rebuilding switches every card between the compact and the full layout according
                // to the new gridMode.
                binding.rvListings.requestModelBuild()
            }

            // Each edit invokes the debounced search, so typing a word goes through the wrapper
            // instead of calling loadProducts directly for every character.
            sbSearch.doAfterTextChanged {
                debouncedSearch.invoke()
            }

            swipeRefreshLayout.setOnRefreshListener {
                debouncedSearch.invoke()
            }
        }

        // Quick-sort setup depends on a UiSettings variation flag, while notification setup always
        // runs.
        setupNotifications(homeViewModel, userViewModel)
        if (UiSettings.Variation.showQuickSort) {
            setupQuickSortBar(homeViewModel, true)
        }

        // Read once here. The selectedPromotion observer below uses its own parameter of the same
        // name and never reassigns this field.
        promotion = homeViewModel.selectedPromotion.value

        storesViewModel.selectedStore.observe(viewLifecycleOwner) {
            // searchStoreId holds the id of the last handled store. This skips the reload
            // when LiveData redelivers the same store, for example after the view is recreated.
            if (it == null || userViewModel.searchStoreId == it.id) {
                return@observe
            }
            // The id is recorded before the reload, so any further delivery of this store returns
            // early.
            userViewModel.searchStoreId = it.id
            with(binding) {
                vStores.text = it.attributes.name
                // The medical-menu label shows only when the store's medMenu is exactly true. Null
                // or false hides it.
                root.findViewWithTag<CustomFontTextView?>("rec_or_med").apply {
                    this?.visibility =
                        if (it.attributes.medMenu == true) View.VISIBLE else View.GONE
                }
                rvListings.requestModelBuild()
                homeViewModel.loadProducts(
                    query = binding.sbSearch.text.toString(),
                    menuType = homeViewModel.getMenuType(),
                    filters = filters ?: emptyMap(),
                    sortType = sortType,
                    specialIds = null,
                )
                // The store change starts a fresh first page, so the next load-more asks for page
                // 2.
                pageNumber = 2
            }
            // The current user is refreshed only when the user is logged in.
            if (userViewModel.authInteractor.isLoggedIn()) {
                userViewModel.getCurrentUser()
            }
        }

        // Each emission clears specialIds first, so a null promotion, or a promotion without
        // specials, leaves it null.
        homeViewModel.selectedPromotion.observe(viewLifecycleOwner) { promotion ->
            val location = homeViewModel.promoLocation.value
            specialIds = null
            if (promotion != null) {
                val eventProperties = JSONObject().apply {
                    // Specials ["A1","B2"] give specialIds "A1,B2". An empty list leaves
                    // specialIds null.
                    promotion.relationships?.specials?.map { it.attributes.externalId }
                        ?.let { if (it.isNotEmpty()) specialIds = it.joinToString(",") }
                    put("Email", userViewModel.userEmail)
                    put("Store Name", promotion.attributes.storeName)
                    put("Promo Title", promotion.attributes.title)
                    put("Promo Type", promotion.attributes.type)
                    put("Promo Group", promotion.attributes.group)
                    put("Promo Start Date", promotion.attributes.startsAtFormatted)
                    put("Promo End Date", promotion.attributes.endsAtFormatted)
                    put("Promo is Dynamic", promotion.attributes.isDynamic)
                    put("Promo is Featured", promotion.attributes.featured)
                    put("Promo is Displayed on Home Page", promotion.attributes.homePage)
                    // Location is added only when the view model holds a non-empty value.
                    if (!location.isNullOrEmpty()) {
                        put("Location", location)
                    }
                    // Pricing type is derived from medMenu: true gives "Medicinal" and false gives
                    // "Recreational".
                    put(
                        "Promo Pricing Type",
                        if (promotion.attributes.medMenu) "Medicinal" else "Recreational",
                    )
                    promotion.attributes.externalUrl?.let {
                        put("External URL", it)
                    }
                    put("Brands", JSONArray(promotion.attributes.productBrands))
                    put("Product Categories", JSONArray(promotion.attributes.productCategories))
                    put("Products", JSONArray(promotion.attributes.products))
                }
                // The event is sent for every non-null promotion emission, including a redelivery
                // after the view is recreated.
                mixpanel.track("Promo Clicked", eventProperties)
            }
        }
        // New products only trigger a rebuild. The model build reads the current list and loading
        // state itself.
        homeViewModel.products.observe(viewLifecycleOwner) {
            binding.rvListings.requestModelBuild()
        }
        // Each filters emission resets the next page to 2, even when the map matches the local
        // copy.
        homeViewModel.filters.observe(viewLifecycleOwner) { f ->
            pageNumber = 2
            // Reloading only on inequality skips emissions that the fragment already applied
            // itself, for example after onFiltersApplied stored the same map.
            if (filters != f) {
                binding.rvListings.requestModelBuild()
                filters = f
                // When the map has no "sortType" entry, sortType keeps its previous value.
                if (f.containsKey("sortType")) {
                    sortType = (filters?.get("sortType") as FilterType.SortType).sortType
                }
                homeViewModel.loadProducts(
                    query = binding.sbSearch.text.toString(),
                    menuType = homeViewModel.getMenuType(),
                    filters = filters ?: emptyMap(),
                    sortType = sortType,
                    specialIds = specialIds,
                )
            }
            val zip =
                homeViewModel.availableFilters.value
            // The category chips are rebuilt from availableFilters's "category" entry. Nothing is
            // built when that value is null or when the layout has no subcategory container.
            if (zip != null) {
                // The container is shown and the category chip group is emptied before the chips
                // are rebuilt, so chips from an earlier emission never pile up.
                if (binding.root.findViewWithTag<View?>("hsv_chip_container_subcategories") != null) {
                    binding.root.findViewWithTag<View?>("hsv_chip_container_subcategories")?.apply {
                        visibility = View.VISIBLE
                    }
                    binding.cgFilters.removeAllViews()
                    // When the map has no usable "category" entry, no option chips are built, but
                    // the sort pill below is still added.
                    val category = zip["category"] as? FilterType.OptionType
                    // Only subclasses other than SearchFragment get the "Popular" sort pill. A new
                    // pill binding replaces the old one on each emission.
                    if (this !is SearchFragment) {
                        pillBinding = ViewHolderPillBinding.inflate(
                            layoutInflater,
                            null,
                            false,
                        )
                        pillBinding?.pillText?.text = "Popular"
                        pillBinding?.pillText?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.da_components_ic_chevron_down_thick,
                            0,
                        )
                        pillBinding?.root?.setOnClickListener {
                            SortTypeSheetDialog().show(
                                childFragmentManager,
                                "sort_type_sheet_dialog",
                            )
                        }
                        // Inserted at index 0, so the sort pill always comes before the category
                        // chips.
                        binding.cgFilters.addView(pillBinding?.root, 0)
                    }
                    val categories =
                        listOf(
                            "Flower",
                            "Pre-Roll",
                            "Vape",
                            "Gummy",
                            "Beverage",
                            "Chocolate",
                            "Specialty Edible",
                            "Concentrate",
                            "Capsules",
                            "Tincture",
                            "Topical",
                            "Accessories",
                            "Hemp-Derived",
                            "Apparel",
                        ).withIndex().associate { it.value to it.index }
                    // Options with forbidden labels are removed, and the rest are ordered by their
                    // order field.
                    val options =
                        category?.filter?.options?.filter {
                            !UiSettings.Modifier.containsForbiddenWord(
                                it.label,
                            )
                        }?.sortedBy { it.order }

                    options?.forEach { option ->
                        val chipBinding =
                            ViewHolderFilterChipBinding.inflate(
                                layoutInflater,
                                null,
                                false,
                            )
                        val chip = chipBinding.chip
                        chip.text = option.label
                        // A generated id lets the ChipGroup keep track of each chip's checked
                        // state separately.
                        chip.id = View.generateViewId()
                        val filter = filters?.get("category") as? FilterType.OptionType
                        // The chip starts checked when the active "category" filter already holds
                        // an option with the same queryLabel.
                        val contains = filter?.let {
                            it.filter.options.map { it.queryLabel }
                                .contains(option.queryLabel)
                        } ?: false
                        chip.isChecked = contains
                        if (contains) {
                            // category is non-null here because options was derived from it. When
                            // several options are checked, each call rebuilds the subcategory
                            // chips, so the last checked option decides them.
                            showSubCategories(category!!, option)
                        }
                        chip.setOnCheckedChangeListener(
                            FilterOptionCheckListener(
                                category,
                                option,
                                this,
                            ),
                        )
                        binding.cgFilters.addView(chipBinding.root)
                    }
                }
            }
            // An empty filter map unchecks every chip and hides the chip container. This runs
            // after the rebuild above.
            if (f.isEmpty()) {
                pageNumber = 2
                binding.cgFilters.clearCheck()
                binding.root.findViewWithTag<View?>("hsv_chip_container_subcategories")?.apply {
                    visibility = View.GONE
                }
            }
            Timber.d(f.toString())
        }
        homeViewModel.productsState.observe(viewLifecycleOwner) {
            // This keeps the pagination guard in step with the load state.
            loading = it is UiState.InProgress
        }
        // A refresh flagged before this view was created opens the filter sidebar through
        // navigation.
        if (homeViewModel.isPendingRefresh) {
            FilterSidebarDialog().apply { listener = this@BaseSearchFragment }
                .also {
                    findNavController().navigate(R.id.action_search_to_filter_sidebar)
                }
        }
    }

    /**
     * Open hook with an empty body, so the base class adds nothing to a bound compact card unless
     * a subclass overrides it.
     */
    open fun bindListingItem(binding: ViewHolderListingBinding, bean: ProductAttributes) {}

    /**
     * Open hook with an empty body for the full-width card, with no effect unless a subclass
     * overrides it.
     */
    open fun bindListingFullItem(binding: ViewHolderListingFullBinding, bean: ProductAttributes) {
    }

    /**
     * Applies the sidebar's filters directly and reloads without special ids. It does not send the
     * map through homeViewModel.filters.
     */
    override fun onFiltersApplied(filters: Map<String, FilterType>) {
        pageNumber = 2
        binding.rvListings.requestModelBuild()
        this.filters = filters
        // sortType is taken from the map only when the map carries a "sortType" entry. Otherwise
        // the current sort is kept.
        if (filters.containsKey("sortType")) {
            sortType = (filters["sortType"] as FilterType.SortType).sortType
        }
        homeViewModel.loadProducts(
            query = binding.sbSearch.text.toString(),
            menuType = homeViewModel.getMenuType(),
            filters = filters,
            sortType = sortType,
            specialIds = null,
        )
    }

    /**
     * Sets the sort and the pill text right away. A null type shows "Popular".
     */
    override fun onSortTypeSelected(type: SortType?) {
        pageNumber = 2
        sortType = type
        pillBinding?.apply {
            pillText.text = type?.displayName ?: "Popular"
        }
        val filtersVal = filters ?: emptyMap()
        when (type) {
            // Sends the change through homeViewModel.filters. The filters observer then does the
            // reload, so no loadProducts call is needed here. A null type removes any existing
            // "sortType" entry from the map.
            null -> {
                // Clearing the local copy makes the observer's inequality check pass, so removing
                // the sort still reloads even when the map had no "sortType" entry.
                filters = null
                homeViewModel.setFilters(filtersVal - "sortType")
            }
            else -> homeViewModel.setFilters(filtersVal + ("sortType" to FilterType.SortType(type)))
        }
    }

    /**
     * Does the same as onFiltersApplied for a LinkedHashMap: stores the map locally and reloads
     * page one without special ids.
     */
    override fun onFiltersChanged(filters: LinkedHashMap<String, FilterType>) {
        pageNumber = 2
        binding.rvListings.requestModelBuild()
        this.filters = filters
        if (filters.containsKey("sortType")) {
            sortType = (filters["sortType"] as FilterType.SortType).sortType
        }
        homeViewModel.loadProducts(
            query = binding.sbSearch.text.toString(),
            menuType = homeViewModel.getMenuType(),
            filters = filters,
            sortType = sortType,
            specialIds = null,
        )
    }

    /**
     * Shows the subcategory chips for one selected category option. The filter map built here is
     * the base that the subcategory chip listeners work from.
     */
    fun showSubCategories(category: FilterType.OptionType, option: Option) {
        // The category filter is narrowed to just the selected option.
        val categoryFilter = category.copy(
            filter = category.filter.copy(
                options = listOf(option),
            ),
        )
        val categoryKey = category.filter.queryLabel
        // Any "subcategory" entry is dropped and the category entry is replaced. Example: with key
        // "category", {category, subcategory, brand} becomes {category narrowed to this option,
        // brand}.
        val categoryFilters = if (!filters.isNullOrEmpty()) {
            (filters!! - "subcategory") + (categoryKey to categoryFilter)
        } else {
            mapOf(
                categoryKey to categoryFilter,
            )
        }
        // The container is shown only when the subcategory variation is enabled and the option has
        // subcategories. In every other case it is hidden.
        if (UiSettings.Variation.showSubcategories) {
            if (option.subcategories != null) {
                binding.root.findViewWithTag<View?>("hsv_chip_container_subcategories")?.apply {
                    visibility = View.VISIBLE
                }
                subcategoryFilter = option.subcategories
                binding.root.findViewWithTag<ChipGroup?>("cg_subcategories_filters")?.let { chipGroup ->
                    chipGroup.removeAllViews()
                    // Any number of subcategories can be checked, including none.
                    chipGroup.isSingleSelection = false
                    chipGroup.isSelectionRequired = false
                    val subcategoryFilterType = FilterType.OptionType(subcategoryFilter!!)
                    val options =
                        subcategoryFilterType.filter.options
                            ?.filter {
                                !UiSettings.Modifier.containsForbiddenWord(it.label)
                            }?.sortedBy { it.order }.orEmpty()
                    options.forEach { subOption ->
                        val chipBinding =
                            ViewHolderFilterChipBinding.inflate(
                                layoutInflater,
                                null,
                                false,
                            )
                        val chip = chipBinding.chip
                        chip.text = subOption.label
                        chip.id = View.generateViewId()
                        chip.isCheckable = true
                        // This local shadows the field and holds the subcategory entry of the
                        // active filters. It marks the chips that are already selected.
                        val subcategoryFilter =
                            filters?.get("subcategory") as? FilterType.OptionType
                        val contains = subcategoryFilter?.let {
                            subcategoryFilter.filter.options.map { it.queryLabel }
                                .contains(subOption.queryLabel)
                        } ?: false
                        chip.isChecked = contains
                        // Each listener gets the current subcategory filter, its own option, the
                        // full subcategory list and the narrowed category map built above.
                        chip.setOnCheckedChangeListener(
                            OptionCheckListener(
                                subcategoryFilter,
                                subOption,
                                subcategoryFilterType,
                                categoryFilters,
                                this,
                            ),
                        )
                        chipGroup.addView(chipBinding.root)
                    }
                }
            } else {
                binding.root.findViewWithTag<View?>("hsv_chip_container_subcategories")?.apply {
                    visibility = View.GONE
                }
            }
        } else {
            binding.root.findViewWithTag<View?>("hsv_chip_container_subcategories")?.apply {
                visibility = View.GONE
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
