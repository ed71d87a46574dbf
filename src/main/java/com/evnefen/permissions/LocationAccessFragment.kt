/*
 * Shows a screen asking the user to turn on location, with explanatory text chosen by whether
 * server settings enable geofencing. The host is captured as a Listener when attached, and the
 * view binding is created in onCreateView. onViewCreated then applies UI settings, wires the
 * enable button to a ClickDispatcher built with this fragment, and picks the text.
 */
package com.evnefen.permissions

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evnefen.app.UiSettings
import com.evnefen.databinding.FragmentLocationAccessBinding
import com.evnefen.dialogs.ClickDispatcher
import com.evnefen.dispensary.domain.services.SharedPrefsService
import com.springbig.clearChoice.R
import org.koin.android.ext.android.inject

class LocationAccessFragment : Fragment(){

    val sharedPrefs: SharedPrefsService by inject()

    /**
     * Set only in onCreateView, so any use before the view exists throws.
     */
    lateinit var binding: FragmentLocationAccessBinding

    var listener: Listener? = null

    interface Listener {
        fun onLocationServiceRequested()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement Listener leaves listener null instead of failing the
        // cast.
        listener = context as? Listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLocationAccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before serverSettings is read below.
        UiSettings.applyConfig(resources, sharedPrefs)
        binding.btEnableLocationService.setOnClickListener(ClickDispatcher(24, this))
        // Comparing with true makes a null flag show the disabled text.
        if (UiSettings.Modifier.serverSettings.isGeofencingEnabled == true) {
            binding.spielText.text = getString(R.string.location_access_geofence_enabled)
        } else {
            binding.spielText.text = getString(R.string.location_access_geofence_disabled)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
