/*
 * Shows a bottom sheet where the user picks a product variant and a quantity before adding the
 * product to the cart. Each emission of the activity-scoped selectedProduct stores the product's
 * attributes and favorite flag, sets the heart icon, and adds one chip per variant, with the first
 * chip selected. Tapping a chip and changing the quantity both rewrite the total from
 * selectedVariant's price. A chip tap also caps the quantity at that variant's stock. The favorite
 * and add-to-cart buttons each pass the sheet to AddToCartClickListener.
 */
package com.evnefen.home.product

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.evnefen.databinding.FragmentAddToCartBinding
import com.evnefen.databinding.ViewHolderChipBinding
import com.evnefen.dispensary.components.utils.formatCurrency
import com.evnefen.dispensary.components.views.atoms.controls.QuantityInput
import com.evnefen.dispensary.components.views.molecules.bottomsheet.StandardHeaderBottomSheet
import com.evnefen.dispensary.domain.models.ProductAttributes
import com.evnefen.dispensary.domain.models.Variant
import com.evnefen.viewmodels.HomeViewModel
import com.evnefen.viewmodels.UserViewModel
import com.springbig.clearChoice.R
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import java.text.NumberFormat
import java.util.Locale

class AddToCartBottomSheetDialog : StandardHeaderBottomSheet() {
    companion object {
        /**
         * Index of the variant chip that is checked and selected when a product arrives, so the
         * first variant in the list.
         */
        const val DEFAULT_POSITION = 0
    }

    /**
     * Set in onAttach from the hosting context, and stays null when that context does not
     * implement Listener.
     */
    var listener: Listener? = null

    interface Listener {
        fun onAddToCart()
    }

    /**
     * Copies the product's isFavorite flag as of the latest selectedProduct emission.
     */
    internal var favorite: Boolean = false
    /**
     * Null until a product with at least one variant has been observed. After that it holds the
     * first variant or the last chip tapped.
     */
    internal var selectedVariant: Variant? = null
    /**
     * Null until the observer runs, and activeProduct unwraps it with !!, so reading activeProduct
     * earlier throws.
     */
    private var productAttributes: ProductAttributes? = null
    /** The product the sheet was opened for, as the add-to-cart and favorite buttons read it. */
    internal val activeProduct: ProductAttributes get() = productAttributes!!

    /**
     * Assigned in createContent, so any use before the content view is inflated throws.
     */
    internal lateinit var binding: FragmentAddToCartBinding

    private val homeViewModel: HomeViewModel by activityViewModel()
    /**
     * Holds the Lazy returned by activityViewModel rather than the UserViewModel itself, so
     * readers reach the view model through value.
     */
    internal val userViewModel = activityViewModel<UserViewModel>()

    override fun getTitle(): String
        = ""

    override fun getSubtitle(): String?
        = null

    override fun showsCloseButton(): Boolean?
        = false

    override fun createContent(
        inflater: LayoutInflater, container: ViewGroup?
    ): View {
        binding = FragmentAddToCartBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        listener = context as? Listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDataEvents()
    }

    private fun setupDataEvents() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed. A null
        // product throws at the !! below.
        homeViewModel.selectedProduct.observe(this.viewLifecycleOwner) { product ->
            val attributes = product!!
            productAttributes = attributes
            favorite = attributes.isFavorite
            binding.btFavorite.icon = ContextCompat.getDrawable(
                requireContext(),
                if (attributes.isFavorite) R.drawable.da_components_ic_heart_filled
                else R.drawable.da_components_ic_heart
            )

            // Chip order follows the variants list, and index 0 is compared with DEFAULT_POSITION
            // to pick the initial selection.
            attributes.variants.forEachIndexed { index, variant ->
                val chipBinding = ViewHolderChipBinding.inflate(layoutInflater, null, false)

                chipBinding.chip.apply {
                    text = variant.option
                    id = View.generateViewId() // create unique id for each chip
                }

                chipBinding.root.setOnClickListener {
                    selectedVariant = variant
                    binding.qiQuantity.max = variant.quantity
                    // The total is the tapped variant's price times the current quantity. For
                    // example, a price of 10.0 with quantity 2 gives 20.0 before formatting.
                    binding.tvTotal.text = formatCurrency(variant.basePrice.rec * binding.qiQuantity.value)
                }
                binding.cgSizes.addView(chipBinding.root)

                if (index == DEFAULT_POSITION) {
                    binding.cgSizes.check(chipBinding.chip.id)
                    selectedVariant = variant
                    binding.qiQuantity.max = variant.quantity
                    // The initial total is the price of one unit, whatever the quantity input
                    // currently shows.
                    binding.tvTotal.text = formatCurrency(variant.basePrice.rec)
                }
            }
        }
    }

    override fun setupListeners() {
        super.setupListeners()
        // Both buttons use the same listener class and differ only in the integer passed with the
        // sheet.
        binding.btFavorite.setOnClickListener(AddToCartClickListener(this, 0))
        binding.btAddToCart.setOnClickListener(AddToCartClickListener(this, 1))
    }

    override fun setupViews() {
        super.setupViews()
        binding.qiQuantity.value = 1
        binding.qiQuantity.listener = object : QuantityInput.Listener {
            override fun onQuantityChanged(quantity: Int) {
                // A quantity of zero disables the add-to-cart button, and any positive quantity
                // enables it again.
                binding.btAddToCart.isEnabled = quantity > 0
                // This total uses the selected variant's price and falls back to zero when no
                // variant is selected. For example, 3 units at
                // 12.5 show as $37.50.
                binding.tvTotal.text = NumberFormat.getCurrencyInstance(Locale.US)
                    .format((quantity * (selectedVariant?.basePrice?.rec
                            ?: 0.0)))
            }
        }
    }
}
