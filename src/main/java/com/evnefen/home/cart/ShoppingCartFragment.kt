/*
 * Shows the signed-in user's cart as a recycler list and keeps its subtotal in step with the
 * activity-scoped user view model. onViewCreated sends logged-out users back, sets up the list's
 * model builder and the buttons, then observes the cart. Each cart emission stores the items,
 * rebuilds the list and recomputes the totals. A cart fetch starts only when no cart is held yet.
 * The order-type sheet reports its choice through the listener callback, which writes the label.
 */
package com.evnefen.home.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.evnefen.cartItem
import com.evnefen.databinding.FragmentShoppingCartBinding
import com.evnefen.dispensary.components.utils.formatCurrency
import com.evnefen.dispensary.domain.models.CartModel
import com.evnefen.shimmerList
import com.evnefen.space
import com.evnefen.text
import com.evnefen.viewmodels.HomeViewModel
import com.evnefen.viewmodels.StoresViewModel
import com.evnefen.viewmodels.UserViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class ShoppingCartFragment : Fragment(), OrderTypeSheetDialog.Listener {
    private lateinit var binding: FragmentShoppingCartBinding
    val userViewModel: UserViewModel by activityViewModel()
    val storesViewModel: StoresViewModel by activityViewModel()
    private val homeViewModel: HomeViewModel by activityViewModel()
    /**
     * Null until the first cart emission, which the list shows as a shimmer placeholder; an empty
     * list shows the empty-bag text instead.
     */
    private var cartItems: List<CartModel>? = null
    private var homeItems: List<*>? = null

    companion object {
        const val ZERO = 0
    }

    override fun onOrderTypeSelected(orderType: String) {
        binding.tvOrderType.text = orderType
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentShoppingCartBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Returning here skips every listener and observer below, so a logged-out user never
        // starts a cart fetch.
        if (!userViewModel.authInteractor.isLoggedIn()) {
            findNavController().navigateUp()
            return
        }
        // The builder reads cartItems at build time, so each requestModelBuild call redraws from
        // the latest stored cart.
        binding.rvCartItems.withModels {
            cartItems.let {
                if (it == null) {
                    shimmerList {
                        loading()
                        // Items take the whole row
                        spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                    }
                } else if (it.isEmpty()) {
                    text {
                        id("empty cart")
                        text("You have no items in bag.")
                        spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                    }
                } else {
                    it.forEach { item ->
                        cartItem {
                            id("cartItem${item.id}")
                            image(item.relationships.product.attributes.imageUrls.firstOrNull())
                            title(item.relationships.product.attributes.productName)
                            description(item.relationships.product.attributes.description)
                            discounted(false)
                            spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                            // A quantity change sends the product id (or an empty string when it
                            // is null), the new count and the current menu type.
                            boundListener(CartItemBoundListener(item) { count ->
                                userViewModel.updateCartQuantity(item.attributes.productId ?: "", count, homeViewModel.getMenuType().name)
                            })
                            clickListener { _ -> userViewModel.getCart(homeViewModel.getMenuType().name) }
                        }
                        space {
                            id("cartItemSpace${item.id}")
                        }
                    }
                }
            }
        }
        binding.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.llOrderType.setOnClickListener {
            OrderTypeSheetDialog.displayForm(context = requireActivity(), listener = this)
        }
        binding.btCheckout.setOnClickListener {
            CartClickListener(this, 3).onClick(it)
        }
        userViewModel.cart.observe(viewLifecycleOwner) { cart ->
            cartItems = cart
            binding.rvCartItems.requestModelBuild()
            // Each cart update scrolls back to the first row.
            binding.rvCartItems.scrollToPosition(ZERO)
            var cartTotal = 0.0
            // Each item adds the recommended base price of the variant whose option matches its
            // price id, times its count. For example, counts 2 and 1 at 10.0 and 5.0 give 25.0,
            // and an item with no matching variant adds 0.
            cart.forEach { item ->
                val variation = item.relationships.product.attributes.variants.firstOrNull { it.option == item.attributes.priceId }
                cartTotal += (variation?.basePrice?.rec ?: 0.0) * item.attributes.count
            }
            binding.tvSubtotalValue.text = cartTotal.formatCurrency()
            // Total copies the formatted subtotal and the discount row is hidden, so the total
            // shown here always equals the subtotal.
            binding.tvTotalValue.text = binding.tvSubtotalValue.text
            binding.llDiscount.visibility = View.GONE
            binding.cvCheckout.visibility = View.VISIBLE
        }
        homeViewModel.products.observe(viewLifecycleOwner) { items ->
            homeItems = items
            binding.rvCartItems.requestModelBuild()
        }
        // Fetches only when no cart is held yet; a non-empty cart already in the shared view model
        // reaches the observer above without a new request.
        if (userViewModel.cart.value.isNullOrEmpty()) {
            userViewModel.getCart(homeViewModel.getMenuType().name)
        }
    }
}
