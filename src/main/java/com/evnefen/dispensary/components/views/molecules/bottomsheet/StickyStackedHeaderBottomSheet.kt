/*
 * Bottom sheet with two parts: a standard header inserted above the content, and a stacked
 * navigation row in the base frame's navigation container. After the base view setup it fills the
 * header's title and description from the abstract getters, leaving the views as they are for null
 * or empty values. The navigation button's clicks go to onNavigationClick.
 */
package com.evnefen.dispensary.components.views.molecules.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import com.evnefen.dispensary.components.databinding.DaComponentsLayoutBottomSheetStackedNavigationBinding
import com.evnefen.dispensary.components.databinding.DaComponentsLayoutBottomSheetStandardHeaderBinding

abstract class StickyStackedHeaderBottomSheet : BottomSheet() {

    private lateinit var navigatorBinding: DaComponentsLayoutBottomSheetStackedNavigationBinding

    private lateinit var headerBinding: DaComponentsLayoutBottomSheetStandardHeaderBinding

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        headerBinding =
            DaComponentsLayoutBottomSheetStandardHeaderBinding
                .inflate(inflater, container, false)
        // Only the header root's top padding is set to zero, and the rest of its padding stays as
        // the layout defines it.
        headerBinding
            .root
            .updatePadding(
                top = 0,
            )
        // Index 0 places the header ahead of the content that the base class added first.
        rootBinding.vContent.addView(headerBinding.root, 0)

        navigatorBinding =
            DaComponentsLayoutBottomSheetStackedNavigationBinding
                .inflate(inflater, container, false)
        // The navigation row sits in vNavigation, outside vContent, so it does not scroll with the
        // header and content.
        rootBinding.vNavigation.addView(navigatorBinding.root)

        return view
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getTitle()?.run {
            if (!isNullOrEmpty()) {
                headerBinding.titleView.apply {
                    text = this@run
                    isVisible = true
                }
            }
        }

        getSubtitle()?.run {
            if (!isNullOrEmpty()) {
                headerBinding.descriptionView.apply {
                    text = this@run
                    isVisible = true
                }
            }
        }

        // setupListeners already ran during super.onViewCreated, so calling it again just sets the
        // same click listener a second time.
        setupListeners()
    }

    /**
     * Overrides the base scroll and touch wiring without calling super, leaving only the
     * navigation button's click handler.
     */
    final override fun setupListeners() {
        navigatorBinding.btNavigation.setOnClickListener {
            onNavigationClick()
        }
    }

    abstract fun getTitle(): String?
    abstract fun getSubtitle(): String?
    abstract fun onNavigationClick()
}
