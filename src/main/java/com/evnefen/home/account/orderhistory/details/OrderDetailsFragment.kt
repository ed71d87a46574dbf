package com.evnefen.home.account.orderhistory.details

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.evnefen.app.UiSettings
import com.evnefen.auth.login.signup.SignupActionClickListener
import com.evnefen.databinding.DialogCurbsideNotifyBinding
import com.evnefen.databinding.FragmentOrderDetailsBinding
import com.evnefen.databinding.ViewHolderOrderHistoryProductItemBinding
import com.evnefen.databinding.ViewHolderOrderStatusBinding
import com.evnefen.dialogs.DialogClickListener
import com.evnefen.dispensary.components.extensions.formatTimestamp
import com.evnefen.dispensary.components.utils.displayChoiceAlert
import com.evnefen.dispensary.domain.models.MenuType
import com.evnefen.dispensary.domain.models.OrderData
import com.evnefen.dispensary.domain.models.ProductWrapper
import com.evnefen.dispensary.domain.models.SettingsAttributes
import com.evnefen.home.MainActivity
import com.evnefen.viewmodels.HomeViewModel
import com.evnefen.viewmodels.StoresViewModel
import com.evnefen.viewmodels.UserViewModel
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.springbig.clearChoice.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlin.math.min
import org.json.JSONObject
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Shows one order: store and map, status history with a progress bar, purchased products with like
 * and dislike tints, and totals. Any order id comes from the "orderId" argument.
 */
class OrderDetailsFragment : Fragment() {

    lateinit var binding: FragmentOrderDetailsBinding
    val userViewModel: UserViewModel by activityViewModel()
    val homeViewModel: HomeViewModel by activityViewModel()
    val storesViewModel: StoresViewModel by activityViewModel()
    val mixpanel: MixpanelAPI by inject()
    val tenantSettings: SettingsAttributes by lazy { UiSettings.Modifier.getServerSettings() }

    var orderData: OrderData? = null
    var orderId: String? = null

