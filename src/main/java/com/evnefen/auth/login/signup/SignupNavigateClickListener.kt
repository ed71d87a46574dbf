/*
 * Returns from the signup screen by calling navigateUp on the fragment's NavController whenever
 * the bound view is clicked.
 */
package com.evnefen.auth.login.signup

import android.view.View
import androidx.navigation.fragment.findNavController

class SignupNavigateClickListener(
    val fragment: SignupFragment,
    // 0 and any other value both navigate up
    val type: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                fragment.findNavController()
                    .navigateUp()
            }
            else -> {
                fragment.findNavController()
                    .navigateUp()
            }
        }
    }
}
