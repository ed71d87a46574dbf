/*
 * Shows a bottom sheet form for editing a delivery address. When the given address has attributes,
 * onViewCreated fills the five fields from them, showing null parts as blank; otherwise the fields
 * start as the layout leaves them. The save button's clicks go to ClickDispatcher along with this
 * sheet.
 */
package com.evnefen.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evnefen.databinding.DialogUpdateAddressBinding
import com.evnefen.dispensary.components.views.molecules.bottomsheet.StandardHeaderBottomSheet
import com.evnefen.dispensary.domain.models.Address
import com.evnefen.dispensary.domain.models.AddressAttributes

/**
 * The delivery address form, filled with the customer's [address] when there is one. Its save button is
 * ClickDispatcher's action 2 (required fields, then the listener).
 */
class UpdateAddressDialog(private val address: Address?) : StandardHeaderBottomSheet() {

    interface Listener {
        fun onAddressUpdated(attributes: AddressAttributes)
    }

    /**
     * Both listener properties read and write this one field, so setting either one replaces the
     * other.
     */
    var listener: Listener? = null

    /** The profile hands its listener over under this name. */
    var addressListener: Listener?
        get() = listener
        set(value) { listener = value }

    lateinit var binding: DialogUpdateAddressBinding

    override fun getTitle(): String = "Delivery Address"

    override fun getSubtitle(): String? = null

    override fun showsCloseButton(): Boolean = true

    override fun createContent(inflater: LayoutInflater, container: ViewGroup?): View {
        // binding is lateinit, so it can be read only after createContent has run; onViewCreated
        // depends on that order.
        binding = DialogUpdateAddressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        address?.attributes?.let {
            binding.addressLine1Field.setText(it.street1.orEmpty())
            binding.addressLine2Field.setText(it.street2.orEmpty())
            binding.cityField.setText(it.city.orEmpty())
            binding.postalCodeField.setText(it.postalCode.orEmpty())
            binding.stateField.setText(it.state.orEmpty())
        }
        binding.saveButton.setOnClickListener(ClickDispatcher(2, this))
    }
}
