/*
 * Opens the phone dialer with the given number filled in but not called. Both branches build the
 * same ACTION_DIAL intent, so every action value behaves the same way.
 */
package com.evnefen.home.delivery

import android.content.Intent
import android.net.Uri
import android.view.View

class DeliveryPhoneClickListener(private val fragment: DeliveryDetailsFragment, private val phone: String, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val intent = Intent(
                    Intent.ACTION_DIAL,
                    Uri.parse("tel:$phone")
                )
                fragment.startActivity(intent)
            }
            else -> {
                val intent = Intent(
                    Intent.ACTION_DIAL,
                    Uri.parse("tel:$phone")
                )
                fragment.startActivity(intent)
            }
        }
    }
}
