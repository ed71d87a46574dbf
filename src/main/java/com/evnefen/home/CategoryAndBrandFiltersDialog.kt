/*
 * Shows category and brand choices as radio buttons in a bottom sheet and reports the chosen
 * filters to a listener. Each time the activity-scoped HomeViewModel emits availableFilters, both
 * button groups are rebuilt from the "category" and "brand" entries. Each button passes this
 * dialog, its filter type and its option to a FilterOptionCheckListener. The select button hands
 * filterSelections to the listener and the underlined tvViewDeals link asks it to reset. Both then
 * close the sheet. The listener is found in onAttach, before any of these handlers can fire.
 */
package com.evnefen.home

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.evnefen.databinding.FragmentCategoryAndBrandsFilterBinding
import com.evnefen.dialogs.FilterOptionCheckListener
import com.evnefen.dispensary.components.extensions.dpToPx
import com.evnefen.dispensary.components.views.atoms.controls.RadioButton
import com.evnefen.dispensary.components.views.molecules.bottomsheet.StandardHeaderBottomSheet
import com.evnefen.dispensary.domain.models.FilterType
import com.evnefen.dispensary.domain.models.Option
import com.evnefen.viewmodels.HomeViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class CategoryAndBrandFiltersDialog : StandardHeaderBottomSheet() {

    override fun showsCloseButton(): Boolean = true
    override fun getTitle(): String = ""
    override fun getSubtitle(): String? = null
    /**
     * Callbacks to the host: apply gets the selection map, and reset gets no arguments.
     */
    interface Listener {
        fun onFiltersApplied(args: Map<String, FilterType>)
        fun onFiltersReset()
    }

    /**
     * Filled in by onAttach. If neither the parent fragment nor the context implements Listener,
     * it stays null, and both buttons then only dismiss.
     */
    var listener: Listener? = null
    private lateinit var binding: FragmentCategoryAndBrandsFilterBinding
    private val viewModel: HomeViewModel by activityViewModel()

    /**
     * The map is keyed by filter name. onFiltersApplied receives this same mutable object, not a
     * copy, so a receiver that keeps it sees later changes.
     */
    val filterSelections: MutableMap<String, FilterType> = mutableMapOf()
    val selectedFilters get() = filterSelections

    companion object{
        const val defaultPosition = 0
        /**
         * Builds a full-width, 32dp-tall option with a runtime-generated id, since these buttons
         * have no id from a layout file.
         */
        private fun CategoryAndBrandFiltersDialog.createOptionButton(
            context: Context, type: FilterType.OptionType, option: Option
        ) = RadioButton(context).apply {
            id = View.generateViewId()
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                32.dpToPx()
            )
            text = option.label
            setOnCheckedChangeListener(FilterOptionCheckListener(type,this@createOptionButton, option, 1))
        }
    }

    override fun setupListeners() {
        super.setupListeners()
        // The listener is given the live selection map before dismiss, so it sees the selection as
        // it stands at the tap.
        binding.btSelect.setOnClickListener {
            filterSelections.run {
                listener?.onFiltersApplied(filterSelections)
            }
            dismiss()
        }
        // Reset passes no data. Clearing any state is left to the listener.
        binding.tvViewDeals.setOnClickListener {
            listener?.onFiltersReset()
            dismiss()
        }
    }

    override fun createContent(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // binding is lateinit, so any use of it before this assignment throws
        // UninitializedPropertyAccessException.
        binding = FragmentCategoryAndBrandsFilterBinding
            .inflate(inflater,container,false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment that implements Listener wins over the host activity. For example, a
        // dialog shown from a fragment's childFragmentManager reports to that fragment even if the
        // activity also implements Listener.
        listener = parentFragment as? Listener ?: context as? Listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun bindHeader() {
        super.bindHeader()
        // OR-ing the flag keeps the paint flags already set and only adds underlining.
        binding.tvViewDeals.paintFlags = binding.tvViewDeals.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed. Both
        // groups are emptied on every emission so options do not pile up across updates. A null
        // map, or a missing or non-OptionType entry, leaves that group empty.
        viewModel.availableFilters.observe(viewLifecycleOwner) {
            binding.rgCategories.removeAllViews()
            binding.rgBrand.removeAllViews()
            (it?.get("category") as? FilterType.OptionType)?.run {
                // Inside run, this is the OptionType and it is one Option, which shadows the outer
                // map.
                filter?.options?.forEach {
                    binding.rgCategories.addView(
                        this@CategoryAndBrandFiltersDialog
                            .createOptionButton(requireContext(),this,it))
                }
            }
            (it?.get("brand") as? FilterType.OptionType)?.run {
                filter?.options?.forEach {
                    binding.rgBrand.addView(
                        this@CategoryAndBrandFiltersDialog
                            .createOptionButton(requireContext(),this,it))
                }
            }
        }
    }
}
