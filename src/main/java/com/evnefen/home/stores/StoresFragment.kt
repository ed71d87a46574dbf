/*
 * A store picker with a list and a map. onAttach takes the selection listener from the host
 * context. onViewCreated installs the list builder, seeds the position from the last known
 * location, and on each store-list update rebuilds the rows and hands the stores to the map
 * fragment's callback. The two public methods close the picker and notify the listener, and only
 * clearCartAndChangeLocation selects a store first.
 */
package com.evnefen.home.stores

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.evnefen.StoreBindingModel_
import com.evnefen.databinding.FragmentStoresBinding
import com.evnefen.dispensary.components.extensions.popBackStackIfNeeded
import com.evnefen.dispensary.domain.models.StoreModel
import com.evnefen.dispensary.domain.DEFAULT_LAT
import com.evnefen.dispensary.domain.DEFAULT_LNG
import com.evnefen.viewmodels.StoresViewModel
import com.evnefen.viewmodels.UserViewModel
import com.google.android.gms.maps.SupportMapFragment
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The store picker that slides up over the main screen: one row per store; a tap selects the
 * store (StoreClickListener kind 0) and tells the selection listener.
 */
class StoresFragment : Fragment() {

    val storesViewModel: StoresViewModel by activityViewModel()
    /**
     * This holds the lazy delegate itself, so callers read it with .value.
     */
    val userViewModel = activityViewModel<UserViewModel>()
    /**
     * This is null when the host does not implement the interface, and the calls below are then
     * skipped.
     */
    var selectionListener: StoreSelectionListener? = null
    val defaultLatitude = DEFAULT_LAT
    val defaultLongitude = DEFAULT_LNG
    /**
     * These start at the defaults and change only when a last known location is found.
     */
    var currentLatitude = defaultLatitude
    var currentLongitude = defaultLongitude
    private lateinit var binding: FragmentStoresBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The as? cast gives null instead of throwing for a host without the interface.
        selectionListener = context as? StoreSelectionListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentStoresBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.withModels {
            storesViewModel.storeListLiveData.value?.data?.forEach { store ->
                StoreBindingModel_().apply {
                    id(store.id)
                    title = store.attributes.name
                    address = store.attributes.address
                    // The status text is resolved from resources on each build, so it follows the
                    // store's current open flag.
                    status = if (store.attributes.open) getString(com.springbig.clearChoice.R.string.store_status_open) else getString(com.springbig.clearChoice.R.string.store_status_closed)
                    onClick = StoreClickListener(0, this@StoresFragment, store)
                    // Kind 0 is passed to StoreStatusBinder, where the Stores tab passes 1.
                    boundListener = StoreStatusBinder(store, this@StoresFragment, 0)
                }.addTo(this)
            }
        }
        // The location is read once per view creation. With no permission or no fix, the defaults
        // stay.
        lastKnownLocation()?.let { currentLatitude = it.latitude; currentLongitude = it.longitude }
        // Each new list both rebuilds the rows and registers a fresh map callback with those
        // stores.
        storesViewModel.storeListLiveData.observe(viewLifecycleOwner) { stores ->
            binding.recyclerView.requestModelBuild()
            // The map shows the user and one marker per store once Google's map is ready.
            (childFragmentManager.findFragmentById(com.springbig.clearChoice.R.id.map) as? SupportMapFragment)
                ?.getMapAsync(StoreMarkersMapCallback(this, stores))
        }
    }

    /** The phone's last known position, when location access is granted. */
    private fun lastKnownLocation(): Location? {
        // Only fine location is checked, so a coarse-only grant returns null.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) return null
        val locationManager = requireContext().getSystemService(LocationManager::class.java) ?: return null
        // GPS is tried first, then the network provider. Both give null when there is no recent
        // fix.
        return locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            ?: locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
    }

    /** Keeps the current store: the cart stays as it is and the picker closes. */
    fun clearCartOnly(fragment: StoresFragment) {
        // Both methods act on the fragment passed in, not on the instance they are called on.
        fragment.popBackStackIfNeeded()
        fragment.selectionListener?.onStoreSelected()
    }

    /** Switches to the chosen store; the cart of the old store is dropped with the selection. */
    fun clearCartAndChangeLocation(fragment: StoresFragment, store: StoreModel) {
        // The store is selected before the picker closes and before the listener is told.
        fragment.storesViewModel.selectStore(store)
        fragment.popBackStackIfNeeded()
        fragment.selectionListener?.onStoreSelected()
    }
}
