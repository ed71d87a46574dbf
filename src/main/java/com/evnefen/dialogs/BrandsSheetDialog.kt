/*
 * Bottom sheet that lists each option of the option-type "brand" entry in the activity-scoped
 * HomeViewModel's availableFilters as a RadioButton. The list is drawn from the current value when
 * the header binds, then redrawn on every LiveData emission observed from onViewCreated. Each
 * button gets a FilterOptionCheckListener built with the brand filter, this dialog and its option,
 * and the select button gets a ClickDispatcher. At attach time, a Listener is taken from the
 * parent fragment, or else from the host context.
 */
package com.evnefen.dialogs

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evnefen.databinding.FragmentSortBrandBinding
import com.evnefen.dispensary.components.extensions.dpToPx
import com.evnefen.dispensary.components.views.atoms.controls.RadioButton
import com.evnefen.dispensary.components.views.molecules.bottomsheet.StandardHeaderBottomSheet
import com.evnefen.dispensary.domain.models.FilterType
import com.evnefen.viewmodels.HomeViewModel
import com.google.android.material.color.MaterialColors
import com.springbig.clearChoice.R
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class BrandsSheetDialog: StandardHeaderBottomSheet() {

    /**
     * Assigned in createContent, so reading it before the content is inflated throws.
     */
    private lateinit var binding: FragmentSortBrandBinding
    private val homeViewModel: HomeViewModel by activityViewModel()

    interface Listener {
        fun onFiltersChanged(entries:LinkedHashMap<String, FilterType>)
    }

    var listener: Listener? = null
    /**
     * Insertion-ordered map, which keeps the order in which entries were added.
     */
    val entries = linkedMapOf<String, FilterType>()
    /**
     * Returns the same map instance as entries, not a copy.
     */
    val selectedFilters get() = entries
    /**
     * Null until the dialog has been created.
     */
    val activeDialog get() = dialog

    override fun createContent(inflater: LayoutInflater, container: ViewGroup?): View =
        with(FragmentSortBrandBinding.inflate(inflater, container, false)) {
            binding = this
            return root
        }

    override fun setupListeners() {
        super.setupListeners()
        with(binding) {
            btSelect.setOnClickListener(ClickDispatcher(0, this@BrandsSheetDialog))
        }
    }

    override fun getTitle(): String = "Shop by Brand"
    override fun getSubtitle(): String? = null
    override fun showsCloseButton(): Boolean = true

    override fun bindHeader() {
        super.bindHeader()

        // Draws the current value right away, and a null value skips drawing. Later values come
        // from the observer set up in onViewCreated.
        homeViewModel.availableFilters.value?.let { showBrands(it) }

    }

    /**
     * Views are removed first because each availableFilters update redraws the whole list. A null
     * map or one without an option-type "brand" entry leaves the group empty.
     */
    fun showBrands(it: Map<String, FilterType>?) {
        binding.rg.removeAllViews()
        val brandFilter = it?.get("brand") as? FilterType.OptionType
        brandFilter?.filter?.options?.forEach { option ->
            val button = RadioButton(requireContext())

            button.text = option.label
            button.setTextColor(
                MaterialColors.getColor(
                    requireContext(),
                    R.attr.da_components_bottomsheet_textColor,
                    Color.BLACK
                )
            )
            // Every redraw gives each new button a fresh generated id.
            button.id = View.generateViewId()

            // Padding of -10 is in raw pixels, while the margins below are -10 converted by
            // dpToPx, so rows sit closer together than their default size.
            button.setPadding(0, -10, 0, -10)
            val params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.topMargin = (-10).dpToPx
            params.bottomMargin = (-10).dpToPx
            button.layoutParams = params

            button.setOnCheckedChangeListener(FilterOptionCheckListener(brandFilter, this, option, 0))
            binding.rg.addView(button)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment wins when it implements Listener. If neither the parent nor the
        // context does, listener stays null.
        listener = if (parentFragment is Listener) {
            parentFragment as? Listener
        } else {
            context as? Listener
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // These flags are set before super.onCreate so the base class sees them. behavior may
        // still be null here, which is why the call is null-safe.
        expandable = false
        draggable = false
        behavior?.isDraggable = false
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner stops the redraws once the view is destroyed.
        homeViewModel.availableFilters.observe(viewLifecycleOwner, ::showBrands)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
