/*
 * Bottom sheet that inserts a standard header, with a title, a description and a close icon, above
 * the subclass content, then fills it from the abstract getters. bindHeader runs after setupViews
 * and setupListeners, because super.onViewCreated calls those first. For an
 * AchievementDetailsFragment the header is never attached: the base header container is hidden and
 * the scroll view's background is removed instead.
 */
package com.evnefen.dispensary.components.views.molecules.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.evnefen.dispensary.components.databinding.DaComponentsLayoutBottomSheetStandardHeaderBinding
import com.evnefen.home.redeem.achievements.details.AchievementDetailsFragment

abstract class StandardHeaderBottomSheet : BottomSheet() {

    /**
     * Inflated even when it is not attached, so bindHeader can still write into it for every
     * sheet.
     */
    private lateinit var binding: DaComponentsLayoutBottomSheetStandardHeaderBinding
    /** The header's views, for the shared click listener (ClickDispatcher 7) that reads them from outside. */
    val headerBinding get() = binding

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding =
            DaComponentsLayoutBottomSheetStandardHeaderBinding.inflate(inflater, container, false)

        if (this is AchievementDetailsFragment) {
            rootBinding.vHeader.isVisible = false
            rootBinding.vScroll.background = null
        } else {
            // Index 0 places the header before the content view that the base class has already
            // added.
            rootBinding.vContent.addView(binding.root, 0)
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindHeader()
    }

    abstract fun getTitle(): String?
    abstract fun getSubtitle(): String?
    abstract fun showsCloseButton(): Boolean?

    /** Sheets that wire their own controls override this and call it once their views are bound. */
    open fun setupViewEvents() {}

    open fun bindHeader() {
        getTitle()?.run {
            // Null or empty text leaves the view as the layout defines it, because this code only
            // ever makes views visible and never hides them.
            if (!isNullOrEmpty()) {
                binding.titleView.apply {
                    text = this@run
                    isVisible = true
                }
            }
        }

        getSubtitle()?.run {
            if (!isNullOrEmpty()) {
                binding.descriptionView.apply {
                    text = this@run
                    isVisible = true
                }
            }
        }

        // Null or false leaves the close icon untouched. True shows it, and a tap on it then
        // dismisses the sheet.
        showsCloseButton()?.let { showsCloseButton ->
            if (showsCloseButton) {
                binding.closeIcon.apply {
                    isVisible = true
                    setOnClickListener {
                        dismiss()
                    }
                }
            }
        }
    }
}
