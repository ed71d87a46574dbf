/*
 * Handles a URL result by hiding the activity's loader, then opening the URL in a viewing app when
 * there is no error, or showing an error dialog with the message.
 */
package com.evnefen.home.promotions

import android.content.Intent
import android.net.Uri
import com.evnefen.dispensary.components.utils.displayMessageDialog
import com.evnefen.home.MainActivity

private class UrlEventHandler(
    private val fragment: BasePromotionsFragment
) : (String, String?) -> Unit {
    override fun invoke(url: String, error: String?) {
        (fragment.requireActivity() as? MainActivity)?.hideLoader()

        // A null error means the URL is opened.
        if (error == null) {
            Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
                // Started from the fragment, which must still be attached because requireActivity
                // is called first.
                fragment.startActivity(this)
            }
        } else {
            fragment.requireActivity()
                .displayMessageDialog(
                    iconRes = com.google.android.material.R.drawable.mtrl_ic_error,
                    title = "Error",
                    description = error
                )
        }
    }
}
