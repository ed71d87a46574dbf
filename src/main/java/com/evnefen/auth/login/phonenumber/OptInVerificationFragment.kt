/*
 * Shows the screen where a user enters a name and phone number to opt in to text messages.
 * onCreateView inflates the binding, which OptInClickListener later reads directly. onViewCreated
 * sets the texts and gives each button a listener whose code is an offset from DEFAULT_CODE.
 */
package com.evnefen.auth.login.phonenumber

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evnefen.app.UiSettings
import com.evnefen.databinding.FragmentPhoneNumberVerificationBinding
import com.evnefen.dispensary.domain.services.SharedPrefsService
import com.evnefen.viewmodels.UserViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class OptInVerificationFragment: Fragment() {
    /**
     * This view model is scoped to the activity, so a user refresh started here is seen by other
     * fragments of the same activity.
     */
    val userViewModel: UserViewModel by activityViewModel()
    val sharedPrefsService: SharedPrefsService by inject()
    /**
     * This is assigned in onCreateView, and reading it earlier throws.
     */
    lateinit var binding : FragmentPhoneNumberVerificationBinding
    companion object{
        /**
         * The listener codes are this value plus 0, 1 or 2.
         */
        const val DEFAULT_CODE = 0
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPhoneNumberVerificationBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.label.setText("Confirm Text Message Registration")
        val optinAgreement = UiSettings.getServerSettings().textOptinAgreement
        // When the server settings give no agreement text, the layout's own text stays.
        if (optinAgreement != null) {
            binding.tvVerificationSpiel.setText(optinAgreement)
        }
        // These offsets must match the branches in OptInClickListener.onClick.
        binding.btCancel.setOnClickListener(OptInClickListener(this, DEFAULT_CODE))
        binding.ivBack.setOnClickListener(OptInClickListener(this, DEFAULT_CODE + 1))
        binding.btSendVerificationCode.setOnClickListener(OptInClickListener(this,DEFAULT_CODE + 2))
    }
}
