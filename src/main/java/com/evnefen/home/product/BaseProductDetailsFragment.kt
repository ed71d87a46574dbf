/*
 * Shows one product's details from the selected product held in activity-scoped view models: name,
 * prices, rating, potency badges, cannabinoid bars, size chips, terpenes, effects and reviews.
 * onCreateView inflates the binding, then onViewCreated sets initial visibility from tenant
 * settings, wires the quantity, tab and button listeners, and registers observers for
 * notifications, reviews and the selected product. Each selectedProduct emission clears and
 * rebuilds the dynamic rows and preselects the first size, which drives the quantity total through
 * selectedVariant. At the end the current product, if any, is reported as viewed and its reviews
 * are requested, and the reviews observer rebuilds whichever list the review setting selects.
 */
package com.evnefen.home.product

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import coil.load
import com.evnefen.ReviewBindingModel_
import com.evnefen.app.UiSettings
import com.evnefen.databinding.FragmentProductDetailsBinding
import com.evnefen.databinding.ViewHolderChipBinding
import com.evnefen.databinding.ViewHolderEffectBinding
import com.evnefen.databinding.ViewHolderFilterChipBinding
import com.evnefen.databinding.ViewHolderTerpeneListBinding
import com.evnefen.dispensary.components.extensions.addNotificationBadge
import com.evnefen.dispensary.components.extensions.setRatingStars
import com.evnefen.dispensary.components.utils.formatCurrency
import com.evnefen.dispensary.components.views.atoms.controls.QuantityInput
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView
import com.evnefen.dispensary.components.views.molecules.containers.ExpansionPanel
import com.evnefen.dispensary.domain.JsonApiList
import com.evnefen.dispensary.domain.models.ProductAttributes
import com.evnefen.dispensary.domain.models.SettingsAttributes
import com.evnefen.dispensary.domain.models.Variant
import com.evnefen.home.FilterSidebarDialog
import com.evnefen.utils.setupNotifications
import com.evnefen.viewmodels.HomeViewModel
import com.evnefen.viewmodels.StoresViewModel
import com.evnefen.viewmodels.UserViewModel
import com.google.android.material.tabs.TabLayout
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.springbig.clearChoice.R
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale
import org.json.JSONObject
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Open base fragment that other screens can extend; as the add-to-cart sheet's listener,
 * onAddToCart answers by showing the item-added sheet.
 */
open class BaseProductDetailsFragment : Fragment(), AddToCartBottomSheetDialog.Listener {

    /**
     * Scoped to the activity, so every fragment in the same activity shares these view model
     * instances and their LiveData.
     */
    val homeViewModel: HomeViewModel by activityViewModel()
    private val productDetailsViewModel: ProductDetailsViewModel by activityViewModel()
    val userViewModel: UserViewModel by activityViewModel()
    val storesViewModel: StoresViewModel by activityViewModel()
    /**
     * Read once, on first access; later changes to the server settings are not picked up by this
     * fragment.
     */
    private val tenantSettings: SettingsAttributes by lazy { UiSettings.getServerSettings() }
    val mixpanel by inject<MixpanelAPI>()

    /**
     * Assigned in onCreateView; any use before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentProductDetailsBinding
    /**
     * Assigned only in the selectedProduct observer, so choosing the reviews tab before the first
     * emission throws when the tracking code reads productName.
     */
    lateinit var activeProduct: ProductAttributes

    /**
     * Recomputed on each selectedProduct emission, preferring the state cached in homeViewModel
     * over the product's own flag.
     */
    var favorite: Boolean = false
    /**
     * Set to the variant at index 0 during the size-chip rebuild, but only when that variant has a
     * non-empty option; the quantity listener reads it to price the total.
     */
    var selectedVariant: Variant? = null
    /**
     * Resolved in onAttach; stays null when neither the parent fragment nor the host context
     * implements the listener.
     */
    private var filterListener: FilterSidebarDialog.Listener? = null

