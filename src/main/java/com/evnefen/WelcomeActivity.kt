/*
 * Opens behind the splash screen, shows the welcome layout, calls UiSettings.applyConfig, and
 * starts a Remote Config fetch whose result goes to ReviewStatusListener. The button and both
 * result launchers pass their events to helper objects built with this activity and an integer
 * argument. initializeUser signs in a guest with the client credentials when nobody is signed in,
 * fetches the server settings, saves their attributes as JSON and may open MainActivity; a failure
 * at either step ends with a toast.
 */
package com.evnefen

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import com.evnefen.app.UiSettings
import com.evnefen.databinding.ActivityWelcomeBinding
import com.evnefen.dispensary.domain.application.AppDomainConfiguration
import com.evnefen.dispensary.domain.application.DomainResponse
import com.evnefen.dispensary.domain.application.Prefs
import com.evnefen.dispensary.domain.services.SharedPrefsService
import com.evnefen.home.MainActivity
import com.evnefen.permissions.LocationAccessFragment
import com.evnefen.viewmodels.UserViewModel
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.gson.Gson
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The launcher: get started, the age check, the location prompt, then the guest session and the
 * tenant settings before the main screen opens.
 */
class WelcomeActivity : AppCompatActivity(), LocationAccessFragment.Listener {

    lateinit var binding: ActivityWelcomeBinding
    val sharedPrefs: SharedPrefsService by inject()
    val userViewModel: UserViewModel by viewModel()
    private val appDomainConfiguration: AppDomainConfiguration by inject()

    /**
     * A field initializer, because result launchers must be registered before the activity starts;
     * the cast is unchecked, so the compiler does not verify that the callback accepts an
     * ActivityResult.
     */
    @Suppress("UNCHECKED_CAST")
    val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        WelcomeResultCallback(this, 1) as ActivityResultCallback<ActivityResult>
    )

    /**
     * The callback receives a map from each requested permission to whether it was granted.
     */
    @Suppress("UNCHECKED_CAST")
    private val locationLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        WelcomeResultCallback(this, 0) as ActivityResultCallback<Map<String, Boolean>>
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // This must come before super.onCreate for the splash screen to be installed on this
        // activity.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        binding = ActivityWelcomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        UiSettings.applyConfig(resources, sharedPrefs)

        val remoteConfig = Firebase.remoteConfig
        // fetchAndActivate runs in the background, and its listener has no set order against
        // initializeUser below, so either may finish first.
        @Suppress("UNCHECKED_CAST")
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(ReviewStatusListener(this, remoteConfig) as OnCompleteListener<Boolean>)

        binding.btGetStarted.setOnClickListener(WelcomeClickListener(this, 2))
        // The age dialog names the dispensary, so the guest session and the settings load first.
        initializeUser(false)
    }

    override fun onLocationServiceRequested() {
        locationLauncher.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
    }

    /**
     * Signs the guest session in with the tenant's client account unless a customer is signed in,
     * stores the tenant settings, and then, when [openMain], opens the main screen.
     */
    fun initializeUser(openMain: Boolean) {
        lifecycleScope.launch {
            val authInteractor = userViewModel.authInteractor
            // A signed-in customer keeps their session; the client login is used only when nobody
            // is signed in.
            if (!authInteractor.isLoggedIn()) {
                val client = appDomainConfiguration.dispensaryClient
                val login = authInteractor.login(client.username, client.password)
                // A failed login ends the coroutine here, so no settings are fetched and the main
                // screen never opens.
                if (login is DomainResponse.Error) return@launch showError(login.error.message)
            }
            // When settings come back null, the error text is shown and nothing is stored.
            userViewModel.getServerSettings { settings, error ->
                if (settings == null) return@getServerSettings showError(error)
                sharedPrefs.putString(Prefs.TenantSettings.ATTRIBUTES, Gson().toJson(settings.attributes))
                if (openMain) {
                    startActivity(Intent(this@WelcomeActivity, MainActivity::class.java))
                    // finish follows startActivity, so Back from the main screen does not return
                    // to this activity.
                    finish()
                }
            }
        }
    }

    private fun showError(message: String?) {
        binding.btGetStarted.setLoading(false)
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }
}
