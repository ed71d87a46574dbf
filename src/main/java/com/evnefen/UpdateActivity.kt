/*
 * Presents an update prompt whose update, exit and optional skip buttons all share one listener
 * class. The buttons are told apart by the codes DEFAULT_CODE, DEFAULT_CODE+1 and DEFAULT_CODE+2,
 * that is 0, 1 and 2.
 */
package com.evnefen

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.evnefen.databinding.ActivityUpdateBinding
import com.springbig.clearChoice.R

class UpdateActivity : AppCompatActivity() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    lateinit var binding: ActivityUpdateBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar colour is set before the layout is inflated.
        window.statusBarColor = ContextCompat.getColor(this, R.color.status_bar_auth)
        binding = ActivityUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btUpdate.setOnClickListener(UpdateActivityClickListener(this, DEFAULT_CODE))
        binding.btExit.setOnClickListener(UpdateActivityClickListener(this, DEFAULT_CODE+1))

        // The skip button is found by its tag rather than through the binding; if no view is
        // tagged btn_skip, ?. leaves it without a listener instead of crashing.
        binding.root.findViewWithTag<View>("btn_skip")?.setOnClickListener(UpdateActivityClickListener(this, DEFAULT_CODE+2))
    }
}
