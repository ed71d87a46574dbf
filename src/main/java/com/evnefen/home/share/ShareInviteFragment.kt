/*
 * Builds the referral invite screen, which shows the user's referral code and a description from
 * the server settings. It composes one share message when the view is created. The copy button
 * puts that message on the clipboard, and the share button offers it to other apps through the
 * system chooser. Both buttons use the same message. The view binding is created in onCreateView
 * and is only read from onViewCreated onward.
 */
package com.evnefen.home.share

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.evnefen.app.UiSettings
import com.evnefen.databinding.FragmentShareInviteBinding
import com.evnefen.dispensary.domain.models.SettingsAttributes
import com.evnefen.viewmodels.UserViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class ShareInviteFragment : Fragment() {
    private val userViewModel by activityViewModel<UserViewModel>()
    lateinit var binding: FragmentShareInviteBinding
    private val userSession: UserSession by inject()
    private val apiClient: ApiClient by inject()
    /**
     * Read once, when the fragment instance is constructed. The message text below re-reads the
     * server settings at view creation instead.
     */
    private val settings: SettingsAttributes = UiSettings.getServerSettings()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentShareInviteBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {
        const val INITIAL_STATE = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The description text is only replaced when the server supplies one; otherwise the
        // layout's own text stays.
        settings.referralDescription?.let {
            binding.tvDescription.text = it
        }

        // The code is read once from the current user value, so later updates to the user do not
        // refresh this label.
        binding.tvLink.text = userViewModel.user.value?.attributes?.referralCode

        binding.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }

        // Falls back to a generic invite naming the dispensary when the server has no
        // Android-specific referral message. An absent dispensary name becomes an empty string.
        var referralMessage = UiSettings.getServerSettings().referralMessageAndroid
        if (referralMessage == null) {
            referralMessage = "Download the new ${settings.dispensaryName ?: ""} app and get rewards points just for signing up."
        }

        // Built once, and captured by both click listeners below, so copy and share always hand
        // out identical text.
        val fullReferralMessage =
            "$referralMessage Use my code when you sign up: ${userViewModel.user.value?.attributes?.referralCode}"

        binding.btCopyLink.setOnClickListener {
            // When the fragment is detached, context is null and the click does nothing.
            context?.let {
                val clipboard =
                    ContextCompat.getSystemService(it, ClipboardManager::class.java)
                val clip = ClipData.newPlainText("text", fullReferralMessage)
                // The clip is only set if the clipboard service was resolved; the toast is shown
                // either way.
                clipboard?.setPrimaryClip(clip)
                Toast.makeText(it, "copied", Toast.LENGTH_SHORT).show()
            }
        }

        binding.btShare.setOnClickListener {
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, fullReferralMessage)
            }
            // Wrapping in a chooser with a null title makes the system list every app that accepts
            // plain text on each share, instead of reusing a default app.
            startActivity(Intent.createChooser(shareIntent, null))
        }
    }
}
