/*
 * Shows and edits the signed-in user's profile. Each user value that arrives repaints the rows,
 * caches its attributes and rebinds every click listener. Those listener classes read
 * userViewModel and userAttributes back from this fragment. Tenant server settings decide whether
 * the identification and password rows are shown. An updated user carrying newEmail can also send
 * the app to email verification. onResume asks for the user again each time the screen comes back.
 */
package com.evnefen.home.account.profile

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import coil.Coil
import coil.load
import coil.request.ImageRequest
import com.evnefen.app.UiSettings
import com.evnefen.auth.AuthActivity
import com.evnefen.databinding.FragmentProfileBinding
import com.evnefen.dispensary.domain.models.UserAttributes
import com.evnefen.home.MainActivity
import com.evnefen.viewmodels.UserViewModel
import com.springbig.clearChoice.R
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Profile screen; both currentUser and updatedUser LiveData carry the user record here, and either
 * one repaints the same rows.
 */
class ProfileFragment : Fragment() {
    /**
     * Koin's activityViewModel gives the instance scoped to the host activity, so every fragment
     * of that activity shares it.
     */
    val userViewModel: UserViewModel by activityViewModel()
    /**
     * Resolved once, on first use. Later reads go through this cached reference.
     */
    private val tenantSettings by lazy { UiSettings.Modifier.serverSettings }
    /**
     * Set in onCreateView. Reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentProfileBinding
    /**
     * The last user attributes shown. The email and phone listeners compare against them to skip
     * unchanged values.
     */
    var userAttributes: UserAttributes? = null

    /**
     * Registered while the fragment is being constructed, before it is created, as
     * registerForActivityResult requires.
     */
    val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri: Uri? ->
            if (uri != null) {
                // Coil decodes the picked image and hands it to ProfileImageTarget, which saves
                // and uploads it. A cancelled pick gives a null uri and does nothing.
                Coil.imageLoader(requireContext())
                    .enqueue(
                        ImageRequest.Builder(requireContext())
                            .data(uri)
                            .target(ProfileImageTarget(this))
                            .build()
                    )
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity() as? MainActivity)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Requests the user on every resume, not only the first time the screen is shown.
        userViewModel.getCurrentUser()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are looked up by tag, so a layout without that tag is skipped through ?. instead
        // of crashing.
        binding.root.findViewWithTag<View>("ll_identification")?.visibility =
            if (tenantSettings.isIdsEnabled) View.VISIBLE else View.GONE
        binding.root.findViewWithTag<View>("ll_reset_holder")?.visibility =
            if (tenantSettings.showUpdatePassword == true) View.VISIBLE else View.GONE
        // Bound once here so taps work before any user arrives. At that point the address and
        // userAttributes are still null.
        setupViewEvents()
        binding.lifecycleOwner = this
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not get it twice.
        userViewModel.currentUser.observe(viewLifecycleOwner) {
            it?.let {
                binding.attributes = it.attributes
                binding.dateOfBirthRow.value = it.attributes.dob
                // The address row keeps its previous text when the user has no street1.
                it.relationships?.address?.attributes?.street1?.let { it1 ->
                    binding.addressRow.value = it1
                }
                if (it.attributes.idTypeFormatted != null) {
                    binding.identificationRow.value = it.attributes.idTypeFormatted
                } else {
                    binding.identificationRow.value = null
                }
                // A null or empty avatar falls back to the bundled default image.
                if (it.attributes.avatar.isNullOrEmpty()){
                    binding.ivProfileImage.load(R.drawable.da_components_ic_default_user_avatar)
                } else {
                    binding.ivProfileImage.load(it.attributes.avatar)
                }
                // Applies the pending binding changes now instead of waiting for the next frame.
                binding.executePendingBindings()
                userAttributes = it.attributes
                // Rebinding makes the address listener capture this user's address.
                setupViewEvents()
            }
        }
        // Repaints the same rows in the same way as the currentUser observer above.
        userViewModel.updatedUser.observe(viewLifecycleOwner) {
            it?.let {
                binding.attributes = it.attributes
                binding.dateOfBirthRow.value = it.attributes.dob

                it.relationships?.address?.attributes?.street1?.let { it1 ->
                    binding.addressRow.value = it1
                }

                if (it.attributes.idTypeFormatted != null) {
                    binding.identificationRow.value = it.attributes.idTypeFormatted
                } else {
                    binding.identificationRow.value = null
                }

                if (it.attributes.avatar.isNullOrEmpty()){
                    binding.ivProfileImage.load(R.drawable.da_components_ic_default_user_avatar)
                } else {
                    binding.ivProfileImage.load(it.attributes.avatar)
                }

                binding.executePendingBindings()
                userAttributes = it.attributes
                setupViewEvents()

                // Only updated users trigger this step. It reads serverSettings directly rather
                // than the cached tenantSettings, and with a newEmail present it starts email
                // verification.
                if (UiSettings.Modifier.serverSettings.requireEmailVerification == true) {
                    it.attributes.newEmail?.let { newEmail ->
                        AuthActivity.startEmailUpdate(requireActivity(), newEmail, false)
                    }
                }
            }
        }
    }

    /**
     * Attaches one listener per row. Each ProfileClickListener gets its own integer code, except
     * the address row, which uses AddressRowClickListener.
     */
    fun setupViewEvents() {
        // Overwrites userAttributes from currentUser, even when called from the updatedUser observer.
        userAttributes = userViewModel.currentUser.value?.attributes
        binding.backIcon.setOnClickListener(ProfileClickListener(this, 0))
        binding.ivProfileImage.setOnClickListener(
            ProfileClickListener(
                this,
                1
            )
        )
        binding.emailRow.root.setOnClickListener(
            ProfileClickListener(
                this,
                2
            )
        )
        binding.dateOfBirthRow.root.setOnClickListener(
            ProfileClickListener(
                this,
                3
            )
        )
        binding.nameRow.root.setOnClickListener(
            ProfileClickListener(
                this,
                4
            )
        )
        binding.phoneRow.root.setOnClickListener(
            ProfileClickListener(
                this,
                5
            )
        )
        binding.resetPasswordLayout.setOnClickListener(
            ProfileClickListener(
                this,
                6
            )
        )
        binding.root.findViewWithTag<View>("delete")?.setOnClickListener(
            ProfileClickListener(
                this,
                7
            )
        )
        // Captured at binding time, so the address listener keeps this value until setupViewEvents
        // runs again.
        val address = userViewModel.currentUser.value?.relationships?.address
        binding.addressRow.root.setOnClickListener(
            AddressRowClickListener(
                address,
                3,
                this
            )
        )
        binding.identificationRow.root.setOnClickListener(
            ProfileClickListener(
                this,
                8
            )
        )
    }

    /** The customer's attributes and view model under the names the click listeners use. */
    val attributes get() = userAttributes
    val viewModel get() = userViewModel

    companion object
}
