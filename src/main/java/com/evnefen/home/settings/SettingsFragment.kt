package com.evnefen.home.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.evnefen.databinding.FragmentSettingsBinding
import com.evnefen.home.MainActivity
import com.evnefen.viewmodels.UserViewModel
import com.springbig.clearChoice.R
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Settings screen for notification and SMS opt-in switches; leaves right away when no user is
 * logged in.
 */
class SettingsFragment : Fragment() {
    companion object {
        private const val defaultCode = 0
    }

    /**
     * Shared with the activity, so currentUser and the rest come from the same model
     * other screens use.
     */
    val viewModel: UserViewModel by activityViewModel()

    lateinit var binding: FragmentSettingsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_settings, container, false)
        binding = FragmentSettingsBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a login there is no user to load, so the screen backs out before any loader or
        // listener is set.
        if (!viewModel.authInteractor.isLoggedIn()) {
            findNavController().navigateUp()
            return
        }
        (requireActivity() as MainActivity).showLoader()
        val notificationsEnabled = NotificationManagerCompat.from(requireContext())
            .areNotificationsEnabled()
        // Set before the listener is attached, so showing the system state does not open system
        // settings.
        binding.vNotification.isChecked = notificationsEnabled
        binding.vNotification.setOnCheckedChangeListener(SwitchCheckedListener(this, 1))
        binding.ivBack.setOnClickListener(NavigateUpClickListener(this))
        // Runs on every currentUser update, each time hiding the loader shown above and
        // refreshing the SMS switch.
        viewModel.currentUser.observe(viewLifecycleOwner) {
            (requireActivity() as MainActivity).hideLoader()
            // Detach the listener so restoring the saved state does not trigger opt-in/opt-out
            binding.vSmsOptIn.setOnCheckedChangeListener(null)
            // A missing value or attribute counts as not opted in.
            val smsOptedIn = viewModel.currentUser.value?.attributes?.allowedSms ?: false
            binding.vSmsOptIn.isChecked = smsOptedIn
            binding.vSmsOptIn.setOnCheckedChangeListener(SwitchCheckedListener(this, 0))
        }
        // Loads the user, which should update currentUser and hide the loader.
        viewModel.getCurrentUser()
    }
}
