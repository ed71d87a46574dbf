/*
 * Sends an address submitted in the update dialog to the user view model as five separate parts,
 * then closes that dialog when the call reports back.
 */
package com.evnefen.home.account.profile

import com.evnefen.dialogs.UpdateAddressDialog
import com.evnefen.dispensary.domain.models.AddressAttributes

internal class AddressUpdateListener(
    private val profileFragment: ProfileFragment,
    private val addressDialog: UpdateAddressDialog
) :
    UpdateAddressDialog.Listener {
    override fun onAddressUpdated(attributes: AddressAttributes) {
        // The callback ignores both its result and its error, so the dialog also closes when the
        // update fails.
        profileFragment.userViewModel.updateDeliveryAddress(
            attributes.street1,
            attributes.street2,
            attributes.city,
            attributes.state,
            attributes.postalCode
        ) { _, _ ->
            addressDialog.dismissDialog()
        }
    }
}
