/*
 * Lists the activity's stores in an Epoxy list filtered by the search field. The builder reads the
 * field's current text and StoresViewModel's list on every build. A text change and a new store
 * list both request a rebuild. Each card gets five StoreActionClickListeners that differ only in
 * their kind number, plus a StoreStatusBinder with kind 1.
 */
package com.evnefen.home.stores

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.OnModelBoundListener
import com.evnefen.Store2BindingModel_
import com.evnefen.app.UiSettings
import com.evnefen.databinding.FragmentStoresWithSearchBinding
import com.evnefen.dispensary.domain.models.SettingsAttributes
import com.evnefen.viewmodels.HomeViewModel
import com.evnefen.viewmodels.StoresViewModel
import com.evnefen.viewmodels.UserViewModel
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The Stores tab: every store as a card (open/closed, pickup and delivery, directions, call, details,
 * order now), narrowed to the stores whose name or address holds the text typed in the search field.
 * Its row listeners read the view models through getX() as well as through the properties.
 */
open class BaseStoresWithSearchFragment : Fragment() {
    /**
     * The JvmName renames the property getter on the JVM so it does not clash with the
     * getHomeViewModel() function below. The same applies to userViewModel.
     */
    @get:JvmName("homeViewModelValue")
    val homeViewModel: HomeViewModel by activityViewModel()
    @get:JvmName("userViewModelValue")
    val userViewModel: UserViewModel by activityViewModel()
    /**
     * This is private, and outside callers reach it through getStoresViewModel().
     */
    private val stores: StoresViewModel by activityViewModel()
    val mixpanel: MixpanelAPI by inject()
    /**
     * Settings are read the first time they are used and kept for this fragment instance.
     */
    val settings: SettingsAttributes by lazy { UiSettings.getServerSettings() }
    lateinit var binding: FragmentStoresWithSearchBinding

    fun getHomeViewModel() = homeViewModel

    fun getUserViewModel() = userViewModel

    fun getStoresViewModel() = stores

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentStoresWithSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.listing.withModels {
            // The text is trimmed, so a field holding only spaces shows every store.
            val query = binding.etSearch.text?.toString().orEmpty().trim()
            stores.storeListLiveData.value?.data
                ?.filter { query.isEmpty() || it.attributes.name.contains(query, true) || it.attributes.address.orEmpty().contains(query, true) }
                ?.forEach { store ->
                    Store2BindingModel_().apply {
                        // The store id serves as the Epoxy id, so a rebuild updates existing cards
                        // instead of replacing them.
                        id(store.id)
                        title = store.attributes.name
                        address = store.attributes.address
                        image = store.relationships?.images?.firstOrNull()?.attributes?.url
                        // Chat is switched off on every card here, even though onChatClick is
                        // still set.
                        hasChat = false
                        onClick = StoreActionClickListener(this@BaseStoresWithSearchFragment, store, 1)
                        onDirectionsClick = StoreActionClickListener(this@BaseStoresWithSearchFragment, store, 0)
                        onChatClick = StoreActionClickListener(this@BaseStoresWithSearchFragment, store, 2)
                        onCallClick = StoreActionClickListener(this@BaseStoresWithSearchFragment, store, 3)
                        onOrderNowClick = StoreActionClickListener(this@BaseStoresWithSearchFragment, store, 4)
                        // Generic types are erased at runtime. The cast therefore only checks that
                        // StoreStatusBinder is an OnModelBoundListener.
                        @Suppress("UNCHECKED_CAST")
                        modelBoundListener = StoreStatusBinder(store, this@BaseStoresWithSearchFragment, 1)
                            as OnModelBoundListener<Store2BindingModel_, DataBindingEpoxyModel.DataBindingHolder>
                    }.addTo(this)
                }
        }
        // Every edit rebuilds the list. Epoxy diffs by id, so only added or removed cards change.
        binding.etSearch.doAfterTextChanged { binding.listing.requestModelBuild() }
        stores.storeListLiveData.observe(viewLifecycleOwner) { binding.listing.requestModelBuild() }
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
