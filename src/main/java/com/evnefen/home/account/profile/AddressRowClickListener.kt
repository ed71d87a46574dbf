/*
 * Opens UpdateAddressDialog on every click and gives it a listener bound to both the profile
 * fragment and that dialog.
 */
package com.evnefen.home.account.profile

import android.view.View
import com.evnefen.dialogs.UpdateAddressDialog
import com.evnefen.dispensary.domain.models.Address

/**
 * The profile's address row: opens the delivery address form filled with [address], whose result goes to the
 * profile's AddressUpdateListener. This is SignupActionClickListener's action 3 ([action]), the one the row uses;
 * that dispatcher takes a non-null target, and the customer's address may be null.
 */
class AddressRowClickListener(
    private val address: Address?,
    private val action: Int,
    private val fragment: ProfileFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val dialog = UpdateAddressDialog(address)
        // Shown in the fragment's child manager, so the dialog belongs to the profile screen and
        // is removed with it.
        dialog.show(fragment.childFragmentManager, "UpdateAddressDialog")
        // The listener is set right after show; show only commits a transaction, so the dialog
        // view does not exist yet when it is assigned.
        dialog.addressListener = AddressUpdateListener(fragment, dialog)
    }
}
