package com.evnefen.home.account.profile

import android.view.View
import com.evnefen.dialogs.UpdateAddressDialog
import com.evnefen.dispensary.domain.models.Address

/**
 * The profile's address row: opens the delivery address form filled with [address], whose result goes to the
 * profile's AddressUpdateListener. This is SignupActionClickListener's action 3 ([action]), the one the row uses;
 * that dispatcher stays out of the build (its sign-up and phone branches name views that no layout has).
 */
class AddressRowClickListener(
    private val address: Address?,
    private val action: Int,
    private val fragment: ProfileFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val dialog = UpdateAddressDialog(address)
        dialog.show(fragment.childFragmentManager, "UpdateAddressDialog")
        dialog.addressListener = AddressUpdateListener(fragment, dialog)
    }
}
