/*
 * Callback taking a URL and an optional error. It hides the main activity's loader, then opens the
 * URL when the error is null, or otherwise shows an error dialog with the error text.
 */
package com.evnefen.utils

import androidx.fragment.app.Fragment
import com.evnefen.dispensary.components.utils.displayMessageDialog
import com.evnefen.home.MainActivity
import io.intercom.android.R

internal class NotificationLinkHandler(private val fragment: Fragment) : (String, String?) -> Unit {
    override fun invoke(url: String, error: String?) {

        (fragment.requireActivity() as? MainActivity)?.hideLoader()

        if(error == null){
            (fragment.requireActivity() as? MainActivity)?.openUrl(url)
        } else {
            // The dialog is shown for any activity, while hiding the loader and opening the URL
            // happen only when the activity is a MainActivity.
            displayMessageDialog(
                fragment.requireActivity(),
                R.drawable.mtrl_ic_error,
                "Error",
                error
            )
        }

    }
}
