/*
 * Bottom sheet that tells a FilterOptionsSelectedListener whether the user applied or cancelled.
 * The select button sets dismissed before calling dismiss, so onDismiss does not also report a
 * cancel. Any dismissal without that flag reports onCancelled. The listener is resolved in
 * onAttach from the parent fragment, or else from the host context.
 */
package com.evnefen.dialogs

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evnefen.databinding.FragmentFilterOptionDialogBinding
import com.evnefen.dispensary.components.views.molecules.bottomsheet.StandardHeaderBottomSheet

class FilterOptionsSheetDialog: StandardHeaderBottomSheet() {
    interface FilterOptionsSelectedListener {
        fun onApplied()
        fun onCancelled()
    }

    var listener: FilterOptionsSelectedListener? = null
    /**
     * Read in onDismiss to tell an apply from other dismissals.
     */
    var dismissed: Boolean = false
    private lateinit var binding: FragmentFilterOptionDialogBinding

    override fun createContent(inflater: LayoutInflater, container: ViewGroup?): View =
        with(FragmentFilterOptionDialogBinding.inflate(inflater, container, false)) {
            binding = this
            return root
        }

    override fun setupListeners() {
        super.setupListeners()
        with(binding) {
            btSelect.setOnClickListener {
                // Set before dismiss because onDismiss checks it.
                dismissed = true
                dismiss()
                listener?.onApplied()
            }
        }
    }

    override fun getTitle(): String {
        TODO("Not yet implemented")
    }

    override fun getSubtitle(): String? = null

    override fun showsCloseButton(): Boolean = true

    override fun bindHeader() {
        super.bindHeader()
        TODO("Not yet implemented")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment takes precedence over the context, and listener is null when neither
        // implements the interface.
        listener = if (parentFragment is FilterOptionsSelectedListener) {
            parentFragment as? FilterOptionsSelectedListener
        } else {
            context as? FilterOptionsSelectedListener
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the base class reads it during creation.
        expandable = true
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCancel(dialog: DialogInterface) {
        // Reports the cancel without calling super.
        listener?.onCancelled()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A dismissal that was not an apply is reported as a cancel.
        if (!dismissed)
            listener?.onCancelled()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
