/*
 * Holds the home screen's state for a dispensary app: products, filters, favorites, promotions,
 * posts, deliveries, driver location and game events, each kept in LiveData that screens observe.
 * Each public load method starts a coroutine in viewModelScope and hands the work to a loader
 * function, so the work stops when the view model is cleared. The recreational flag sets the menu
 * type. Price formatting and every promotion filter read that flag on each call, so changing it
 * alters their next result without a reload. Promotions are kept whole in promotionsResponse and
 * sliced on each read into full-page banner, featured and home page lists.
 */
package com.evnefen.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import androidx.paging.ExperimentalPagingApi

import com.evnefen.app.UiSettings
import com.evnefen.dispensary.components.models.UiState
import com.evnefen.dispensary.domain.JsonApiList
import com.evnefen.dispensary.domain.interactors.ProductInteractor
import com.evnefen.dispensary.domain.interactors.StoreInteractor
import com.evnefen.dispensary.domain.interactors.UserInteractor
import com.evnefen.dispensary.domain.models.DeliveryModel
import com.evnefen.dispensary.domain.models.DriversLastLocation
import com.evnefen.dispensary.domain.models.FilterType
import com.evnefen.dispensary.domain.models.GameEventResponse
import com.evnefen.dispensary.domain.models.HomeCategoriesAndProducts
import com.evnefen.dispensary.domain.models.LikedDislikedResponse
import com.evnefen.dispensary.domain.models.MenuType
import com.evnefen.dispensary.domain.models.PostMetaDataModel
import com.evnefen.dispensary.domain.models.PostModel
import com.evnefen.dispensary.domain.models.ProductAttributes
import com.evnefen.dispensary.domain.models.PromotionsModel
import com.evnefen.dispensary.domain.models.SortType
import com.evnefen.dispensary.domain.services.SharedPrefsService
import com.google.gson.Gson
import com.mixpanel.android.mpmetrics.MixpanelAPI

import java.text.NumberFormat
import java.util.ArrayList
import java.util.Locale

import kotlin.math.roundToInt

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import com.evnefen.viewmodels.loadMoreProducts as launchLoadMoreProducts
import com.evnefen.viewmodels.loadProducts as launchLoadProducts

/**
 * The class-level opt-in covers the whole body, so experimental coroutine and Paging calls inside
 * it compile without warnings and callers need not opt in. mixpanel is a bare constructor
 * parameter, not a property, so the instance does not keep it.
 */