    companion object {
        /**
         * Passed as the index to ReviewRatingBinder for rvReviews and to
         * ProductActionClickListener for the seller label.
         */
        const val DEFAULT_INDEX = 0

        // Converts the API timestamp to MM/dd/yyyy; null or empty input is returned unchanged
        private fun formatReviewDate(fragment: BaseProductDetailsFragment, isoDateString: String?): String? {
            // Returning the input keeps null as null and an empty string as empty.
            if (isoDateString.isNullOrEmpty()) return isoDateString

            // The input pattern reads up to the seconds, leaving the fraction and Z unread; shorter
            // input makes parse throw instead of returning null.
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
            val outputFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)

            // A successful parse yields a Date, which is reformatted; for example
            // "2023-04-05T10:11:12.000Z" gives "04/05/2023".
            return inputFormat.parse(isoDateString)?.let { outputFormat.format(it) }
        }
    }

    override fun onAddToCart() {
        // Shown on the child fragment manager, tagged with the dialog's simple class name.
        ItemAddedToCartBottomSheetDialog().show(
            childFragmentManager,
            ItemAddedToCartBottomSheetDialog::class.simpleName.toString()
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parent = parentFragment
        // The parent fragment wins over the host context when both implement the listener.
        filterListener = when {
            parent is FilterSidebarDialog.Listener -> parent
            context is FilterSidebarDialog.Listener -> context
            else -> null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentProductDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The add-to-cart container is shown only in restricted mode, and hidden otherwise.
        binding.vAddToCartContainer.isVisible = UiSettings.isRestrictedMode()
        // The tabs, consolidated rating and review count appear only when product reviews are
        // enabled; epReviews starts hidden either way.
        binding.tlProductViews.isVisible = tenantSettings.isProductsReviewEnabled
        binding.epReviews.isVisible = false
        binding.vConsolidatedRatings.isVisible = tenantSettings.isProductsReviewEnabled
        binding.tvReviewCount.isVisible = tenantSettings.isProductsReviewEnabled

        // Looked up by tag, so a layout without this panel just skips the call.
        view.findViewWithTag<ExpansionPanel>("description")?.apply {
            setExpansionIconVisible(false)
            // The panel label is shown only when reviews are disabled.
            setLabelVisible(!tenantSettings.isProductsReviewEnabled)
        }

        // The value is set before the listener below is attached, so this initial 1 does not reach
        // it.
        binding.qiQuantity.setValue(1)
        binding.qiQuantity.setListener(object : QuantityInput.Listener {
            override fun onQuantityChanged(quantity: Int) {
                // A quantity of 0 disables the add button.
                binding.btAddToCart.isEnabled = quantity > 0
                // The total uses the selected variant's rec base price, treating a missing price as
                // 0.0, formatted as US currency; 3 at 12.5 shows $37.50.
                val price = NumberFormat.getCurrencyInstance(Locale.US).format(
                    quantity * (selectedVariant?.basePrice?.rec ?: 0.0)
                )
                binding.tvTotal.text = price
            }
        })
        // Built from the reviews LiveData value at build time; a null value or null data list
        // yields no models, and requestModelBuild in the reviews observer triggers the rebuild.
        binding.rvReviews.withModels {
            (productDetailsViewModel.productReviews.value as JsonApiList?)?.data?.forEach { model ->
                add(
                    ReviewBindingModel_()
                        .id(model.id)
                        .name(model.attributes.nickname)
                        .date(formatReviewDate(this@BaseProductDetailsFragment, model.attributes.createdAt))
                        .review(model.attributes.comment)
                        .onBind(ReviewRatingBinder(model, DEFAULT_INDEX))
                )
            }
        }
        binding.tvProductSeller.setOnClickListener(
            ProductActionClickListener(
                this@BaseProductDetailsFragment,
                DEFAULT_INDEX
            )
        )
        // Same models as rvReviews, but with index 1 for the rating binder; the reviews observer
        // rebuilds this list only when product reviews are disabled.
        binding.rvReviewsInner.withModels {
            (productDetailsViewModel.productReviews.value as JsonApiList?)?.data?.forEach { model ->
                add(
                    ReviewBindingModel_()
                        .id(model.id)
                        .name(model.attributes.nickname)
                        .date(formatReviewDate(this@BaseProductDetailsFragment, model.attributes.createdAt))
                        .review(model.attributes.comment)
                        .onBind(ReviewRatingBinder(model, 1))
                )
            }
        }
        binding.tlProductViews.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tab 0 shows the description; any other tab shows reviews and logs a tracking
                // event each time it is selected.
                if (binding.tlProductViews.getTabAt(0) == tab) {
                    binding.rvReviews.isVisible = false
                    binding.nsvDescription.isVisible = true
                    view.findViewWithTag<View>("empty_review")?.let {
                        it.isVisible = false
                    }
                } else {
                    mixpanel.track("View Product Reviews", JSONObject().apply {
                        put("Email", userViewModel.userEmail)
                        put("Store Name", storesViewModel.selectedStore.value?.attributes?.name)
                        put("Product Name", activeProduct.productName)
                    })
                    binding.nsvDescription.isVisible = false
                    // With a null reviews value, both the list and the empty placeholder stay
                    // hidden; the placeholder shows only for a loaded but empty list.
                    binding.rvReviews.isVisible =
                        (productDetailsViewModel.productReviews.value as JsonApiList?)?.data.isNullOrEmpty().not()
                    view.findViewWithTag<View>("empty_review")?.let {
                        it.isVisible =
                            (productDetailsViewModel.productReviews.value as JsonApiList?)?.data?.isEmpty() == true
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // The back, favorite and add-to-cart controls share one listener class, told apart by the
        // index passed: 1, 2 and 3.
        binding.ivBack.setOnClickListener(
            ProductActionClickListener(
                this@BaseProductDetailsFragment,
                1
            )
        )
        binding.btFavorite.setOnClickListener(
            ProductActionClickListener(
                this@BaseProductDetailsFragment,
                2
            )
        )
        binding.btAddToCart.setOnClickListener(
            ProductActionClickListener(
                this@BaseProductDetailsFragment,
                3
            )
        )
        setupNotifications(homeViewModel, userViewModel)
        // Counts from 1 to 99 are shown as is, larger counts as "99+" (for example 150); 0 or a
        // missing count adds no badge.
        userViewModel.notifications.observe(viewLifecycleOwner) { data ->
            data.data?.meta?.unreadNotifications?.let { meta ->
                if (meta > 0) {
                    binding.ivNotification.addNotificationBadge(
                        if (meta <= 99) {
                            meta.toString()
                        } else {
                            "99+"
                        }
                    )
                }
            }
        }
        // Rebuilds rvReviews when reviews are enabled, otherwise rvReviewsInner, and shows the
        // error text when the loaded list is empty.
        productDetailsViewModel.productReviews.observe(viewLifecycleOwner) { data ->
            binding.tlProductViews.isVisible = tenantSettings.isProductsReviewEnabled
            if (tenantSettings.isProductsReviewEnabled) {
                binding.rvReviews.requestModelBuild()
            } else {
                binding.rvReviewsInner.requestModelBuild()
            }
            binding.tvProductReviewError.isVisible = data.data.isEmpty()
        }
        // A null emission makes the non-null assertion throw.
        homeViewModel.selectedProduct.observe(viewLifecycleOwner) { data ->
            activeProduct = data!!
            // A favorite state cached in homeViewModel overrides the product's own isFavorite
            // flag.
            favorite = if (homeViewModel.hasFavoriteStatus(activeProduct.productId)) {
                homeViewModel.isFavorite(activeProduct.productId)
            } else {
                activeProduct.isFavorite
            }
            binding.btFavorite.setIcon(
                ContextCompat.getDrawable(
                    requireContext(),
                    if (favorite) R.drawable.da_components_ic_heart_filled else R.drawable.da_components_ic_heart
                )
            )
            binding.tvProductName.text = activeProduct.productName
            binding.tvDescription.text = HtmlCompat.fromHtml(activeProduct.description, 63)
            binding.tvProductSeller.text = activeProduct.brand.name
            // Both price fields come from getProductField and are shown through toString, so a
            // null result displays as "null".
            binding.tvProductOriginalPrice.text = homeViewModel.getProductField(data, "originalPrice").toString()
            binding.tvProductFinalPrice.text = homeViewModel.getProductField(data, "finalPrice").toString()
            binding.tvProductFinalPrice.isVisible = UiSettings.isRestrictedMode()
            // The original price and its slash are hidden when it equals the final price or
            // outside restricted mode; nothing here makes them visible again.
            if (binding.tvProductOriginalPrice.text == binding.tvProductFinalPrice.text || !UiSettings.isRestrictedMode()) {
                binding.tvProductOriginalPrice.isVisible = false
                binding.vProductOriginalPriceSlash.isVisible = false
            }
            // first() throws NoSuchElementException when imageUrls is empty.
            binding.ivProductImage.load(data.imageUrls.first())
            binding.vConsolidatedRatings.setRatingStars(
                (when (val rating = data.rating) {
                    is Double -> rating
                    is Int -> rating.toDouble()
                    null -> 0.0
                    else -> rating.toString().toDouble()
                })
            )
            // A null count shows "(0 reviews)".
            binding.tvReviewCount.text = "(${data.reviewCount ?: 0} reviews)"
            (view.findViewWithTag<View>("badge_thc") ?: view.findViewById<View>(R.id.badge_thc))
                .let { thcBadge ->
                    (view.findViewWithTag<View>("badge_cbd") ?: view.findViewById<View>(R.id.badge_cbd))
                        .let { cbdBadge ->
                            if (thcBadge is CustomFontTextView) {
                                // The unit "percentage" becomes a percent sign; any other unit is
                                // appended raw, so amount "5" with unit "mg" shows "THC 5mg".
                                if (data.potency.thc.unit == "percentage") {
                                    thcBadge.text =
                                        StringBuilder("THC ${data.potency.thc.amount}%")
                                } else {
                                    thcBadge.text =
                                        StringBuilder("THC ${data.potency.thc.amount}${data.potency.thc.unit}")
                                }
                            }

                            if (cbdBadge is CustomFontTextView) {
                                if (data.potency.cbd.unit == "percentage") {
                                    cbdBadge.text =
                                        StringBuilder("CBD ${data.potency.cbd.amount}%")
                                } else {
                                    cbdBadge.text =
                                        StringBuilder("CBD ${data.potency.cbd.amount}${data.potency.cbd.unit}")
                                }
                            }

                            // The badge is hidden when its amount is null or empty; the non-null
                            // assertion throws if neither the tag nor the id lookup found the
                            // view.
                            if (data.potency.thc.amount.isNullOrEmpty()) {
                                thcBadge!!.isVisible = false
                            }

                            if (data.potency.cbd.amount.isNullOrEmpty()) {
                                cbdBadge!!.isVisible = false
                            }

                            // Shown only when the category is non-empty and its lowercase form
                            // does not contain "not", so "Not Available" and "Nothing" are both
                            // hidden.
                            binding.vBadgeCategory.isVisible =
                                !data.category.isNullOrEmpty() && data.category?.lowercase()
                                    ?.contains("not") == false
                            binding.vBadgeCategory.text = data.category
                        }
                }
            // Effect rows in llEffects are cleared and rebuilt on each emission of
            // selectedProduct.
            binding.llEffects.removeAllViews()
            // Each row is inflated with a null parent, so the layout params in the row XML are not
            // applied before addView.
            data.cannabinoids?.forEach { item ->
                val view =
                    layoutInflater.inflate(R.layout.view_holder_effect, null, false)
                val binding = ViewHolderEffectBinding.bind(view)
                binding.tvEffect.text = item.name
                // Progress is the numeric part of the value times 10 for MILLIGRAMS_PER_GRAM and
                // times 100 otherwise; "2.5" in mg/g gives 25, "0.2" otherwise gives 20, and text
                // that does not parse, such as "1.2.3", gives 0.
                val maxValue = if (item.unit == "MILLIGRAMS_PER_GRAM") {
                    binding.tvEffectValue.text = "${item.value}mg/g"
                    10
                } else {
                    binding.tvEffectValue.text = "${item.value}%"
                    100
                }
                binding.vEffectProgress.progress =
                    (item.value.filter { it.isDigit() || it == '.' }.toFloatOrNull()
                        ?.times(maxValue) ?: 0f).toInt()
                // Type 1 of ProductDetailsClickListener, carrying the cannabinoid item.
                view.setOnClickListener(
                    ProductDetailsClickListener(1, this, item)
                )

                binding.root.let {
                    this@BaseProductDetailsFragment.binding.llEffects.addView(
                        it
                    )
                }
            }
            // Size chips in cgSizes are likewise cleared and rebuilt on every emission.
            binding.cgSizes.removeAllViews()
            // Variants with a null or empty option get no chip; their inflated bindings are
            // dropped.
            data.variants.forEachIndexed { index, variant ->
                val binding = ViewHolderChipBinding.inflate(layoutInflater)
                variant.option?.let { option ->
                    if (option.isNotEmpty()) {
                        // Known option codes map to short size labels; any other code is shown
                        // unchanged.
                        val optionString = when (option) {
                            "half_gram" -> "0.5g"
                            "eighth_ounce" -> "1/8oz"
                            "half_ounce" -> "1/2oz"
                            "gram" -> "1g"
                            "ounce" -> "1oz"
                            "quarter_ounce" -> "1/4oz"
                            "two_gram" -> "2g"
                            else -> variant.option
                        }

                        binding.chip.text = optionString
                        // A generated id lets ChipGroup.check target this chip below.
                        binding.chip.id = View.generateViewId()

                        binding.root.setOnClickListener(
                            ProductDetailsClickListener(
                                2,
                                this,
                                variant
                            )
                        )
                        // Inside the lambda, this is still the fragment, but binding is the local
                        // chip binding, so this.binding reaches the fragment's views.
                        this.binding.cgSizes.addView(binding.root)
                        // Only the first variant is preselected: it caps the quantity input at its
                        // stock and shows its single-unit rec price as the total.
                        if (index == 0) {
                            this.selectedVariant = variant
                            this.binding.cgSizes.check(binding.chip.id)
                            this.binding.qiQuantity.setMax(variant.quantity)
                            this.binding.tvTotal.text =
                                formatCurrency(variant.basePrice.rec)
                        }
                    }
                }
            }
            (view.findViewWithTag<View>("ep_terpenes"))?.let { terpenesPanel ->
                terpenesPanel.isVisible = data.terpenes?.isNotEmpty() == true
                (view.findViewWithTag<LinearLayout>("v_terpenes"))?.let { terpenesList ->
                    terpenesList.removeAllViews()
                    // A null value counts as 0.0, so such terpenes are left out.
                    data.terpenes?.filter {
                        (it.value ?: 0.0) > 0.0
                    }?.forEach {
                        val binding = ViewHolderTerpeneListBinding.inflate(layoutInflater)
                        binding.name.text = it.name
                        binding.value.text = "${it.value}${it.unit}"
                        val value = (it.value ?: 0.0)
                        // Values between 0 and 1 still show a minimal bar
                        var progress = if (value < 1 && value > 0) {
                            1
                        } else {
                            value.toInt()
                        }
                        // Truncation then clamping: 0.4 becomes 1, 2.9 becomes 2, and anything
                        // above the bar's max becomes the max.
                        if (progress > binding.progress.max) {
                            progress = binding.progress.max
                        }
                        binding.progress.progress = progress
                        // A color is picked at random on every rebuild; "#EC9017" appears twice in
                        // the list of 7, so it has a 2 in 7 chance.
                        binding.progress.setIndicatorColor(
                            Color.parseColor(
                                listOf(
                                    "#923600",
                                    "#CE7200",
                                    "#FFB445",
                                    "#B35A09",
                                    "#FFEA71",
                                    "#EC9017",
                                    "#EC9017",
                                ).random()
                            )
                        )
                        terpenesList.addView(binding.root)
                    }
                }
                (view.findViewWithTag<LinearLayout>("v_effects"))?.let { effectsList ->
                    effectsList.removeAllViews()
                    // The effects list is looked up inside the terpenes panel's let, so it is
                    // filled only when a view tagged "ep_terpenes" exists.
                    data.effects?.forEach { effect ->
                        val binding = ViewHolderFilterChipBinding.inflate(layoutInflater)
                        binding.chip.text = effect
                        binding.chip.id = View.generateViewId()
                        // Effect chips are always shown as checked.
                        binding.chip.isChecked = true

                        val params = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        // setMargins takes pixels, so the 16 right margin is in pixels, not dp.
                        params.setMargins(0, 0, 16, 0)
                        binding.root.layoutParams = params
                        effectsList.addView(binding.root)
                    }
                }
            }
        }

        // Runs once per view creation with the product selected at that moment; later selections
        // do not trigger productViewed or getReviews here, and nothing is requested when no
        // product is selected yet.
        homeViewModel.selectedProduct.value?.let {
            productDetailsViewModel.productViewed(
                it,
                homeViewModel.selectedPromotion.value?.attributes
            )
            productDetailsViewModel.getReviews(it.productId)
        }
    }
}
