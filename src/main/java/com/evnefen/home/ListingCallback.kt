/*
 * Serves two unrelated roles behind one private constructor: an Epoxy bind callback that wires
 * product listing cells, and a Tasks success continuation that can put a config container into a
 * client's cache. The public constructors pick the role by what they store in the untyped fields.
 * The fragment-and-product constructor feeds onModelBound, while the client-and-container
 * constructor fixes mode at 2 and removing at true for then. Each entry point casts the fields
 * back to the types its role expects, so an instance must be used only through the interface that
 * matches the constructor that built it.
 */
package com.evnefen.home

import android.view.View
import androidx.fragment.app.Fragment
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.OnModelBoundListener
import com.evnefen.ListingBindingModel_
import com.evnefen.app.UiSettings
import com.evnefen.databinding.ViewHolderListingBinding
import com.evnefen.dispensary.domain.models.ProductAttributes
import com.evnefen.home.stores.BaseStoresWithSearchFragment
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigContainer

/**
 * Fields are held as Any so both roles can share them; removing is the favourite direction for
 * listings and the cache-write switch for then.
 */
class ListingCallback private constructor(
    private val mode: Int,
    private val fragment: Any,
    private val product: Any,
    private val removing: Boolean,
) :
    OnModelBoundListener<ListingBindingModel_, DataBindingEpoxyModel.DataBindingHolder>,
    SuccessContinuation<Void, ConfigContainer> {

    constructor(mode: Int, fragment: Fragment, product: ProductAttributes, removing: Boolean) :
        this(mode, fragment as Any, product as Any, removing)

    constructor(client: ConfigCacheClient, container: ConfigContainer) :
        this(2, client, container, true)

    override fun onModelBound(
        model: ListingBindingModel_,
        holder: DataBindingEpoxyModel.DataBindingHolder,
        position: Int
    ) {
        // Mode 0 binds for the home fragment; every other value, including 2, is treated as the
        // stores-with-search fragment.
        when(mode) {
            0 -> {
                val fragment = fragment as BaseHomeFragment
                val item = product as ProductAttributes
                val binding =
                    holder.dataBinding as ViewHolderListingBinding

                fragment.bindProductListing(
                    binding,
                    item
                )
                // Price labels are hidden whenever restricted mode is off; when it is on, they
                // keep whatever visibility the layout or binding gave them.
                if (!UiSettings.Modifier.isRestrictedMode()) {
                    binding.tvProductOriginalPrice.visibility = View.GONE
                    binding.tvProductFinalPrice.visibility = View.GONE
                }
                binding.imageView.setOnClickListener(
                    ProductClickListener(
                        mode = ProductClickListener.HOME_FRAGMENT,
                        fragment = fragment,
                        product = item,
                        removing = removing,
                    )
                )
            }
            else -> {
                val fragment =
                    fragment as BaseStoresWithSearchFragment
                val item = product as ProductAttributes
                val binding = holder.dataBinding as ViewHolderListingBinding

                if (!UiSettings.Modifier.isRestrictedMode()) {
                    binding.tvProductOriginalPrice.visibility = View.GONE
                    binding.tvProductFinalPrice.visibility = View.GONE
                }
                binding.imageView.setOnClickListener(
                    ProductClickListener(
                        mode = ProductClickListener.STORES_SEARCH_FRAGMENT,
                        fragment = fragment,
                        product = item,
                        removing = removing,
                    )
                )
            }
        }

    }

    override fun then(result: Void?): Task<ConfigContainer> {
        val client = fragment as ConfigCacheClient
        val container = product as ConfigContainer
        // Only a true removing value, which the config constructor always sets, writes the
        // container into the client's cached task, and the write happens under a lock on the
        // client.
        if (removing) {
            synchronized(client) {
                client.cachedContainerTask = Tasks.forResult(container)
            }
        }
        return Tasks.forResult(container)
    }
}