@OptIn(ExperimentalCoroutinesApi::class, ExperimentalPagingApi::class)
class HomeViewModel(
    internal val productInteractor: ProductInteractor,
    internal val storeInteractor: StoreInteractor,
    internal val userInteractor: UserInteractor,
    val sharedPrefsService: SharedPrefsService,
    mixpanel: MixpanelAPI
) : ViewModel() {

    internal var activeJob: Job? = null

    val mutableLoadState = MutableLiveData<UiState>()
    /** The active delivery (fetchActiveDelivery keeps it in activeDelivery); the loaders' state stays in mutableLoadState. */
    val deliveryState: LiveData<DeliveryModel?> get() = mutableActiveDelivery

    val mutableProductsState = MutableLiveData<UiState>()
    /**
     * Each state here is a public mutable LiveData paired with a read-only view of the same
     * object. Screens should observe the read-only one; any code holding the view model can write
     * the mutable one directly.
     */
    val productsState: LiveData<UiState> = mutableProductsState

    val promotionsResponse = MutableLiveData<JsonApiList<PromotionsModel>>()
    val promotions: LiveData<JsonApiList<PromotionsModel>> = promotionsResponse
    val mutableOtherPlacementPromotions = MutableLiveData<JsonApiList<PromotionsModel>>()
    val otherPlacementPromotions: LiveData<JsonApiList<PromotionsModel>> = mutableOtherPlacementPromotions

    val mutableProductsByFilter = MutableLiveData<Map<String, List<ProductAttributes>>>()
    val productsByFilter: LiveData<Map<String, List<ProductAttributes>>> = mutableProductsByFilter

    val mutableHomeCategories = MutableLiveData<List<HomeCategoriesAndProducts>>()
    val homeCategories: LiveData<List<HomeCategoriesAndProducts>> = mutableHomeCategories

    val mutableProducts = MutableLiveData<List<ProductAttributes>>()
    val products: LiveData<List<ProductAttributes>> = mutableProducts

    val mutableAvailableFilters = MutableLiveData<Map<String, FilterType>>()
    val availableFilters: LiveData<Map<String, FilterType>> = mutableAvailableFilters

    val mutableCategoryFilters = MutableLiveData<Map<String, FilterType?>>()
    val categoryFilters: LiveData<Map<String, FilterType?>> = mutableCategoryFilters

    val mutableFavorites = MutableLiveData<List<ProductAttributes>?>()
    val favorites: LiveData<List<ProductAttributes>?> = mutableFavorites

    val mutableFilters = MutableLiveData<Map<String, FilterType>>()
    val filters: LiveData<Map<String, FilterType>> = mutableFilters

    val mutableSelectedPromotion = MutableLiveData<PromotionsModel?>()
    val selectedPromotion: LiveData<PromotionsModel?> = mutableSelectedPromotion

    val mutablePromoLocation = MutableLiveData<String?>()
    val promoLocation: LiveData<String?> = mutablePromoLocation

    val mutableSelectedProduct = MutableLiveData<ProductAttributes>()
    val selectedProduct: LiveData<ProductAttributes> = mutableSelectedProduct

    val mutableGameEvents = MutableLiveData<GameEventResponse>()
    val gameEvents: LiveData<GameEventResponse> = mutableGameEvents

    /**
     * Defaults to the recreational menu. getMenuType, getProductField and all three promotion
     * lists read it afresh each time.
     */
    var recreational: Boolean = true

    var isPendingRefresh: Boolean = false

    /** The screen a list last pointed the user to ("REDEEM", or a reward status). */
    val currentScreen = MutableLiveData<String?>()

    fun setCurrentScreen(screen: String?) {
        currentScreen.value = screen
    }

    /**
     * Cleared together with productsByFilter at the start of every loadHomePageProducts, so its
     * entries never outlive one home page load.
     */
    internal val productCache = mutableMapOf<String, FilterType>()

    val mutableLikes = MutableLiveData<LikedDislikedResponse>()
    val likes: LiveData<LikedDislikedResponse> = mutableLikes

    fun selectProduct(product: ProductAttributes) {
        mutableSelectedProduct.value = product
    }

    /**
     * This and onProductSelected are plain aliases of selectProduct; all three write the same
     * LiveData.
     */
    fun setProductAttributes(product: ProductAttributes) = selectProduct(product)

    fun onProductSelected(product: ProductAttributes) = selectProduct(product)

    /** The full-page banners that this phone has not shown yet. */
    fun getFullPageBanners() = fullPageBanners.filter(FullPageBannersNotDisplayed(this))

    /** The chosen store's details; a signed-in customer has always chosen one. */
    fun getCurrentStore() = storeInteractor.getSelectedStore()!!.attributes

    /** A product waiting to be opened once its screen is ready; null when none waits. */
    private var pendingProduct: ProductAttributes? = null

    fun setPendingSelection(productAttributes: ProductAttributes?) {
        pendingProduct = productAttributes
    }

    fun setFilters(filters: Map<String, FilterType>) {
        mutableFilters.value = filters
    }

    fun selectPromotion(mPromo: PromotionsModel?) {
        mutableSelectedPromotion.value = mPromo
    }

    /**
     * The request runs in viewModelScope, so it is cancelled with the view model; the callback
     * receives whatever error and link fetchCheckoutUrl reports, unchanged.
     */
    fun loadCheckoutUrl(cb: (error: String?, link: String?) -> Unit) {
        viewModelScope.launch {
            fetchCheckoutUrl { error, link -> cb(error, link) }
        }
    }

    /**
     * Favorite flags keyed by product id. It is separate from the favorites list: addFavorite and
     * removeFavorite do not touch it.
     */
    private val favoriteStatusByProductId = mutableMapOf<String, Boolean>()

    fun setFavoriteStatus(productId: String, isFavorite: Boolean) {
        favoriteStatusByProductId[productId] = isFavorite
    }

    fun hasFavoriteStatus(productId: String): Boolean {
        return favoriteStatusByProductId.containsKey(productId)
    }

    /**
     * Throws NullPointerException when no flag was recorded for the id, so check hasFavoriteStatus
     * first.
     */
    fun isFavorite(productId: String): Boolean {
        return favoriteStatusByProductId[productId]!!
    }

    fun addFavorite(product: ProductAttributes) {
        // A null list counts as empty, so the first add yields a one-item list.
        mutableFavorites.value = (mutableFavorites.value ?: emptyList()) + product
    }

    fun removeFavorite(productId: String) {
        // If the list was never set, it stays null. Otherwise every entry with a matching
        // productId is dropped, e.g. [a, b, a] minus a gives [b].
        mutableFavorites.value = mutableFavorites.value?.filter { it.productId != productId }
    }

    fun loadFavorites() {
        viewModelScope.launch {
            fetchFavorites()
        }
    }

    fun loadFilters(category: String?) {
        viewModelScope.launch {
            fetchFilters(category)
        }
    }

    fun loadProducts(
        query: String?,
        menuType: MenuType,
        filters: Map<String, FilterType>,
        sortType: SortType?,
        specialIds: String?,
    ) {
        viewModelScope.launch {
            // The aliased import makes this reach the package-level loadProducts. An unqualified
            // loadProducts with these arguments would resolve to this member and call itself.
            launchLoadProducts(query, menuType, filters, sortType, specialIds)
        }
    }

    fun loadMoreProducts(
        query: String?,
        menuType: MenuType,
        filters: Map<String, FilterType>,
        sortType: SortType?,
        pageNumber: Int,
    ) {
        viewModelScope.launch {
            // The same alias reason applies here. The page number goes first, and specialIds is
            // always passed as null for paged loads.
            launchLoadMoreProducts(pageNumber, query, menuType, filters, sortType, null)
        }
    }

    fun loadPost(offset: String?, limit: String?) {
        viewModelScope.launch {
            // The constant "1" goes first, and limit comes before offset, the reverse of this
            // method's own parameter order.
            loadPostRequest("1", limit, offset, null)
        }
    }

    fun loadPostCategories() {
        viewModelScope.launch {
            loadPostCategoriesRequest()
        }
    }

    fun loadDriversLastLocation(deliveryId: String) {
        viewModelScope.launch {
            fetchDriversLastLocation(deliveryId)
        }
    }

    fun loadActiveDelivery() {
        viewModelScope.launch {
            fetchActiveDelivery()
        }
    }

    fun loadPromotions(storeId: String?) {
        viewModelScope.launch {
            loadPromotionsRequest(storeId)
        }
    }

    fun loadHomePageProducts() {
        // Emptying the map and cache before the coroutine starts means observers first see an
        // empty map, so rows from the previous load do not linger while the new one runs.
        mutableProductsByFilter.value = emptyMap()
        productCache.clear()
        // Chosen on the caller's thread before launch: POPULAR when the UI variation asks for
        // default sorting, otherwise null.
        val sortOrder = if (UiSettings.Variation.useDefaultSorting)
            SortType.POPULAR else null
        viewModelScope.launch {
            loadHomePageProductsInScope(this@HomeViewModel, sortOrder)
        }
    }

    fun loadGameEvents(gameId: Int = 1) {
        viewModelScope.launch {
            fetchGameEvents(gameId)
        }
    }

    fun loadLikedOrDisliked(likeType: String) {
        viewModelScope.launch {
            // Passing the view model explicitly selects the two-argument loadLikedOrDisliked
            // rather than this one-argument member, so the call does not recurse.
            loadLikedOrDisliked(this@HomeViewModel, likeType)
        }
    }

    var selectedPost: PostModel? = null

    /**
     * Only two outcomes: RECREATIONAL while recreational is true, otherwise MEDICAL.
     */
    fun getMenuType(): MenuType {
        return if (recreational) MenuType.RECREATIONAL else MenuType.MEDICAL
    }

    /**
     * Takes the label the menu type sheet shows: "Recreational", or anything else for medical.
     */
    fun setMenuType(menuType: String) {
        selectedMenuType = menuType
    }

    /** The sheet's last choice; the host applies it to [recreational] and reloads the products. */
    var selectedMenuType: String? = null

    /**
     * Delegates to the companion's one-argument overload with this instance.
     */
    fun getHomePagePromotions() = getHomePagePromotions(this)

    /**
     * Adds the promotion id to the saved list that keeps full page banners from showing twice.
     */
    fun saveViewedPromoId(promoId: String) {
        // The stored value is a JSON array of ids. When nothing is stored yet, a fresh empty list
        // is started.
        val saved = sharedPrefsService.getString("FULL_PAGE_PROMO_ALREADY_DISPLAYED")
        val displayed = if (saved != null) Gson().fromJson(saved, ArrayList::class.java) as ArrayList<Any?> else arrayListOf()
        // The id is appended and the whole array is written back, so earlier ids survive: stored
        // ["7"] plus "9" becomes ["7","9"].
        displayed.add(promoId)
        sharedPrefsService.putString("FULL_PAGE_PROMO_ALREADY_DISPLAYED", Gson().toJson(displayed))
    }

    val mutableDislikes = MutableLiveData<LikedDislikedResponse>()
    val dislikes: LiveData<LikedDislikedResponse> = mutableDislikes

    val mutablePosts = MutableLiveData<List<PostModel>>()
    val posts: LiveData<List<PostModel>> = mutablePosts

    val mutablePostCategories = MutableLiveData<List<PostMetaDataModel>>()
    val postCategories: LiveData<List<PostMetaDataModel>> = mutablePostCategories

    val mutableActiveDelivery = MutableLiveData<DeliveryModel?>()
    val activeDelivery: LiveData<DeliveryModel?> = mutableActiveDelivery

    val mutableDeliveries = MutableLiveData<List<*>>()

    val mutableDriverLocation = MutableLiveData<DriversLastLocation>()
    val driverLocation: LiveData<DriversLastLocation> = mutableDriverLocation


    /**
     * Reads rec or med values from the first variant, as recreational picks, and returns a US
     * currency String, a Double or "", depending on field. A product with no variants gets 0.0 for
     * every amount, and an unknown field gives "".
     */
    fun getProductField(product: ProductAttributes, field: String): Any {

        val priceObject = product.variants.firstOrNull()?.basePrice

        val price = if (recreational) {
            priceObject?.rec ?: 0.0
        } else {
            priceObject?.med ?: 0.0
        }

        val specialPrice = if (recreational) {
            product.variants.firstOrNull()?.specialPrice?.rec ?: 0.0
        } else {
            product.variants.firstOrNull()?.specialPrice?.med ?: 0.0
        }

        val descriptionList = mutableListOf<String>()


        // A potency entry is added only when its amount is non-null and non-empty. THC "20" and
        // CBD "1", both with unit "%", give the description "THC: 20% - CBD: 1%".
        product.potency.thc.amount?.let {
            if (it.isNotEmpty()) {
                descriptionList.add("THC: ${product.potency.thc.amount}${product.potency.thc.unit}")
            }
        }

        product.potency.cbd.amount?.let {
            if (it.isNotEmpty()) {
                descriptionList.add("CBD: ${product.potency.cbd.amount}${product.potency.cbd.unit}")
            }
        }

        val description = descriptionList.joinToString(" - ")

        val discountAmount = if (recreational) {
            product.variants.firstOrNull()?.discount?.discountAmountRec ?: 0.0
        } else {
            product.variants.firstOrNull()?.discount?.discountAmountMed ?: 0.0
        }

        val discountPercentage = if (recreational) {
            product.variants.firstOrNull()?.discount?.discountPercentRec ?: 0.0
        } else {
            product.variants.firstOrNull()?.discount?.discountPercentMed ?: 0.0
        }

        // Locale.US fixes the symbol and separators whatever the device locale, e.g. 1234.5
        // formats as "$1,234.50".
        val currencyFormatter = NumberFormat.getCurrencyInstance(Locale.US)

        // Worked case, recreational, base 20.0, special 15.0, discount 2.0, percent 12.5:
        // originalPrice "$20.00", finalPrice "$15.00", discount 17.0, discountPercentage "13% OFF"
        // (roundToInt rounds 12.5 up). With special 0.0, finalPrice falls back to "$20.00". With
        // discount 0.0, the percentage text is "".
        return when (field) {
            "originalPrice" -> currencyFormatter.format(price)
            "finalPrice" -> if (specialPrice > 0) currencyFormatter.format(specialPrice) else currencyFormatter.format(
                price
            )

            "discount" -> discountAmount + specialPrice
            "discountPercentage" -> if (discountAmount > 0) {
                "${discountPercentage.roundToInt()}% OFF"
            } else ""

            "description" -> description
            else -> ""
        }
    }

    val fullPageBanners: List<PromotionsModel>
        /**
         * The getter is renamed for the JVM because its default name would clash with the
         * getFullPageBanners() method above. The result is recomputed on every read: enabled
         * full-page banners without forbidden title words that fit the menu, sorted by ascending
         * priority, with ties keeping response order.
         */
        @JvmName("fullPageBannerList") get() = promotionsResponse.value?.data.orEmpty()
            .filter { it.attributes.isFullPageBanner }
            .filter { it.attributes.isEnabled }
            .filter { !UiSettings.Modifier.containsForbiddenWord(it.attributes.title) }
            .filter {
                // A promotion tagged for neither menu shows on both. One tagged for either menu
                // shows only when its flag for the current menu type is set.
                if (it.attributes.recMenu || it.attributes.medMenu) {
                    when (getMenuType()) {
                        MenuType.RECREATIONAL -> it.attributes.recMenu
                        MenuType.MEDICAL -> it.attributes.medMenu
                        else -> it.attributes.recMenu
                    }
                } else true
            }
            .sortedBy { it.attributes.priority }

    /**
     * Applies the same enabled, wording and menu checks as fullPageBanners, but keys on featured
     * and keeps response order. It returns a new ArrayList, so callers may change it without
     * affecting promotionsResponse.
     */
    fun getFeaturedPromotions(): ArrayList<PromotionsModel> {
        val results = ArrayList(
            promotionsResponse.value?.data.orEmpty()
                .filter { it.attributes.featured }
                .filter { it.attributes.isEnabled }
                .filter { !UiSettings.Modifier.containsForbiddenWord(it.attributes.title) }
                .filter {
                    if (it.attributes.recMenu || it.attributes.medMenu) {
                        when (getMenuType()) {
                            MenuType.RECREATIONAL -> it.attributes.recMenu
                            MenuType.MEDICAL -> it.attributes.medMenu
                            else -> it.attributes.recMenu
                        }
                    } else true
                }
        )
        return results
    }


    /**
     * Returns null when no filters were set or the map has no "sortType" key. A value under that
     * key that is not FilterType.SortType throws ClassCastException.
     */
    fun getSortType2() : SortType? {
        filters.value?.let { filterMap ->
            return if (filterMap.containsKey("sortType")) {
                (filterMap["sortType"] as FilterType.SortType).sortType
            } else {
                null
            }
        }
        return null
    }



    companion object {

        /**
         * Returns discountAmount plus specialPrice for the given menu type, the same sum as
         * getProductField's "discount" field. For example, special 15.0 with discount 2.0 gives
         * 17.0, and a product with neither gives 0.0.
         */
        @JvmStatic
        fun getEffectivePrice(product: ProductAttributes, menuType: MenuType): Any {

            val priceObject = product.variants.firstOrNull()?.basePrice

            val price = if (menuType == MenuType.RECREATIONAL) {
                priceObject?.rec
            } else {
                priceObject?.med
            }

            val isRecreational = menuType == MenuType.RECREATIONAL

            val specialPrice = if (isRecreational) {
                product.variants.firstOrNull()?.specialPrice?.rec ?: 0.0
            } else {
                product.variants.firstOrNull()?.specialPrice?.med ?: 0.0
            }

            val descriptionList = mutableListOf<String>()


            product.potency.thc.amount?.let {
                if (it.isNotEmpty()) {
                    descriptionList.add("THC: ${product.potency.thc.amount}${product.potency.thc.unit}")
                }
            }

            product.potency.cbd.amount?.let {
                if (it.isNotEmpty()) {
                    descriptionList.add("CBD: ${product.potency.cbd.amount}${product.potency.cbd.unit}")
                }
            }

            val description = descriptionList.joinToString(" - ")

            val discountAmount = if (isRecreational) {
                product.variants.firstOrNull()?.discount?.discountAmountRec ?: 0.0
            } else {
                product.variants.firstOrNull()?.discount?.discountAmountMed ?: 0.0
            }

            val discountPercentage = if (isRecreational) {
                product.variants.firstOrNull()?.discount?.discountPercentRec
            } else {
                product.variants.firstOrNull()?.discount?.discountPercentMed
            }

            val currencyFormatter = NumberFormat.getCurrencyInstance(Locale.US)

            return discountAmount + specialPrice
        }

        @JvmStatic
        fun getHomePagePromotions(viewModel: HomeViewModel): ArrayList<PromotionsModel> {
            return ArrayList(
                viewModel.promotionsResponse.value?.data.orEmpty()
                    .filter { it.attributes.isEnabled }
                    .filter { it.attributes.homePage }
                    .filter { !UiSettings.Modifier.containsForbiddenWord(it.attributes.title) }
                    .filter {
                        if (it.attributes.recMenu || it.attributes.medMenu) {
                            when (viewModel.getMenuType()) {
                                MenuType.RECREATIONAL -> it.attributes.recMenu
                                MenuType.MEDICAL -> it.attributes.medMenu
                                else -> it.attributes.recMenu
                            }
                        } else true
                    }
            )
        }
    }

    /**
     * Both fields here are typed Any?, so writers can post any value and observers must check its
     * type themselves.
     */
    val mutableDefaultProductsField = MutableLiveData<Any?>()
    val defaultProductsField: LiveData<Any?> = mutableDefaultProductsField

    val mutableErrorEvent = MutableLiveData<Any?>()
    val errorEvent: LiveData<Any?> = mutableErrorEvent
}
