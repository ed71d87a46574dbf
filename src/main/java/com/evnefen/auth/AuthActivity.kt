/*
 * Hosts the authentication navigation graph and chooses its first screen from the launching
 * intent's extras. onCreate sets up the window, layout and UI config, then, if the graph is on the
 * OTP login destination, either seeds the view model with a phone number or new e-mail and opens
 * verification, or moves to the main login screen. It then collects view model events while the
 * lifecycle is at least started and closes the activity on login success or e-mail cancel. The
 * companion helpers build the intents carrying the extras that onCreate reads.
 */
package com.evnefen.auth

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import com.evnefen.app.UiSettings
import com.evnefen.auth.login.verify.VerificationType
import com.evnefen.dispensary.domain.services.SharedPrefsService
import com.evnefen.viewmodels.AuthViewModel
import com.springbig.clearChoice.R
import com.evnefen.databinding.ActivityAuthBinding
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AuthActivity : AppCompatActivity() {

    val sharedPrefsService: SharedPrefsService by inject()

    lateinit var navController: NavHostController
    val authViewModel: AuthViewModel by viewModel()

    /**
     * Lazy, so the intent is read only when a phone or e-mail branch first compares against it;
     * API 33 added the class-typed overload, and older levels use the deprecated one with a cast.
     */
    val verificationType: VerificationType by lazy {
        with(intent) {
            if (Build.VERSION.SDK_INT >= 33) {
                getSerializableExtra("type", VerificationType::class.java)
            } else {
                @Suppress("DEPRECATION")
                getSerializableExtra("type") as VerificationType
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (UiSettings.Variation.setMainStatusBarColor) {
            window.statusBarColor = ContextCompat.getColor(this, R.color.status_bar_auth)
        }
        val binding = ActivityAuthBinding.inflate(layoutInflater)
        setContentView(binding.root)

        UiSettings.applyConfig(resources, sharedPrefsService)

        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment_activity_auth) as NavHostFragment
        // Cast so the controller fits the lateinit NavHostController property.
        navController = navHostFragment.navController as NavHostController

        // On the OTP login start screen, jump straight to verification when a phone number or new e-mail was passed in
        navController.currentDestination?.takeIf { it.id == R.id.login_via_otp }?.apply {
            val ph = intent.getStringExtra("phoneNumber")
            val newEmail = intent.getStringExtra("newEmail")
            if (ph != null) {
                authViewModel.initPhone(ph)
                // A verification request is sent only for PHONE, yet the screen is always opened
                // with PHONE_UPDATE, whatever type was passed.
                if (verificationType == VerificationType.PHONE) {
                    authViewModel.verify(verificationType)
                }
                navController.navigate(
                    resId = R.id.to_verify_phone,
                    args = bundleOf("type" to VerificationType.PHONE_UPDATE)
                )
            } else if (newEmail != null) {
                // A missing extra counts as true; startEmailUpdate with resend = false still opens
                // the verification screen but skips the verify call.
                val sendOtp = intent.getBooleanExtra("resend", true)
                authViewModel.initEmail(newEmail)
                if (verificationType == VerificationType.EMAIL_UPDATE && sendOtp) {
                    authViewModel.verify(verificationType)
                }
                navController.navigate(
                    resId = R.id.to_verify_phone,
                    args = bundleOf("type" to VerificationType.EMAIL_UPDATE)
                )
            } else {
                val config = UiSettings.Modifier.serverSettings
                // Restricted mode with OTP login allowed keeps the user on the OTP screen; a null
                // allowLoginWithOtp counts as not allowed, so navigation proceeds to the main
                // login.
                if (UiSettings.Modifier.isRestrictedMode() && config.allowLoginWithOtp == true) {
                    return@apply
                }
                navController.navigate(R.id.login_via_otp_to_login_main)
            }
        }

        lifecycle.coroutineScope.launch {
            authViewModel.eventStream.flowWithLifecycle(lifecycle).collect {
                // Only LoginSuccess sets RESULT_OK, so an e-mail cancel finishes with the default
                // result.
                if (it is AuthUiState.LoginSuccess || it == AuthUiState.EmailCancelSuccess) {
                    if (it is AuthUiState.LoginSuccess) setResult(RESULT_OK)
                    this@AuthActivity.finish()
                }
            }
        }
    }

    companion object {
        /**
         * A null phoneNumber leaves both extras absent in onCreate, so it takes the plain login
         * branch.
         */
        fun startPhoneVerification(context: Context, phoneNumber: String?, type: VerificationType?) = with(context) {
            Intent(this, AuthActivity::class.java).apply {
                putExtra(
                    "phoneNumber",
                    phoneNumber
                )
                putExtra("type", type)
            }.let { startActivity(it) }
        }

        /**
         * The type is always EMAIL_UPDATE here, so whether a code is sent depends only on resend.
         */
        fun startEmailUpdate(activity: FragmentActivity, email: String?, resend: Boolean) = with(activity) {
            Intent(this, AuthActivity::class.java).apply {
                putExtra(
                    "newEmail",
                    email
                )
                putExtra("type", VerificationType.EMAIL_UPDATE)
                putExtra("resend", resend)
            }.let { startActivity(it) }
        }
    }
}