    /**
     * If the "orderId" argument is missing, orderId stays null and onViewCreated falls back to the
     * order held in selectedOrder.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getString("orderId")?.let {
            orderId = it
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_order_details,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set data
        binding.root.findViewWithTag<TextView>("tv_points_available")?.text = "${
            String.format(
                "%,d",
                userViewModel.currentUser.value?.relationships?.rewards?.balance ?: ZERO
            )
        } Points"

        binding.root.findViewWithTag<View>("redeem_holder")?.visibility =
            if (tenantSettings.isRewardsEnabled) View.VISIBLE else View.GONE

        // Renders the order already cached in the view model straight away, so the screen is
        // filled before any network reply arrives.
        userViewModel.selectedOrder.value?.let {
            orderData = it
            setupOrderDetails(it)
        }

        // Set Listeners
        binding.backIcon.setOnClickListener(OrderActionClickListener(this, 0))

        binding.root.findViewWithTag<View>("bt_redeem_rewards")
            ?.setOnClickListener(OrderActionClickListener(this, 1))

        binding.root.findViewWithTag<View>("notify")?.setOnClickListener(OrderActionClickListener(this, 2))


        // Load the order by its id
        orderId?.let {
            (requireActivity() as MainActivity).showLoader()
            // The loader is hidden on success and on failure. On failure (reason is non-null) the
            // cached rendering from above stays as it is.
            userViewModel.getOrderByIdWithCallback(it) { orderData: OrderData?, reason: String? ->
                (requireActivity() as MainActivity).hideLoader()
                if (reason == null) {
                    this.orderData = orderData
                    setupOrderDetails(orderData)
                }
            }
        } ?: run {
            // Without an order id, refresh the order already held by the view model
            userViewModel.selectedOrder.value?.id?.let {
                // This path only refreshes orderData and does not re-render. Later actions such as
                // the curbside notify read the refreshed order.
                userViewModel.getOrderByIdWithCallback(it) { orderData: OrderData?, reason: String? ->
                    if (reason == null) {
                        this.orderData = orderData
                    }
                }
            }
        }
    }

    fun setupOrderDetails(orderData: OrderData?) {
        orderData?.let { order ->
            binding.orderAttributes = order.attributes
            binding.executePendingBindings()

            (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(
                OrderMapCallback(order, 0)
            )

            // The direction button and map visibility use the same order. The map is shown only
            // when showMap is exactly true, so null hides it.
            binding.root.findViewWithTag<View>("map_direction")
                ?.setOnClickListener(SignupActionClickListener(order, 2, this))
            binding.root.findViewWithTag<View>("map_holder")?.visibility =
                if (order.relationships.store.attributes.showMap == true) View.VISIBLE else View.GONE

            binding.locationText.text = order.relationships.store.attributes.name
            binding.statusText.text = if (UiSettings.Variation.useAltAddress)
                order.relationships.store.attributes.addressAlt1
            else
                order.relationships.store.attributes.address

            binding.dateText.text = order.attributes.createdAt.formatTimestamp()

            UiSettings.Modifier.getServerSettings().apply {
                // Curbside is offered only while the raw status is not "completed", in any case. A
                // null isCurbsideEnabled counts as disabled.
                binding.root.findViewWithTag<View>("curbside")?.visibility =
                    if (isCurbsideEnabled == true && order.attributes.status.lowercase() != "completed") View.VISIBLE else View.GONE
            }
            binding.titleText.text = order.attributes.statusFormatted

            binding.root.findViewWithTag<LinearProgressIndicator?>("v_progress")?.apply {
                // A closing status fills the bar. This is any status containing "complete", or
                // exactly "cancelled" or "closed".
                val closingStatus = order.relationships?.statuses?.firstOrNull {
                    val status = it.attributes.status.lowercase()
                    status.contains("complete") || status == "cancelled" || status == "closed"
                }
                // Otherwise the bar gains 20 per status, capped at 100. For example, 3 statuses
                // give 60 and 6 statuses give 100. No statuses gives 0.
                progress = if (closingStatus == null) {
                    min(
                        LINEAR_PROGRESS_MAX_MULTIPLIER * (order.relationships?.statuses?.size
                            ?: ZERO), LINEAR_PROGRESS_MAX
                    )
                } else {
                    LINEAR_PROGRESS_MAX
                }
            }

            // Add Status history (the rows of an order set up before are removed first)
            binding.llOrderStatus.removeAllViews()
            order.relationships?.statuses?.forEach {
                val statusBinding = DataBindingUtil.inflate<ViewHolderOrderStatusBinding>(
                    layoutInflater, R.layout.view_holder_order_status, null, false
                )
                val statusFormatted = it.attributes.statusFormatted
                // Upper-cases only the first character: "ready for pickup" becomes "Ready for
                // pickup". An empty string is kept as is.
                val statusFormattedEditable = if (statusFormatted.isNotEmpty()) {
                    val firstChar = statusFormatted[ZERO]
                    val capitalized = if (firstChar.isLowerCase()) {
                        firstChar.titlecase(Locale.getDefault())
                    } else {
                        firstChar.toString()
                    }
                    capitalized + statusFormatted.substring(1)
                } else {
                    statusFormatted
                }

                statusBinding.statusDate = statusFormattedEditable
                statusBinding.statusTime = it.attributes.statusDescription
                // The first status gets the filled indicator and the last loses its connecting
                // line. A single status gets both. Matching uses equality, so duplicate status
                // entries match too.
                if (it == order.relationships.statuses?.firstOrNull()) {
                    statusBinding.indicatorIcon.setImageResource(R.drawable.da_components_bg_rounded_stroke_primary_filled)
                }
                if (it == order.relationships.statuses?.lastOrNull()) {
                    statusBinding.vStatusIndicatorLine.visibility = View.GONE
                }
                statusBinding.tvStatusDate.visibility = View.VISIBLE
                statusBinding.tvStatusTime.visibility = View.VISIBLE

                // These assignments replace the values bound just above with the formatted
                // creation time. The views are forced visible so they always show.
                statusBinding.tvStatusDate.text = it.attributes.createdAt.toStatusDate()
                statusBinding.tvStatusTime.text = it.attributes.createdAt.toStatusTime()

                binding.llOrderStatus.addView(statusBinding.root)
            }

            // Add Products
            binding.itemsLayout.removeAllViews()
            order.attributes.products?.forEach {
                val productBinding = DataBindingUtil.inflate<ViewHolderOrderHistoryProductItemBinding>(
                    layoutInflater, R.layout.view_holder_order_history_product_item, null, false
                )
                productBinding.productName = it.attributes.productName
                it.attributes.brand?.let {
                    productBinding.brandName = it.name
                }
                it.attributes.imageUrls?.let { urls ->
                    urls.firstOrNull()?.let {
                        productBinding.imageUrl = it
                    }
                }
                // The price is in cents and quantity defaults to 1. A checkout_price of 1250 with
                // no quantity gives "Qty:1 x $12.50". With no price, no quantity line is set.
                it.attributes.checkout_price?.let { price ->
                    productBinding.quantityText =
                        "Qty:${it.attributes.quantity ?: 1} x ${formatPrice(price.toDouble())}"
                }
                productBinding.actionListener = DialogClickListener(3, this, order, it)

                // The like and dislike tints follow the view-model state matched by product id. A
                // null list counts as no match.
                val loading = homeViewModel.likes.value?.data?.any { post ->
                    post.attributes.externalProductId == it.attributes.productId
                } ?: false

                val posted = homeViewModel.dislikes.value?.data?.any { post ->
                    post.attributes.externalProductId == it.attributes.productId
                } ?: false

                if (loading) {
                    productBinding.likeIcon.imageTintList = ColorStateList.valueOf(Color.GREEN)
                    productBinding.dislikeIcon.imageTintList = null
                }

                // This runs after the like tint. If a product is in both lists, the red dislike
                // wins and the like tint is cleared.
                if (posted) {
                    productBinding.dislikeIcon.imageTintList = ColorStateList.valueOf(Color.RED)
                    productBinding.likeIcon.imageTintList = null
                }

                productBinding.likeIcon.setOnClickListener(
                    ProductActionClickListener(this, it, productBinding, 0)
                )

                productBinding.dislikeIcon.setOnClickListener(
                    ProductActionClickListener(this, it, productBinding, 1)
                )
                binding.itemsLayout.addView(productBinding.root)
            }

            binding.root.findViewWithTag<View>("total_layout")?.visibility =
                if (UiSettings.Modifier.isRestrictedMode()) View.VISIBLE else View.GONE

            // An amount of 0 falls back to the subtotal. Both are formatted as cents.
            val orderAmount = order.attributes.run {
                if (amount == ZERO) subtotal else amount
            }

            binding.root.findViewWithTag<TextView>("total_tv")?.text = formatPrice(orderAmount.toDouble())

            // A cancelled order hides the rewards, status and item sections and shows only the
            // cancelled card. Matching ignores case.
            if (order.attributes.statusFormatted.lowercase() == "cancelled") {
                binding.root.findViewWithTag<View>("redeem_holder")?.visibility = View.GONE
                binding.llOrderStatus.visibility = View.GONE
                binding.llOrderItems.visibility = View.GONE
                binding.cvCancelled.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        private const val LINEAR_PROGRESS_MAX_MULTIPLIER: Int = 20
        private const val LINEAR_PROGRESS_MAX: Int = 100
        private const val ZERO: Int = 0

        /**
         * Opens product details for a product from a past order. The store and menu type are
         * switched first when they differ from the current ones.
         */
        fun onReorderClicked(
            fragment: OrderDetailsFragment,
            orderData: OrderData,
            product: ProductWrapper
        ) {
            val currentStore = fragment.storesViewModel.currentStore()
            val store = orderData.relationships.store

            // A store switch is checked only when a current store exists and its externalId
            // differs from the order's store.
            if (currentStore != null && currentStore.attributes.externalId != store.attributes.externalId) {
                val cart = fragment.userViewModel.cart.value
                // Confirmation is asked only in restricted mode with a non-empty cart. Otherwise
                // the store switches silently. "Keep shopping" does nothing.
                if (cart != null && cart.isNotEmpty() && UiSettings.Modifier.isRestrictedMode()) {
                    fragment.requireActivity()
                        .displayChoiceAlert(
                            null,
                            "Shopping Cart",
                            "Your shopping bags has items in it. Changing shopping locations will empty your cart",
                            "Keep shopping at ${currentStore.attributes.name}",
                            {},
                            "Clear cart & change location"
                        ) {
                            fragment.storesViewModel.selectStore(store)
                            fragment.homeViewModel.selectProduct(product.attributes)
                            fragment.findNavController()
                                .navigate(R.id.action_order_details_to_product_details)
                        }
                } else {
                    fragment.storesViewModel.selectStore(store)
                    fragment.homeViewModel.selectProduct(product.attributes)
                    fragment.findNavController()
                        .navigate(R.id.action_order_details_to_product_details)
                }
            } else {
                // A null menuType never equals the current menu name. Such an order is then
                // treated as medical below.
                if (orderData.attributes.menuType?.lowercase() != fragment.homeViewModel.getMenuType().name.lowercase()) {
                    val menuType = if (orderData.attributes.menuType?.lowercase() ==
                        MenuType.RECREATIONAL.name.lowercase()
                    ) fragment.getString(R.string.choice_non_medical)
                    else fragment.getString(R.string.choice_medical)

                    val attributes = product.attributes
                    val isRecreational = menuType == fragment.getString(R.string.choice_non_medical)

                    // If the recreational flag already matches, this branch does not navigate.
                    if (fragment.homeViewModel.recreational != isRecreational) {
                        if (UiSettings.Modifier.isRestrictedMode()) {
                            val nonMedicalItems = fragment.getString(R.string.choice_non_medical).lowercase()
                            val medicalItems = fragment.getString(R.string.choice_medical).lowercase()

                            val message = if (!isRecreational) {
                                "Due to state regulations, $nonMedicalItems and $medicalItems items must be sold separately. If you'd like to change" +
                                        " this from a ${fragment.getString(R.string.choice_non_medical)} order to a ${fragment.getString(R.string.choice_medical)} order, we'll adjust your cart to ensure your order isn't " +
                                        "over the ${fragment.getString(R.string.choice_medical)} purchase limit."
                            } else {
                                "Due to state regulations, $nonMedicalItems and $medicalItems items must be sold separately. If you'd like to change" +
                                        " this from a ${fragment.getString(R.string.choice_medical)} order to a ${fragment.getString(R.string.choice_non_medical)} order, we'll adjust your cart to ensure your order isn't " +
                                        "over the purchase limit."
                            }

                            fragment.requireActivity()
                                .displayChoiceAlert(
                                    null,
                                    "Switch to a $menuType Order",
                                    message,
                                    "Never mind, keep it ${
                                        if (isRecreational)
                                            fragment.getString(R.string.choice_medical) else
                                                fragment.getString(R.string.choice_non_medical)
                                    }",
                                    {},
                                    "Continue"
                                ) {
                                    // Tracking happens only after the user confirms "Continue";
                                    // cancelling records nothing.
                                    fragment.mixpanel.track(
                                        "Toggle Menu Type",
                                        JSONObject().apply {
                                            put("Email", fragment.userViewModel.userPhone)
                                            put(
                                                "Menu Type",
                                                if (isRecreational)
                                                    fragment.getString(R.string.choice_non_medical)
                                                else fragment.getString(R.string.choice_medical)
                                            )
                                            put(
                                                "Store Name",
                                                fragment.storesViewModel.selectedStore.value?.attributes?.name
                                            )
                                        }
                                    )

                                    // The flag is set before products reload and before selection,
                                    // so both use the new menu type.
                                    fragment.homeViewModel.recreational = isRecreational
                                    fragment.homeViewModel.loadHomePageProducts()
                                    fragment.homeViewModel.selectProduct(attributes)
                                    fragment.findNavController()
                                        .navigate(R.id.action_order_details_to_product_details)
                                }
                        } else {
                            fragment.mixpanel.track(
                                "Toggle Menu Type",
                                JSONObject().apply {
                                    put("Email", fragment.userViewModel.userPhone)
                                    put(
                                        "Menu Type",
                                        if (isRecreational)
                                            fragment.getString(R.string.choice_non_medical)
                                        else
                                            fragment.getString(R.string.choice_medical)
                                    )
                                    put(
                                        "Store Name",
                                        fragment.storesViewModel.selectedStore.value?.attributes?.name
                                    )
                                }
                            )
                            fragment.homeViewModel.recreational = isRecreational
                            fragment.homeViewModel.loadHomePageProducts()
                            fragment.homeViewModel.selectProduct(attributes)
                            fragment.findNavController()
                                .navigate(R.id.action_order_details_to_product_details)
                        }
                    }
                } else {
                    fragment.homeViewModel.selectProduct(product.attributes)
                    fragment.findNavController()
                        .navigate(R.id.action_order_details_to_product_details)
                }
            }
        }

        /**
         * Does nothing when no order is loaded. On failure the dialog stays open with the error
         * shown. Loading is cleared in both cases.
         */
        fun submitCurbsideNotify(
            fragment: OrderDetailsFragment,
            binding: DialogCurbsideNotifyBinding,
            dialogBuilder: AlertDialog
        ) {
            fragment.orderData?.let { order ->
                binding.tvCurbsideError.visibility = View.GONE
                binding.btConfirm.setLoading(true)
                fragment.userViewModel.curbsideNotify(
                    order.id,
                    binding.tfParkingNo.text,
                    binding.tfVehicleType.text,
                    binding.tfVehicleColor.text
                ) { updatedOrder, _ ->
                    updatedOrder?.let {
                        // Stores the updated order but does not re-render the screen.
                        fragment.orderData = it
                        dialogBuilder.dismiss()
                    }
                    binding.tvCurbsideError.visibility =
                        if (updatedOrder == null) View.VISIBLE else View.GONE
                    binding.btConfirm.setLoading(false)
                }
            }
        }

        /**
         * Takes an amount in cents and always uses US grouping, whatever the device locale. For
         * example, 123456.0 becomes "$1,234.56".
         */
        fun formatPrice(price: Double): String {
            val formatted = String.format(Locale.US, "%,.2f", price / 100)
            return "$$formatted"
        }

        // Parses a UTC timestamp and shows its local date, with the year only when it is not the current one
        private fun String.toStatusDate(): String {
            // The pattern reads up to the seconds; the fraction and Z are left unread. Shorter
            // input makes parse throw ParseException.
            val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            parser.timeZone = TimeZone.getTimeZone("UTC")
            val date = parser.parse(this)
            // Both years are read in the device time zone. A date from the current year shows as
            // "Mar 05"; an older one as "Mar 05, 2020".
            val currentYear = Calendar.getInstance().get(Calendar.YEAR)
            val calendar = Calendar.getInstance()
            calendar.time = date
            val formatter = if (calendar.get(Calendar.YEAR) == currentYear) {
                SimpleDateFormat("MMM dd", Locale.getDefault())
            } else {
                SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
            }
            formatter.timeZone = TimeZone.getDefault()
            return if (date != null) formatter.format(date) else ""
        }

        // Parses a UTC timestamp and shows its local time of day
        private fun String.toStatusTime(): String {
            val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            parser.timeZone = TimeZone.getTimeZone("UTC")
            val date = parser.parse(this)
            val formatter = SimpleDateFormat("h:mm a", Locale.getDefault())
            formatter.timeZone = TimeZone.getDefault()
            return if (date != null) formatter.format(date) else ""
        }
    }
}
