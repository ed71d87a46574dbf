/*
 * Dispatches a home screen item click by action code, casting the payload and owner to the types
 * that action expects and calling one private handler. The product, order, category and view-all
 * handlers store a selection in a view model before calling navigate, and the two filter handlers
 * also report a "View All Clicked" event. Any unlisted action code treats the payload as a
 * promotions pager adapter and the owner as the promotion.
 */
package com.evnefen.home

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.evnefen.GameEventActivity
import com.evnefen.app.UiSettings
import com.evnefen.dispensary.domain.models.Filter
import com.evnefen.dispensary.domain.models.FilterType
import com.evnefen.dispensary.domain.models.GameEventAttributes
import com.evnefen.dispensary.domain.models.HomePageProductFilter
import com.evnefen.dispensary.domain.models.Option
import com.evnefen.dispensary.domain.models.OrderData
import com.evnefen.dispensary.domain.models.ProductAttributes
import com.evnefen.dispensary.domain.models.PromotionsModel
import com.springbig.clearChoice.R
import org.json.JSONObject

class HomeItemClickListener(
    private val payload: Any,
    private val action: Int,
    private val owner: Any,
) : View.OnClickListener {

    /**
     * Lets callers pass the fragment first. It is stored as the owner, which every branch but the
     * last casts to the base home fragment.
     */
    constructor(fragment: BaseHomeFragment, payload: Any, action: Int) : this(payload, action, fragment)

    override fun onClick(v: View) {
        when (action) {
            ACTION_VIEW_ALL -> {
                openProductFilter((payload as HomePageProductFilter), owner as BaseHomeFragment)
            }

            ACTION_VIEW_CATEGORY -> {
                openCategory((payload as Map.Entry<*, *>), owner as BaseHomeFragment)
            }

            ACTION_ORDER_DETAILS -> {
                openOrderDetails((payload as OrderData), owner as BaseHomeFragment)
            }

            ACTION_PRODUCT -> {
                openProduct(payload as ProductAttributes, owner as BaseHomeFragment)
            }

            ACTION_PROMOTION -> {
                openGameEvent(payload as GameEventAttributes, owner as BaseHomeFragment)
            }

            else -> {
                openPromotion(payload as PromotionsPagerAdapter, owner as PromotionsModel)
            }

        }
    }

    private fun openGameEvent(payload: GameEventAttributes, fragment: BaseHomeFragment) {
        // Without a URL the click does nothing, and the name is passed as it is.
        val url = payload.url ?: return
        val context: Context = fragment.requireActivity()
        val intent = Intent(context, GameEventActivity::class.java)
        intent.putExtra("gameUrl", url)
        intent.putExtra("gameName", payload.name)
        context.startActivity(intent)
    }


    private fun openProduct(product: ProductAttributes, fragment: BaseHomeFragment) {
        with(fragment) {
            homeViewModel.selectProduct(product)
            homeViewModel.selectPromotion(null)
            findNavController().navigate(R.id.to_product_details)
        }
    }

    private fun openOrderDetails(order: OrderData, fragment: BaseHomeFragment) {
        fragment.userViewModel.mutableSelectedOrder.value = order
        fragment.findNavController().navigate(R.id.to_order_details)
    }

    private fun openCategory(category: Map.Entry<*, *>, fragment: BaseHomeFragment) {
        // The entry key must map to an option filter in the product cache; a missing key or
        // another filter type fails at this cast.
        val selectedFilter = (fragment.homeViewModel.productCache[category.key] as FilterType.OptionType)
        // The filter's query label serves both as the key in the filter map and as the argument to
        // loadFilters.
        val filterKey = selectedFilter.filter.queryLabel

        fragment.homeViewModel.setFilters(mapOf(filterKey to selectedFilter))

        // If the feature is enabled, load the filters for the selected category
        if (UiSettings.Variation.showSelectedCategoryFilters) {
            fragment.homeViewModel.loadFilters(selectedFilter.filter.queryLabel)
        }

        fragment.mixpanel.track(
            "View All Clicked", JSONObject().apply {
                // With no selected store the name is null, and org.json's put then leaves the key
                // out of the event.
                put("Store Name", fragment.storesViewModel.selectedStore.value?.attributes?.name)
                put("Category Label", category.key)
            }
        )

        // Search is always told the filter is "category" here, unlike the option listener, which
        // passes its own filter key.
        fragment.findNavController().navigate(
            R.id.to_product_search,
            bundleOf("filter" to "category")
        )
    }

    private fun openProductFilter(filter: HomePageProductFilter, fragment: BaseHomeFragment) {
        val categoryFilterLabel = filter.filterQueryLabel

        // Builds a one-option filter from the home page filter's labels; the same filter query
        // label keys the map passed to setFilters.
        val option = Filter(
            filter.filterLabel,
            filter.filterQueryLabel,
            "filter",
            "",
            listOf(
                Option(filter.optionLabel, filter.optionQueryLabel, 0, null),
            )
        )

        val categoryFilter = FilterType.OptionType(option)

        val map = mapOf(categoryFilterLabel to categoryFilter)

        // The map holds a single entry, so this passes the same category filter under the same
        // key.
        fragment.homeViewModel.setFilters(mapOf(filter.filterQueryLabel to map.entries.first().value))

        // If the feature is enabled, load the filters for the selected category
        if (UiSettings.Variation.showSelectedCategoryFilters) {
            // Unlike the category path, loadFilters gets the option's query label, not the
            // filter's.
            fragment.homeViewModel.loadFilters(filter.optionQueryLabel)
        }

        fragment.mixpanel.track(
            "View All Clicked", JSONObject().apply {
                put("Store Name", fragment.storesViewModel.selectedStore.value?.attributes?.name)
                put("Category Label", filter.filterQueryLabel)
            }
        )

        fragment.findNavController().navigate(
            R.id.to_product_search,
            bundleOf("filter" to "category")
        )
    }

    private fun openPromotion(adapter: PromotionsPagerAdapter, promotion: PromotionsModel) {
        // Runs the click callback the adapter was constructed with, passing the promotion that was
        // held as owner.
        adapter.onItemClick.invoke(promotion)
    }

    companion object {
        const val ACTION_VIEW_ALL = 0
        const val ACTION_VIEW_CATEGORY = 1
        const val ACTION_ORDER_DETAILS = 2
        const val ACTION_PRODUCT = 3
        const val ACTION_PROMOTION = 4
    }
}
