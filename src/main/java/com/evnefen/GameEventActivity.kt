/*
 * Shows a web game in a WebView, titling the screen from the "gameName" extra and loading the page
 * from the "gameUrl" extra.
 */
package com.evnefen

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.evnefen.databinding.ActivityGameEventBinding

class GameEventActivity : AppCompatActivity() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    lateinit var binding: ActivityGameEventBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityGameEventBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        // Without a gameName extra, the title keeps its text from the layout.
        val contextName = intent.getStringExtra("gameName")
        contextName?.let {
            binding.vTitle.text = it
        }

        binding.ivBack.setOnClickListener(WelcomeClickListener(this, 3))

        // Both settings are applied before loadUrl, so the first page load already has scripts and
        // DOM storage.
        binding.webView.settings.javaScriptEnabled = true;
        binding.webView.settings.domStorageEnabled = true

        val url = intent.getStringExtra("gameUrl")
        // With no gameUrl extra nothing is loaded, and the WebView stays empty.
        url?.let {
            binding.webView.loadUrl(it)
        }
    }
}
