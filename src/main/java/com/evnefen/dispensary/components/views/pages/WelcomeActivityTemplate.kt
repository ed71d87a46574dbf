/*
 * Shows the welcome screen. It installs the splash screen, inflates the splash layout and builds
 * its binding by hand, then routes clicks on the get-started button to a WelcomeClickListener.
 */
package com.evnefen.dispensary.components.views.pages

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.viewbinding.ViewBindings
import com.evnefen.dispensary.components.databinding.DaComponentsLayoutPagesSplashBinding
import com.evnefen.dispensary.components.views.atoms.buttons.PrimaryButton
import com.springbig.clearChoice.R
import com.evnefen.WelcomeClickListener

class WelcomeActivityTemplate: AppCompatActivity() {
    lateinit var binding: DaComponentsLayoutPagesSplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        installSplashScreen().apply {
            apply {
                // The condition always returns false, so the splash screen is never held and
                // dismisses as soon as the app can draw.
                setKeepOnScreenCondition { false }
            }
        }

        val view = layoutInflater.inflate(R.layout.da_components_layout_pages_splash, null, false)
        val rootView = view
        // Looks up the one child view the binding needs; if the layout lacks it, creation fails
        // with the resource name in the message.
        val btGetStarted = ViewBindings.findChildViewById<PrimaryButton>(view, R.id.bt_getStarted)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.bt_getStarted)
            )
        // The cast requires the inflated layout's root to be a ConstraintLayout.
        binding = DaComponentsLayoutPagesSplashBinding(rootView as ConstraintLayout, btGetStarted)
        setContentView(binding.root)

        binding.btGetStarted.setOnClickListener(WelcomeClickListener(this, 2))
    }

    override fun onResume() {
        super.onResume()

    }

}
