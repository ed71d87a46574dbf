package com.evnefen.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evnefen.databinding.DialogIdOptionsBinding
import com.evnefen.dispensary.components.views.molecules.bottomsheet.StandardHeaderBottomSheet

/**
 * Bottom sheet offering fixed ID types; the chosen option is reported by its displayed text.
 */
class ValidIdOptionDialog : StandardHeaderBottomSheet() {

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
            // The label text itself is sent, so any change to these strings changes the value the
            // listener receives.
            listener?.onIdOptionSelected(binding.tvDriversLicense.text.toString())
            // Closes after every choice, even when no listener is set.
            dismiss()
        }
        binding.tvGovId.setOnClickListener {
            listener?.onIdOptionSelected(binding.tvGovId.text.toString())
            dismiss()
        }
        binding.tvPassport.setOnClickListener {
            listener?.onIdOptionSelected(binding.tvPassport.text.toString())
            dismiss()
        }
        binding.tvGreenCard.setOnClickListener {
            listener?.onIdOptionSelected(binding.tvGreenCard.text.toString())
            dismiss()
        }
    }

}
