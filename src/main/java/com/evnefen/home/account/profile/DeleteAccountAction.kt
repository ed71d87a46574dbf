/*
 * A no-argument action that deletes the account through the view model. When that succeeds, it
 * clears the stored auth token, logs out and restarts MainActivity.
 */
package com.evnefen.home.account.profile

import android.content.Intent
import com.evnefen.home.MainActivity

internal class DeleteAccountAction(private val fragment: ProfileFragment) : () -> Unit {
    override operator fun invoke() {
        fragment.userViewModel.deleteAccount { _, error ->
            if (error == null) {
                val userViewModel = fragment.userViewModel
                userViewModel.preferences.remove("auth_token")
                userViewModel.userRepository.logout()
                // The old activity is finished first, and the new MainActivity is then started
                // from it as a fresh task entry.
                fragment.requireActivity().finish()
                fragment.requireActivity().startActivity(
                    Intent(
                        fragment.requireContext(),
                        MainActivity::class.java
                    )
                )
            }
        }
    }
}
