/*
 * Bottom sheet that adds an inline navigation row, holding a title and a button, to the base
 * frame's navigation container. After the base view setup, it shows the non-empty result of
 * getTitle in that row and sends the button's clicks to onNavigationClick.
 */
package com.evnefen.dispensary.components.views.molecules.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.evnefen.dispensary.components.databinding.DaComponentsLayoutBottomSheetInlinedNavigationBinding

abstract class StickyInlinedHeaderBottomSheet : BottomSheet() {

    private lateinit var navigationBinding: DaComponentsLayoutBottomSheetInlinedNavigationBinding

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        navigationBinding =
            DaComponentsLayoutBottomSheetInlinedNavigationBinding
                .inflate(inflater, container, false)
        // The row goes into vNavigation, not vContent, so it stays outside the scrolling content.
        rootBinding.vNavigation.addView(navigationBinding.root)

        return view
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getTitle()?.run {
            if (!isNullOrEmpty()) {
                navigationBinding.tvNavigationTitle.apply {
                    text = this@run
                    isVisible = true
                }
            }
        }

        // setupListeners has already run inside super.onViewCreated, so this second call only sets
        // the same click listener again.
        setupListeners()
    }

    /**
     * Replaces the base listeners without calling super, so the only wiring here is the navigation
     * button's click.
     */
    final override fun setupListeners() {
        navigationBinding.btNavigation.setOnClickListener {
            onNavigationClick()
        }
    }

    abstract fun getTitle(): String?

    abstract fun onNavigationClick()
}
