/*
 * Bottom sheet with a range slider, Min and Max labels, and an Apply button; newInstance fixes the
 * slider to 0 to 100. createContent inflates the layout and sets binding. onViewCreated then uses
 * binding to set the slider's bounds and step, attach its change listener and wire the button.
 * onResume writes both labels from the slider's current values. Listener declares the callback for
 * a chosen range.
 */
package com.evnefen.dispensary.components.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.evnefen.dialogs.ClickDispatcher
import com.evnefen.dispensary.components.databinding.DaComponentsLayoutFragmentRangeDialogBinding
import com.evnefen.dispensary.components.views.molecules.bottomsheet.StandardHeaderBottomSheet
import com.springbig.clearChoice.R
import java.util.Locale

/**
 * Bottom sheet that enables users to select a range.
 *
 */
class RangeBottomSheetDialog : StandardHeaderBottomSheet() {
    companion object {
        const val DEFAULT_ID = 0

        /**
         * Creates a new instance of [RangeBottomSheetDialog] to be opened.
         *
         * @param title the title of the range picker dialog
         */
        fun newInstance(title: String?): RangeBottomSheetDialog {
            return RangeBottomSheetDialog().apply {
                arguments = bundleOf(
                    "title" to title,
                    "min" to 0f,
                    "max" to 100f
                )
            }
        }
    }

    /**
     * Interface that notifies the listener once the user selects a range.
     *
     */
    interface Listener {
        fun onRangeChanged(min: Float, max: Float)
    }

    /**
     * requireArguments throws if the sheet was built without arguments. A missing title gives an
     * empty string, which leads to percent formatting in onResume.
     */
    override fun getTitle(): String = requireArguments().getString("title", "")

    override fun showsCloseButton(): Boolean = true

    lateinit var binding: DaComponentsLayoutFragmentRangeDialogBinding

    var listener: Listener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Both bounds come from arguments that newInstance always sets to 0 and 100. getFloat
        // returns 0 for a missing key.
        binding.rsFilter.range.valueFrom = requireArguments().getFloat("min")
        binding.rsFilter.range.valueTo = requireArguments().getFloat("max")
        binding.rsFilter.range.stepSize = 0.1f

        binding.rsFilter.range.addOnChangeListener(RangeSliderListener(this))

        // Apply goes to the shared ClickDispatcher's action 5: it dismisses, then hands the range to the listener.
        binding.btApply.setOnClickListener(ClickDispatcher(5, this))
    }

    override fun onResume() {
        super.onResume()
        val values = binding.rsFilter.range.values
        // The title check is case-sensitive. A title containing "price" gets a leading "$" and no
        // suffix; any other title gets a trailing "%". For example, 1234.5 under a price title
        // shows "Min: $1,234.50", and 40 otherwise shows "Min: 40.00%".
        val valuesPrefix = when {
            getTitle().contains("price") -> "$"
            else -> ""
        }
        val valuesSuffix = when {
            getTitle().contains("price") -> ""
            else -> "%"
        }
        val formattedMin = String.format(Locale.ENGLISH, "%,.2f", values.first())
        val formattedMax = String.format(Locale.ENGLISH, "%,.2f", values.last())

        binding.rsFilter.minText.text = "Min: $valuesPrefix$formattedMin$valuesSuffix"
        binding.rsFilter.maxText.text = "Max: $valuesPrefix$formattedMax$valuesSuffix"
    }

    override fun getSubtitle(): String? = null

    override fun createContent(inflater: LayoutInflater, parent: ViewGroup?): View {
        return inflater.inflate(R.layout.da_components_layout_fragment_range_dialog, parent, false)
            .also {
                // binding is lateinit and is assigned only here, so onViewCreated and onResume
                // depend on createContent having run first.
                binding = DaComponentsLayoutFragmentRangeDialogBinding.bind(it)
            }
            .let { binding.root }
    }
}
