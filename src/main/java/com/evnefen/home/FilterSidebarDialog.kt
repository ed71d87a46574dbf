/*
 * Shows a sidebar dialog of product filters, built from the activity-scoped HomeViewModel's
 * availableFilters and categoryFilters LiveData. Each option filter becomes an ExpansionPanel of
 * checkboxes, and each range filter becomes a panel holding a RangeSlider. The separate listener
 * classes get this dialog and work through its public state: checkboxes, rangeSliders,
 * pendingFilters/selectedFilters and the view model. A parent fragment or the activity that
 * implements Listener is picked up in onAttach. dismissSidebar closes the dialog through
 * navigation or dismiss, then removes the fragment with a slide animation.
 */
package com.evnefen.home

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.evnefen.app.UiSettings
import com.evnefen.dialogs.FilterOptionCheckListener
import com.evnefen.dispensary.components.databinding.DaComponentsFragmentFilterSidebarDialogBinding
import com.evnefen.dispensary.components.extensions.dpToPx
import com.evnefen.dispensary.components.views.atoms.controls.RangeSlider
import com.evnefen.dispensary.components.views.molecules.containers.ExpansionPanel
import com.evnefen.dispensary.domain.models.Filter
import com.evnefen.dispensary.domain.models.FilterType
import com.evnefen.dispensary.domain.models.Option
import com.evnefen.utils.capitalizeWords
import com.evnefen.viewmodels.HomeViewModel
import com.google.android.material.color.MaterialColors
import com.springbig.clearChoice.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * A DialogFragment whose view is inflated once and reused. Filter panels are inserted into
 * binding.vFiltersGroups ahead of that container's last child.
 */
class FilterSidebarDialog : DialogFragment() {

    interface Listener {
        /**
         * Receives a map of filters keyed by string, as defined by the Listener contract.
         */
        fun onFiltersApplied(filters: Map<String, FilterType>)
    }

    /**
     * Public so a caller can set it before attachment; onAttach only fills it while it is still
     * null.
     */
    var listener: Listener? = null

    /**
     * Resolves the listener on attach, preferring the parent fragment over the host context
     * (normally the activity). If neither implements Listener, it stays null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (listener == null) {
            listener = when {
                parentFragment is Listener -> parentFragment as? Listener
                context is Listener -> context
                else -> null
            }
        }
    }

    /**
     * Assigned only in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DaComponentsFragmentFilterSidebarDialogBinding

    /**
     * Koin resolves this against the activity, so the same HomeViewModel instance is shared with
     * the activity and with other fragments of that activity.
     */
    val viewModel by activityViewModel<HomeViewModel>()
    /**
     * Alias that returns the same instance as viewModel.
     */
    val homeViewModel get() = viewModel
    /**
     * Checked and set to true inside the availableFilters observer, so that observer builds panels
     * only once while this stays true.
     */
    var dataLoaded = false


