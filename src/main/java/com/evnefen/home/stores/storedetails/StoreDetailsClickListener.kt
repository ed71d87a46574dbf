/*
 * Routes taps on the store details screen by kind: back, the two hours sheets, the store's review
 * link, or confirming the store and returning home. The hours sheets differ only in the "type"
 * argument that HoursOpenDialog reads.
 */
package com.evnefen.home.stores.storedetails

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.springbig.clearChoice.R

class StoreDetailsClickListener(val fragment: StoreDetailsFragment, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                fragment.findNavController().popBackStack()
            }
            1 -> {
                val dialog = HoursOpenDialog().apply {
                    arguments = bundleOf("type" to "operation")
                }
                dialog.show(
                    fragment.childFragmentManager,
                    HoursOpenDialog::class.simpleName
                )
            }
            2 -> {
                val dialog = HoursOpenDialog().apply {
                    arguments = bundleOf("type" to "delivery")
                }
                dialog.show(
                    fragment.childFragmentManager,
                    HoursOpenDialog::class.simpleName
                )
            }
            // Nothing happens when no store is selected or the review URL is null or empty;
            // otherwise the link opens with ACTION_VIEW.
            3 -> {
                val intent = Intent(Intent.ACTION_VIEW)
                fragment.storesViewModel.selectedStore.value?.let { selectedStore ->
                    selectedStore.attributes.googleReviewUrl?.let { url ->
                        if (url.isNotEmpty()) {
                            intent.data = Uri.parse(selectedStore.attributes.googleReviewUrl)
                            fragment.startActivity(intent)
                        }
                    }
                }
            }
            else -> {
                // Re-selects the store already shown, which needs selectedStore to be set since !!
                // throws otherwise, then pops back to the home destination, keeping home itself on
                // the stack (inclusive false).
                fragment.storesViewModel.selectStore(
                    fragment.storesViewModel.selectedStore.value!!
                )

                val navController = fragment.findNavController()
                navController.popBackStack(R.id.home, false)
            }
        }
    }
}
