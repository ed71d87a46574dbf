/*
 * Lists the orders loaded through UserViewModel in an Epoxy-driven RecyclerView: each order is a
 * header row, followed by one row per product when the order's id is in expandedOrderIds.
 * onViewCreated installs the model builder and wires the back button and filter chips, then shows
 * the loader and asks the view model for orders. The LiveData observer stores the list in orders,
 * hides the loader and requests a rebuild. The filter chip listener installs a second builder that
 * renders the same headers but keeps only the products that match the first checked chip. Both
 * builders read orders and expandedOrderIds only at build time, so a change to either shows only
 * after a new model build.
 */
package com.evnefen.home.account.orderhistory

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evnefen.OrderHistoryBindingModel_
import com.evnefen.OrderHistoryProductItemBindingModel_
import com.evnefen.SeparatorBindingModel_
import com.evnefen.SpaceBindingModel_
import coil.load
import com.evnefen.databinding.FragmentOrderHistoryBinding
import com.evnefen.databinding.ViewHolderOrderHistoryProductItemBinding
import com.evnefen.dispensary.components.extensions.formatTimestamp
import com.evnefen.dispensary.domain.models.OrderData
import com.evnefen.home.MainActivity
import com.evnefen.textBinding
import com.evnefen.viewmodels.HomeViewModel
import com.evnefen.viewmodels.StoresViewModel
import com.evnefen.viewmodels.UserViewModel
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.springbig.clearChoice.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class OrderHistoryFragment : Fragment() {

    lateinit var binding: FragmentOrderHistoryBinding
    /**
     * Stays null until the observer's first emission. A null list renders nothing, while an empty
     * list renders the no-orders message.
     */
    private var orders: List<OrderData>? = null
    val userViewModel by activityViewModel<UserViewModel>()
    val homeViewModel by activityViewModel<HomeViewModel>()
    val storesViewModel by activityViewModel<StoresViewModel>()
    /**
     * Holds the ids of orders whose product rows are shown. The builders only read it, so a change
     * is visible only after the next model build.
     */
    val expandedOrderIds = mutableSetOf<String>()
    /**
     * Koin resolves this only when value is first read.
     */
    val mixpanel: Lazy<MixpanelAPI> = inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOrderHistoryBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * Hides the loader when the fragment leaves the screen, so it does not stay up if the orders
     * have not arrived yet.
     */
    override fun onPause() {
        super.onPause()
        (requireActivity() as MainActivity).hideLoader()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This first builder runs on every requestModelBuild until the filter listener replaces
        // it.
        binding.rvOrderHistory.withModels {

            // Comparing with true keeps a null list, which is still loading, from showing the
            // empty message. Only a loaded empty list shows it.
            if (orders?.isEmpty() == true) {
                textBinding {
                    id("no orders")
                    text("You have not made any orders yet.")
                }
            }

            orders?.forEach {
                // The store attributes feed both the header texts and the header click listener.
                val store = it.relationships.store.attributes
                val orderBinding = OrderHistoryBindingModel_().apply {
                    id(it.id)
                    storeName(store.name)
                    storeAddress(store.address)
                    orderDate(it.attributes.createdAt.formatTimestamp())
                    status(it.attributes.statusFormatted)
                    // This uses the same membership test as the product loop below, so the
                    // header's expanded state and the visible product rows agree.
                    isExpanded(it.id in expandedOrderIds)
                    // The header click gets the store and 0, while product rows pass the product
                    // and 1 to the same listener type.
                    onOrderClick(OrderHistoryClickListener(this@OrderHistoryFragment, it, store, 0))
                    onProductsClick(OrderHistorySelectionClickListener(this@OrderHistoryFragment, it, 0))
                }
                add(orderBinding)
                if (it.id in expandedOrderIds) {
                    it.attributes.products.forEach { product ->
                        val productBinding = OrderHistoryProductItemBindingModel_().apply {
                            // The order id goes into product ids, so rows stay unique when two
                            // expanded orders share a product.
                            id("orderproduct${it.id}_${product.id}")
                            imageUrl(product.attributes.imageUrls.firstOrNull())
                            productName(product.attributes.productName)
                            brandName(product.attributes.brand.name)
                            onProductClick(OrderHistoryClickListener(this@OrderHistoryFragment, it, product, 1))
                            // The status text and icons are set on the bound view each time the
                            // row binds, not as model attributes. Lowercasing lets a value such as
                            // "Completed" match COMPLETED.
                            onBind { model, view, position ->
                                val viewBinding = ViewHolderOrderHistoryProductItemBinding.bind(view.dataBinding.root)
                                val status = product.attributes.statusFormatted.lowercase()
                                viewBinding.tvStatus.text = status

                                // A status outside the three constants updates only the text. The
                                // icon views keep whatever they last held.
                                when (status) {
                                    COMPLETED -> {
                                        viewBinding.ivStatusIcon.apply {
                                            load(R.drawable.icon_check)
                                            imageTintList = null
                                        }
                                        viewBinding.ivSecondaryIcon.setImageResource(R.drawable.search_selection_chevron)
                                    }
                                    CANCELLED -> {
                                        viewBinding.ivStatusIcon.apply {
                                            load(R.drawable.icon_cancel)
                                            imageTintList = ColorStateList.valueOf(Color.RED)
                                        }
                                        viewBinding.ivSecondaryIcon.setImageTintList(null)
                                    }
                                    APPROVED -> {
                                        viewBinding.ivStatusIcon.apply {
                                            load(R.drawable.icon_check_yellow)
                                            imageTintList = null
                                        }
                                        viewBinding.ivSecondaryIcon.setImageResource(R.drawable.search_selection_chevron)
                                    }
                                }
                            }
                        }

                        add(productBinding)
                    }
                    // The spacer appears only under expanded orders. The spacer and separator ids
                    // carry the order id, so each stays unique across orders.
                    add(SpaceBindingModel_().apply { id("orderspace${it.id}") })
                }
                add(SeparatorBindingModel_().apply { id("orderseparator${it.id}") })
            }
        }

        binding.ivBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // Calling withModels again replaces the build block, so later rebuilds requested by the
        // orders observer also go through this filtered builder.
        binding.cgFilter.setOnCheckedStateChangeListener { group, _ ->
            val appliedIds = group.checkedChipIds

            // appliedIds is captured here, so every rebuild uses the chips checked at the last
            // change until the chips change again.
            binding.rvOrderHistory.withModels {
                orders?.forEach {
                    val store = it.relationships.store.attributes
                    add(
                        OrderHistoryBindingModel_().apply {
                            id(it.id)
                            storeName(store.name)
                            storeAddress(store.address)
                            orderDate(it.attributes.createdAt.formatTimestamp())
                            status(it.attributes.statusFormatted)
                            isExpanded(it.id in expandedOrderIds)
                            onOrderClick(OrderHistoryClickListener(this@OrderHistoryFragment, it, store, 0))
                            onProductsClick(OrderHistorySelectionClickListener(this@OrderHistoryFragment, it, 0))
                        }
                    )
                    if (it.id in expandedOrderIds) {
                        it.attributes.products.forEach { product ->
                            val status: String = product.attributes.statusFormatted.lowercase()
                            var shouldAdd = false
                            // The first checked chip in the order all, completed, cancelled
                            // decides. With none of them checked, shouldAdd stays false and
                            // expanded orders show no products. For example, with completed
                            // checked, a product status "Cancelled" becomes "cancelled", which
                            // does not equal COMPLETED, so the product is skipped. Approved
                            // products appear only under all orders.
                            when {
                                appliedIds.contains(R.id.v_all_orders) -> {
                                    shouldAdd = true
                                }
                                appliedIds.contains(R.id.v_completed) -> {
                                    shouldAdd = status == COMPLETED
                                }
                                appliedIds.contains(R.id.v_cancelled) -> {
                                    shouldAdd = status == CANCELLED
                                }
                            }
                            if (shouldAdd) {
                                val productBinding = OrderHistoryProductItemBindingModel_().apply {
                                    // This uses the same id scheme as the first builder, so Epoxy
                                    // matches the same product row across both builders when
                                    // diffing.
                                    id("orderproduct${it.id}_${product.id}")
                                    imageUrl(product.attributes.imageUrls.firstOrNull())
                                    productName(product.attributes.productName)
                                    brandName(product.attributes.brand.name)
                                    onProductClick(OrderHistoryClickListener(this@OrderHistoryFragment, it, product, 1))
                                    onBind { model, view, position ->
                                        val viewBinding = ViewHolderOrderHistoryProductItemBinding.bind(view.dataBinding.root)
                                        viewBinding.tvStatus.text = status
                                        when (status) {
                                            COMPLETED -> {
                                                viewBinding.ivStatusIcon.apply {
                                                    load(R.drawable.icon_check)
                                                    imageTintList = null
                                                }
                                                viewBinding.ivSecondaryIcon.setImageResource(R.drawable.search_selection_chevron)
                                            }
                                            CANCELLED -> {
                                                viewBinding.ivStatusIcon.apply {
                                                    load(R.drawable.icon_cancel)
                                                    imageTintList = ColorStateList.valueOf(Color.RED)
                                                }
                                                viewBinding.ivSecondaryIcon.setImageTintList(null)
                                            }
                                            APPROVED -> {
                                                viewBinding.ivStatusIcon.apply {
                                                    load(R.drawable.icon_check_yellow)
                                                    imageTintList = null
                                                }
                                                viewBinding.ivSecondaryIcon.setImageResource(R.drawable.search_selection_chevron)
                                            }
                                        }
                                    }
                                }

                                add(productBinding)
                            }
                        }
                    }
                    // A separator follows every order, whether or not it is expanded.
                    add(SeparatorBindingModel_().apply { id("orderseparator${it.id}") })
                }
            }
        }

        // The observer is registered before getOrders so the result is caught. Observing with
        // viewLifecycleOwner stops updates once this view is destroyed.
        userViewModel.orders.observe(viewLifecycleOwner) {
            (requireActivity() as MainActivity).hideLoader()
            orders = it
            binding.rvOrderHistory.requestModelBuild()
        }
        (requireActivity() as MainActivity).showLoader()
        userViewModel.getOrders()
    }

    /**
     * Statuses are lowercased before they are compared with these constants, so the constants must
     * stay lowercase to ever match.
     */
    companion object {
        /** The lowercased product statuses the rows tell apart. */
        const val COMPLETED = "completed"
        const val CANCELLED = "cancelled"
        const val APPROVED = "approved"
    }
}
