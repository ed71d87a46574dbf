/*
 * Bottom sheet that lets the user pick a sort order. When the header is bound, it reads the
 * current sort type from the activity-scoped HomeViewModel, builds one radio button per allowed
 * SortType and checks the current one. Each button gets a SortTypeCheckListener. The Select
 * button's SearchActionListener passes selectedSortType to the listener found on attach and then
 * dismisses the sheet.
 */
package com.evnefen.home.search

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import com.evnefen.app.UiSettings
import com.evnefen.databinding.FragmentSortTypeBinding
import com.evnefen.dispensary.components.views.molecules.bottomsheet.StandardHeaderBottomSheet
import com.evnefen.dispensary.domain.models.SortType
import com.evnefen.viewmodels.HomeViewModel
import com.google.android.material.color.MaterialColors
import com.springbig.clearChoice.R
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class SortTypeSheetDialog : StandardHeaderBottomSheet() {
    interface Listener {
        fun onSortTypeSelected(sortType: SortType?)
    }

    val viewModel: HomeViewModel by activityViewModel()
    var listener: Listener? = null
    var selectedSortType: SortType? = null

    /**
     * Stays NO_ID when the current sort type is not among the listed items, and in that case no
     * button is checked.
     */
    var selectedButtonId = View.NO_ID

    lateinit var binding: FragmentSortTypeBinding

    override fun getTitle() = "Sort"

    override fun getSubtitle(): String? = null

    override fun showsCloseButton(): Boolean = false

    override fun createContent(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentSortTypeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment is preferred over the host context as the listener. If neither
        // implements Listener, the Select button reports nothing.
        listener = if (parentFragment is Listener) {
            parentFragment as Listener
        } else if (context is Listener) {
            context
        } else {
            null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate is called, so the value is already in place when the base
        // sheet's onCreate runs.
        expandable = false
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setupListeners() {
        super.setupListeners()
        binding.btSelect.setOnClickListener(SearchActionListener(this, 5))
    }

    override fun bindHeader() {
        super.bindHeader()
        // The selection starts from the view model's current sort type each time the header is
        // bound.
        selectedSortType = viewModel.getSortType2()

        // When sortTypeWithNames is set, eight name, price, THC and CBD orders are kept; otherwise
        // six popularity, rating, price and potency orders are kept. Filtering the entries keeps
        // the enum's declaration order, not the order of the list.
        val items = if (UiSettings.Variation.sortTypeWithNames) {
            SortType.entries.filter {
                it in listOf(
                    SortType.NAME_A_TO_Z, SortType.NAME_Z_TO_A,
                    SortType.PRICE_LOW_TO_HIGH, SortType.PRICE_HIGH_TO_LOW,
                    SortType.THC_LOW_TO_HIGH, SortType.THC_HIGH_TO_LOW,
                    SortType.CBD_LOW_TO_HIGH, SortType.CBD_HIGH_TO_LOW
                )
            }
        } else {
            SortType.entries.filter {
                it in listOf(
                    SortType.POPULAR, SortType.TOP_RATED,
                    SortType.PRICE_LOW_TO_HIGH, SortType.PRICE_HIGH_TO_LOW,
                    SortType.POTENCY_LOW_TO_HIGH, SortType.POTENCY_HIGH_TO_LOW
                )
            }
        }

        for (item in items) {
            val radioButton = layoutInflater.inflate(R.layout.view_radio_selection, null, false) as RadioButton
            // Only the entry whose displayName is exactly "Popular" takes the localized label; all
            // others show displayName as is.
            radioButton.text = if(item.displayName == "Popular")
                getString(R.string.popular_label)
            else item.displayName
            radioButton.setTextColor(MaterialColors.getColor(
                this.requireContext(),
                R.attr.da_components_bottomsheet_textColor,
                Color.BLACK,
            )
            )
            // Each button gets a freshly generated id so the RadioGroup can check it by id.
            radioButton.id = View.generateViewId()
            if(selectedSortType === item) {
                selectedButtonId = radioButton.id
            }
            radioButton.setOnCheckedChangeListener(
                SortTypeCheckListener(this, item)
            )
            binding.rg.addView(radioButton)
        }
        if (selectedButtonId != View.NO_ID) {
            binding.rg.check(selectedButtonId)
        }
    }

    companion object {
        const val DEFAULT_ID = 0

        fun newInstance(activeSortType: SortType?): SortTypeSheetDialog {
            return SortTypeSheetDialog().apply {
                arguments = Bundle().apply {
                    putSerializable("activeSortType", activeSortType)
                }
            }
        }
    }
}
