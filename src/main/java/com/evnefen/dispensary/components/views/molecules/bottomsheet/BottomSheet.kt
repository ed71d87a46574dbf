/*
 * Abstract base for bottom-sheet dialog fragments. onCreateView inflates a shared frame and puts
 * the subclass's createContent view into its content container, and onViewCreated then runs
 * setupViews followed by setupListeners. onCreate sets a frameless style with the given theme
 * before the framework builds the dialog. The dialog is a BottomSheetDialog whose show listener
 * gets both the dialog and this fragment. The default listeners route the scroll view's scroll
 * changes back here, and the header's elevation then follows the scroll offset whenever a
 * navigation row is present. Subclasses call super.onCreateView first, then add their headers or
 * navigation rows into rootBinding's containers.
 */
package com.evnefen.dispensary.components.views.molecules.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import com.evnefen.auth.login.signup.SignupTouchListener
import com.evnefen.dispensary.components.databinding.DaComponentsLayoutBottomSheetBinding
import com.evnefen.dispensary.components.extensions.resolveDimenAttr
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.springbig.clearChoice.R
import app.ui.bottomsheet.BottomSheetShowListener

/**
 * BottomSheet fragment provides an abstract layout for creating dialogs.
 * It aims to provide very basic layout structure for common dialogs.
 */
abstract class BottomSheet(
    var draggable: Boolean = DEFAULT_VALUE,
    var expandable: Boolean = DEFAULT_VALUE,
    var behavior: BottomSheetBehavior<*>? = null,
    @StyleRes private val theme: Int = R.style.da_components_BottomSheetDialogTheme,
) : BottomSheetDialogFragment(), NestedScrollView.OnScrollChangeListener {

    /**
     * Set in onCreateView. Any read before then throws UninitializedPropertyAccessException, so
     * subclasses may touch it only after super.onCreateView.
     */
    lateinit var rootBinding: DaComponentsLayoutBottomSheetBinding

    companion object {
        private const val DEFAULT_VALUE = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Not attached to the container, because the fragment returns this view and the framework
        // attaches it.
        rootBinding = DaComponentsLayoutBottomSheetBinding.inflate(inflater, container, false)
        // The content becomes the first child of vContent, so a header inserted later at index 0
        // appears above it.
        rootBinding.vContent.addView(createContent(inflater, container))
        return rootBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupListeners()
    }

    /** Subclasses fill their views here, before the listeners are set. */
    open fun setupViews() {}

    open fun setupListeners() {
        rootBinding.vScroll.setOnScrollChangeListener(this)
        rootBinding.vScroll.setOnTouchListener(SignupTouchListener(2, this))
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // BottomSheetDialogFragment builds a BottomSheetDialog, which is what makes this cast
        // hold; it also gives access to setOnShowListener and dismissWithAnimation.
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheetDialog.setOnShowListener(
            BottomSheetShowListener(
                bottomSheetDialog,
                this,
            ),
        )
        // Dismissing with the sheet's slide-down animation follows the draggable flag; expandable
        // and behavior are used by BottomSheetShowListener.
        bottomSheetDialog.dismissWithAnimation = draggable

        return bottomSheetDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before onCreateDialog, which reads the style and theme when it builds the
        // dialog, and onCreate comes first in the fragment lifecycle.
        setStyle(DialogFragment.STYLE_NO_FRAME, theme)
    }

    abstract fun createContent(inflater: LayoutInflater, container: ViewGroup?): View

    fun dismissDialog() {
        dismiss()
    }

    final override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int,
    ) {
        // Only sheets with a child in vNavigation get the shadow. At scrollY 0 the header is flat,
        // and any other offset applies the elevation and translationZ values resolved from the
        // theme attributes on every scroll event.
        if (rootBinding.vNavigation.childCount != 0) {
            if (scrollY == 0) {
                rootBinding.vHeader.elevation = 0f
                rootBinding.vHeader.translationZ = 0f
            } else {
                rootBinding.vHeader.elevation =
                    resolveDimenAttr(R.attr.da_components_bottomsheet_headerElevation, rootBinding.vHeader.context)
                rootBinding.vHeader.translationZ =
                    resolveDimenAttr(R.attr.da_components_bottomsheet_headerTranslationZ, rootBinding.vHeader.context)
            }
        }
    }
}
