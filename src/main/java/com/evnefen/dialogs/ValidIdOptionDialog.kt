/*
 * Shows a bottom sheet that offers four ID types under a fixed title, with no subtitle and a close
 * button. Each row's tap is handed to ValidIdOptionClickListener together with this sheet and a
 * fixed index from 0 to 3, and then the sheet closes. Callers set listener to receive the chosen
 * option as a string through onIdOptionSelected.
 */
package com.evnefen.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evnefen.databinding.DialogIdOptionsBinding
import com.evnefen.dispensary.components.views.molecules.bottomsheet.StandardHeaderBottomSheet

class ValidIdOptionDialog : StandardHeaderBottomSheet() {

    /**
     * Assigned in createContent, so reading it before the content is inflated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogIdOptionsBinding

    var listener: Listener? = null

    interface Listener {
        fun onIdOptionSelected(option: String)
    }

    override fun getTitle(): String {
        return "Choose ID"
    }

    override fun getSubtitle(): String? {
        return null
    }

    override fun showsCloseButton(): Boolean? {
        return true
    }

    override fun createContent(inflater: LayoutInflater, container: ViewGroup?): View {
        binding =
            DialogIdOptionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvDriversLicense.setOnClickListener {
            // Each option hands on its ID key (ValidIdOptionClickListener), the value the
            // listener receives.
            ValidIdOptionClickListener(this, 0).onClick(it)
            // The sheet closes after the click handler returns, for every option.
            dismiss()
        }
        binding.tvGovId.setOnClickListener {
            ValidIdOptionClickListener(this, 1).onClick(it)
            dismiss()
        }
        binding.tvPassport.setOnClickListener {
            ValidIdOptionClickListener(this, 2).onClick(it)
            dismiss()
        }
        binding.tvGreenCard.setOnClickListener {
            ValidIdOptionClickListener(this, 3).onClick(it)
            dismiss()
        }
    }

}