    /**
     * Builds one collapsible panel for a filter type and returns it without attaching it. Option
     * types get checkboxes and range types with max above zero get a slider. Any other type, or a
     * range with max of zero or less, yields a panel with no label and an empty inner layout.
     */
    private fun createFilterPanel(context: Context, type: FilterType): ExpansionPanel {
        val expansionPanel = ExpansionPanel(context)
        expansionPanel.id = View.generateViewId()
        expansionPanel.layoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        expansionPanel.background =
            ContextCompat.getDrawable(context, R.color.da_components_color_transparent)

        val linearLayout = LinearLayout(context)
        linearLayout.id = View.generateViewId()
        linearLayout.layoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        linearLayout.orientation = LinearLayout.VERTICAL

        // All generated controls go into this vertical layout, not directly into the panel.
        expansionPanel.addView(linearLayout)

        when (type) {
            is FilterType.OptionType -> {
                val optionType: FilterType.OptionType = type
                val label =
                    if (UiSettings.Variation.useAllCapsOnFilterDialog) optionType.filter.label.uppercase() else optionType.filter.label.capitalizeWords()
                expansionPanel.label = label
                // Option panels start collapsed; range panels keep the ExpansionPanel default.
                expansionPanel.expanded = false
                val titleTextView =
                    expansionPanel.findViewById<TextView>(R.id.tv_label)
                // applyDimension gives pixels and dividing by density undoes it, so the value is
                // 16 again, which setTextSize reads as 16sp. For example, at density 2.75: 16 ×
                // 2.75 = 44px, and 44 / 2.75 = 16.
                titleTextView.textSize = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    16f,
                    requireContext().resources.displayMetrics
                ) / requireContext().resources.displayMetrics.density
                titleTextView.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.filter_dialog_header)
                )
                // Local helper that captures optionType, so each checkbox's listener is tied to
                // the filter of the panel being built.
                fun createCheckbox(context: Context, option: Option): CheckBox {
                    val checkbox = CheckBox(context).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            dpToPx(32)
                        )
                        // A trailing space is appended to the label; in the capitalized branch it
                        // is added before capitalizeWords runs.
                        text = if (UiSettings.Variation.useAllCapsOnFilterDialogValue) {
                            option.label.uppercase() + " "
                        } else {
                            (option.label + " ").capitalizeWords()
                        }
                        setTextColor(
                            MaterialColors.getColor(
                                requireContext(),
                                R.attr.da_components_control_textColor,
                                Color.BLACK
                            )
                        )
                        // The listener is installed before isChecked is set below. A preselected
                        // option therefore goes from unchecked to checked and fires
                        // FilterOptionCheckListener during construction.
                        setOnCheckedChangeListener(FilterOptionCheckListener(optionType, this@FilterSidebarDialog, option, 2))
                        // Check if this option is already in the selected filters
                        val alreadySelected = viewModel.filters.value?.values?.any { filterType ->
                            if (filterType is FilterType.OptionType) {
                                // Matches by queryLabel across every stored option filter, not
                                // only the filter this panel shows. A null filters value leaves
                                // the box unchecked.
                                filterType.filter.options.any { it.queryLabel == option.queryLabel }
                            } else {
                                false
                            }
                        } ?: false
                        isChecked = alreadySelected
                    }
                    return checkbox
                }
                // Options whose labels hit the forbidden-word check are dropped. The rest are
                // sorted by order, and sortedBy is stable, so options with equal order keep their
                // source sequence.
                for (option in optionType.filter.options.filterNot {
                    UiSettings.Modifier.containsForbiddenWord(
                        it.label
                    )
                }.sortedBy { it.order }) {

                    // Each checkbox is also kept in the shared checkboxes list that the listeners
                    // can reach.
                    linearLayout.addView(createCheckbox(context, option).also { checkbox ->
                        checkboxes.add(checkbox)
                    })
                }
            }

            is FilterType.RangeType -> {
                val rangeFilter = type
                // A range whose max is zero or below gets no label, no slider and no entry in
                // rangeSliders.
                if (rangeFilter.rangeFilter.max > 0.0f) {
                    val label =
                        if (UiSettings.Variation.useAllCapsOnFilterDialog) type.rangeFilter.label.uppercase() else type.rangeFilter.label.capitalizeWords()
                    expansionPanel.label = label
                    val titleTextView =
                        expansionPanel.findViewById<TextView>(R.id.tv_label)
                    titleTextView.textSize = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        16f,
                        requireContext().resources.displayMetrics
                    ) / requireContext().resources.displayMetrics.density
                    titleTextView.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.filter_dialog_header)
                    )
                    // Local helper that takes the dialog explicitly so the slider listener can
                    // reach it.
                    fun createCustomRangeSlider(
                        dialog: FilterSidebarDialog,
                        context: Context,
                        filterType: FilterType.RangeType
                    ): RangeSlider {
                        // The customSlider label lets the inner range.apply pass the outer
                        // RangeSlider, not its range control, to the change listener.
                        val slider = RangeSlider(context).apply customSlider@{
                            val priceKey = filterType.rangeFilter.queryLabel
                            var minValue = filterType.rangeFilter.min
                            var maxValue = filterType.rangeFilter.max

                            // A null filters value is treated as an empty map, so the filter's own
                            // min and max are used.
                            val currentFilters = dialog.viewModel.filters.value ?: mapOf()
                            val storedFilters = if (currentFilters.isNullOrEmpty()) {
                                mutableMapOf<String, FilterType>()
                            } else {
                                currentFilters.toMutableMap()
                            }

                            // Restore existing values if they exist
                            if (storedFilters.containsKey(priceKey)) {
                                // A stored entry under this key replaces the thumb positions; the
                                // cast throws if that entry is not a RangeType. The bounds below
                                // still come from the filter itself, so only the thumbs move.
                                minValue = (storedFilters[priceKey]!! as FilterType.RangeType).rangeFilter.min
                                maxValue = (storedFilters[priceKey]!! as FilterType.RangeType).rangeFilter.max
                            }

                            // Only the key "price" is shown as currency; every other key is shown
                            // as a percentage. A Float min of 10 prints as "Min: $10.0".
                            if (priceKey == "price"){
                                minText.text = "Min: $$minValue"
                                maxText.text = "Max: $$maxValue "
                            } else {
                                minText.text = "Min: $minValue%"
                                maxText.text = "Max: $maxValue%"
                            }
                            range.apply {
                                // Price moves in whole steps of 1, while other ranges move in
                                // steps of 0.01.
                                stepSize = if (priceKey == "price") 1f else .01f
                                values = listOf(minValue, maxValue)
                                valueFrom = filterType.rangeFilter.min
                                valueTo = filterType.rangeFilter.max

                                // The change listener gets the dialog, the query key, the source
                                // filter and the wrapping slider, so it can update both state and
                                // labels.
                                addOnChangeListener(FilterRangeChangeListener(dialog, priceKey, filterType, this@customSlider))
                            }
                        }
                        return slider
                    }

                    // The slider is kept in rangeSliders and added to the panel's inner layout.
                    rangeSliders.add(
                        createCustomRangeSlider(
                            this@FilterSidebarDialog,
                            context,
                            rangeFilter
                        ).also {
                            linearLayout.addView(it)
                        })
                }
            }

            else -> {
            }
        }

        // The caller decides where the panel goes; this method does not attach it.
        return expansionPanel
    }

    /**
     * Filled by createFilterPanel and never cleared in this class, so entries remain after
     * categoryFilters removes their panels.
     */
    val checkboxes: ArrayList<CheckBox> = arrayListOf()
    val rangeSliders: ArrayList<RangeSlider> = arrayListOf()
    /**
     * Insertion-ordered, so filters keep the order in which they were added.
     */
    var pendingFilters = LinkedHashMap<String, FilterType>()
    /**
     * The getter returns the live pendingFilters map, so writes through it change pendingFilters.
     * The setter copies into a new LinkedHashMap, so later changes to the map passed in do not
     * reach the dialog.
     */
    var selectedFilters: MutableMap<String, FilterType>
        get() = pendingFilters
        set(value) { pendingFilters = LinkedHashMap(value) }

    /**
     * Walks the view tree depth first and unchecks every CheckBox whose id differs from the one
     * given. Boxes that share that id stay as they are, including all code-built boxes left at
     * View.NO_ID when NO_ID is passed. Each box that changes from checked fires its own change
     * listener.
     */
    fun uncheckOthers(viewGroup: ViewGroup, currentCheckboxId: Int) {
        for (child in viewGroup.children) {
            if (child is CheckBox) {
                if (child.id != currentCheckboxId) {
                    child.isChecked = false
                }
            } else if (child is ViewGroup) {
                uncheckOthers(child, currentCheckboxId)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding outlives the view, so when the view is created again the same inflated
        // layout is returned instead of a new one, taken out of the closed dialog's window.
        if (!::binding.isInitialized) {
            binding = DaComponentsFragmentFilterSidebarDialogBinding.inflate(
                inflater,
                container,
                false
            )
        }
        (binding.root.parent as? ViewGroup)?.removeView(binding.root)
        // Returns the single persistent root once it is detached from any earlier parent.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On first creation no rating listener is attached yet, so this initial check does not
        // reach RatingsCheckChangeListener.
        binding.cbRatingAll.isChecked = true
        // The three click targets share one listener class, told apart by the integer passed with
        // each one.
        binding.rootLayout.setOnClickListener(FilterSidebarClickListener(this, 0))
        // The clear control is looked up by tag, and the safe call skips it when the layout has no
        // view with that tag.
        binding.root.findViewWithTag<View>("bt_clear")?.setOnClickListener(FilterSidebarClickListener(this, 1))
        binding.btApplyFilters.setOnClickListener(FilterSidebarClickListener(this, 2))

        // Checkboxes
        val rootView: ViewGroup = binding.llRatings
        // Recursive walk over the ratings section. Every CheckBox gets its own
        // RatingsCheckChangeListener, and every nested ViewGroup gets a DispatchClickListener
        // before its own children are visited.
        fun attachListeners(viewGroup: ViewGroup) {
            for (child in viewGroup.children) {
                if (child is CheckBox) {
                    child.setOnCheckedChangeListener(RatingsCheckChangeListener(this@FilterSidebarDialog))
                } else if (child is ViewGroup) {
                    child.setOnClickListener(DispatchClickListener(1, child))
                    attachListeners(child)
                }
            }
        }
        attachListeners(rootView)
        // Panels from availableFilters are built only on the first emission, guarded by dataLoaded;
        // categoryFilters below rebuilds the panel list on every emission.
        viewModel.availableFilters.observe(viewLifecycleOwner) { locationProduct ->
            if (!dataLoaded){
            // Drops null values, NullType entries and option filters that have no options, so none
            // of these becomes an empty panel.
            val filters = locationProduct.values
                .filterNotNull()
                .filter { it !is FilterType.NullType }
                .filterNot { filter ->
                    when (filter) {
                        is FilterType.OptionType -> filter.filter.options.isEmpty()
                        else -> false
                    }
                }

            // Labels already shown. After sorting, the first filter with a given label wins and
            // later ones with the same label are skipped.
            val current = mutableListOf<String>()

            // Sorted by each filter's order; types other than option and range count as 0.
            filters
                .sortedBy { type ->
                    when (type) {
                        is FilterType.OptionType -> type.filter.order
                        is FilterType.RangeType -> type.rangeFilter.order
                        else -> 0
                    }
                }
                .forEach { filterType ->
                    if (!current.contains(filterType.label())) {
                        // In this mode the category filter is replaced by a single panel for the
                        // selected category's subcategory. Nothing is shown for it when no
                        // category is selected, the selected id has no matching option, or that
                        // option has no subcategories.
                        if (UiSettings.Variation.showSelectedCategorySubcategories) {
                            if (filterType is FilterType.OptionType && filterType.filter.queryLabel == "category") {
                                val selectedCategoryId = getSelectedCategory(this@FilterSidebarDialog)

                                if (selectedCategoryId != null) {
                                    // Find the option in filter options that matches the selected category
                                    val selectedOption = filterType.filter.options
                                        .filterNot { UiSettings.Modifier.containsForbiddenWord(it.label) }
                                        .firstOrNull { it.queryLabel == selectedCategoryId }

                                    if (selectedOption != null) {
                                        current.add(selectedOption.label)
                                        val subcategory = selectedOption.subcategories
                                        if (subcategory != null) {
                                            val filter = Filter(
                                                subcategory.label,
                                                subcategory.queryLabel,
                                                subcategory.type,
                                                subcategory.ecommerce,
                                                subcategory.options,
                                                subcategory.order
                                            )
                                            val subcategoryFilterType = FilterType.OptionType(filter)

                                            // Create panel for this subcategory
                                            binding.vFiltersGroups.addView(createFilterPanel(requireContext(), subcategoryFilterType), binding.vFiltersGroups.childCount - 1)
                                        }
                                    }
                                }
                            } else {
                                current.add(filterType.label())
                                binding.vFiltersGroups.addView(createFilterPanel(requireContext(), filterType), binding.vFiltersGroups.childCount - 1)
                            }
                        } else if (UiSettings.Variation.showAllCategorySubcategories) {
                            if (filterType is FilterType.OptionType && filterType.filter.queryLabel == "category") {
                                filterType.filter.options
                                    .filterNot { UiSettings.Modifier.containsForbiddenWord(it.label) }
                                    .forEach { option ->
                                        current.add(option.label)
                                        val subcategory = option.subcategories
                                        if (subcategory != null) {
                                            val filter = Filter(
                                                option.label,
                                                option.queryLabel,
                                                subcategory.type,
                                                subcategory.ecommerce,
                                                subcategory.options
                                            )
                                            val subcategoryFilterType = FilterType.OptionType(filter)

                                            // Create panel for this subcategory
                                            binding.vFiltersGroups.addView(createFilterPanel(requireContext(), subcategoryFilterType), binding.vFiltersGroups.childCount - 1)
                                        }
                                    }
                            } else {
                                current.add(filterType.label())
                                binding.vFiltersGroups.addView(createFilterPanel(requireContext(), filterType), binding.vFiltersGroups.childCount - 1)
                            }
                        } else {
                            current.add(filterType.label())
                            binding.vFiltersGroups.addView(createFilterPanel(requireContext(), filterType), binding.vFiltersGroups.childCount - 1)
                        }
                    }
                }
                // The ratings panel is shown only when the key is present and its value is
                // non-null; a missing key and a null value both hide it.
                if (locationProduct.containsKey("aggregate_rating")) {
                    if (locationProduct["aggregate_rating"] == null) {
                        binding.epRatings.visibility = View.GONE
                    } else {
                        binding.epRatings.visibility = View.VISIBLE
                    }
                } else {
                    binding.epRatings.visibility = View.GONE
                }
                dataLoaded = true
            }
        }

        // Removes every child except the last before rebuilding. coerceAtLeast(0) keeps the count
        // from going negative on an empty container. For example, with 5 children, 4 are removed
        // starting at index 0. Panels built by the availableFilters observer are removed here too.
        viewModel.categoryFilters.observe(viewLifecycleOwner) { filterMap ->
            binding.vFiltersGroups.removeViews(0, (binding.vFiltersGroups.childCount - 1).coerceAtLeast(0))
            val filters = filterMap.values
                .filterNotNull()
                .filter { it !is FilterType.NullType }
                .filterNot { filter ->
                    when (filter) {
                        is FilterType.OptionType -> filter.filter.options.isEmpty()
                        else -> false
                    }
                }

            // Empty, so the lowercase label check below keeps every filter.
            val ignoredLabels = emptyList<String>()
            val displayedUniqueFilterNames = mutableListOf<String>()

            val processedFilters = mutableListOf<FilterType>()

            filters
                .filterNot { it.label().lowercase() in ignoredLabels }
                .forEach { processedFilters.add(it) }
            // Same ordering and label de-duplication as the availableFilters observer, applied to
            // the rebuilt list.
            processedFilters.sortedBy { type ->
                when (type) {
                    is FilterType.OptionType -> type.filter.order
                    is FilterType.RangeType -> type.rangeFilter.order
                    else -> 0
                }
            }
                .forEach { filterType ->
                    if (!displayedUniqueFilterNames.contains(filterType.label())) {
                        // Same category handling as the availableFilters observer, driven by the
                        // current selection in viewModel.filters.
                        if (UiSettings.Variation.showSelectedCategorySubcategories) {
                            if (filterType is FilterType.OptionType && filterType.filter.queryLabel == "category") {
                                val selectedCategoryId = getSelectedCategory(this@FilterSidebarDialog)

                                if (selectedCategoryId != null) {
                                    // Find the option in filter options that matches the selected category
                                    val selectedOption = filterType.filter.options
                                        .filterNot { UiSettings.Modifier.containsForbiddenWord(it.label) }
                                        .firstOrNull { it.queryLabel == selectedCategoryId }

                                    if (selectedOption != null) {
                                        displayedUniqueFilterNames.add(selectedOption.label)
                                        val subcategory = selectedOption.subcategories
                                        if (subcategory != null) {
                                            val filter = Filter(
                                                subcategory.label,
                                                subcategory.queryLabel,
                                                subcategory.type,
                                                subcategory.ecommerce,
                                                subcategory.options,
                                                subcategory.order
                                            )

                                            val subcategoryFilterType = FilterType.OptionType(filter)
                                            // Create panel for this subcategory
                                            binding.vFiltersGroups.addView(createFilterPanel(requireContext(), subcategoryFilterType), binding.vFiltersGroups.childCount - 1)
                                        }
                                    }
                                }
                            } else {
                                displayedUniqueFilterNames.add(filterType.label())
                                binding.vFiltersGroups.addView(createFilterPanel(requireContext(), filterType), binding.vFiltersGroups.childCount - 1)
                            }
                        } else if (UiSettings.Variation.showAllCategorySubcategories) {
                            if (filterType is FilterType.OptionType && filterType.filter.queryLabel == "category") {
                                filterType.filter.options
                                    .filterNot { UiSettings.Modifier.containsForbiddenWord(it.label) }
                                    .forEach { option ->
                                        displayedUniqueFilterNames.add(option.label)
                                        val subcategory = option.subcategories
                                        if (subcategory != null) {
                                            // This path passes the subcategory's order, unlike the
                                            // availableFilters path, which leaves it at the default.
                                            val filter = Filter(
                                                option.label,
                                                option.queryLabel,
                                                subcategory.type,
                                                subcategory.ecommerce,
                                                subcategory.options,
                                                subcategory.order
                                            )

                                            val subcategoryFilterType = FilterType.OptionType(filter)
                                            // Create panel for this subcategory
                                            binding.vFiltersGroups.addView(createFilterPanel(requireContext(), subcategoryFilterType), binding.vFiltersGroups.childCount - 1)
                                        }
                                    }
                            } else {
                                displayedUniqueFilterNames.add(filterType.label())
                                binding.vFiltersGroups.addView(createFilterPanel(requireContext(), filterType), binding.vFiltersGroups.childCount - 1)
                            }
                        } else {
                            displayedUniqueFilterNames.add(filterType.label())
                            binding.vFiltersGroups.addView(createFilterPanel(requireContext(), filterType), binding.vFiltersGroups.childCount - 1)
                        }
                    }
                }

            // Same visibility rule for the ratings panel as in the availableFilters observer.
            if (filterMap.containsKey("aggregate_rating")) {
                if (filterMap["aggregate_rating"] == null) {
                    binding.epRatings.visibility = View.GONE
                } else {
                    binding.epRatings.visibility = View.VISIBLE
                }
            } else {
                binding.epRatings.visibility = View.GONE
            }
        }
    }

    fun dismissSidebar() {
        // Popping the back stack comes first; the removal transaction that follows then acts on
        // whatever this fragment's state is by the time the coroutine runs.
        // Only the filter_sidebar destination pops; shown from home with show(childFragmentManager),
        // the dialog dismisses itself now, while the home it was shown from is still resumed.
        if (parentFragment !is NavHostFragment) dismiss() else
        findNavController().popBackStack()
        // A fresh scope not tied to any lifecycle. launch on Dispatchers.Main queues the block, so
        // it runs after dismissSidebar has returned.
        val job = SupervisorJob()
        val scope = CoroutineScope(job + Dispatchers.Main)
        scope.launch {
            try {
                // With no activity, fm is null and nothing is removed, and the fallbacks below are
                // not tried.
                val fm = activity?.supportFragmentManager
                fm?.let { fragmentManager ->
                    fragmentManager.beginTransaction()
                        .setCustomAnimations(
                            R.anim.slide_in_from_right,
                            R.anim.slide_out_to_right,
                            R.anim.slide_in_from_right,
                            R.anim.slide_out_to_right
                        )
                        .remove(this@FilterSidebarDialog)
                        .commit()

                    // Runs the removal at once, so any failure is thrown inside this try and not
                    // later.
                    fragmentManager.executePendingTransactions()
                }
            } catch (e: Exception) {
                // A fragment can only be removed by the FragmentManager it belongs to. When
                // removal through the activity's manager throws, the parent fragment's child
                // manager is tried instead.
                try {
                    val parentFm = parentFragment?.childFragmentManager
                    parentFm?.let { fragmentManager ->
                        fragmentManager.beginTransaction()
                            .setCustomAnimations(
                                R.anim.slide_in_from_right,
                                R.anim.slide_out_to_right,
                                R.anim.slide_in_from_right,
                                R.anim.slide_out_to_right
                            )
                            .remove(this@FilterSidebarDialog)
                            .commit()

                        fragmentManager.executePendingTransactions()
                    }
                } catch (e2: Exception) {
                // directly close if all else fails
                this@FilterSidebarDialog.dismiss()
                }
            }
        }
    }

    /**
     * Every dialog this fragment creates uses this theme.
     */
    override fun getTheme(): Int = R.style.Theme_NoBackgroundDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Sets the show and hide animations on the dialog's window; if the window is null, the
        // dialog keeps the theme's defaults.
        dialog.window?.attributes?.windowAnimations = R.style.SidebarAnimation
        return dialog
    }



    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Reads the current category selection from the view model's filters. It uses only the
         * first option of the "category" entry and returns null when filters is null, the key is
         * missing, the entry is not an OptionType, or it has no options.
         */
        private fun getSelectedCategory(dialog: FilterSidebarDialog): String? {
            return dialog.viewModel.filters.value?.let { filters ->
                (filters["category"] as? FilterType.OptionType)
                    ?.filter
                        ?.options
                    ?.firstOrNull()
                    ?.queryLabel
            }
        }
    }
    
}
