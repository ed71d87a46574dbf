/*
 * Bottom sheet that lets the user choose between the Recreational and Medical menus. A radio group
 * keeps selectedMenuType in step with the checked button, and bindHeader pre-checks the button
 * that matches the view model's current menu type. The select button writes the choice back to the
 * activity-scoped view model before handing the click on to DispatchClickListener. The binding is
 * created in createContent, so setupListeners and bindHeader depend on that having run first.
 */
package com.evnefen.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evnefen.databinding.FragmentMenuTypeBinding
import com.evnefen.dispensary.components.views.molecules.bottomsheet.StandardHeaderBottomSheet
import com.evnefen.dispensary.domain.models.MenuType
import com.evnefen.viewmodels.HomeViewModel
import com.springbig.clearChoice.R
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class MenuTypeSheetDialog(
    /** The menu shown when the sheet opens; bindHeader reads the same choice from the view model. */
    val recreational: Boolean = true
) : StandardHeaderBottomSheet() {
    interface Listener {
        fun onMenuTypeSelected(type: String)
    }

    private val viewModel: HomeViewModel by activityViewModel()

    var listener: Listener? = null
    private lateinit var binding: FragmentMenuTypeBinding

    override fun getTitle(): String = ""
    override fun showsCloseButton(): Boolean? = true
    override fun getSubtitle(): String? = null
    /**
     * Holds the exact string passed to setMenuType; radio ids other than rb_1 and rb_2 leave it
     * unchanged.
     */
    var selectedMenuType: String = "Recreational"



    override fun createContent(inflater: LayoutInflater, parent: ViewGroup?): View {
        val view = inflater.inflate(R.layout.fragment_menu_type, parent, false)
        binding = FragmentMenuTypeBinding.bind(view)

        return binding.root
    }

    override fun setupListeners() {
        super.setupListeners()

        binding.rg.setOnCheckedChangeListener { _, id ->
            when (id) {
                R.id.rb_1 -> selectedMenuType = "Recreational"
                R.id.rb_2 -> selectedMenuType = "Medical"
            }
        }

        binding.btSelect.setOnClickListener {
            viewModel.setMenuType(selectedMenuType)
            DispatchClickListener(2, this).onClick(it)
        }
    }

    override fun bindHeader() {
        super.bindHeader()

        if (viewModel.getMenuType() == MenuType.RECREATIONAL) {
            binding.rg.check(R.id.rb_1)
        } else {
            binding.rg.check(R.id.rb_2)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Prefers a parent fragment that implements Listener, falls back to the host context, and
        // stays null when neither implements it.
        listener = (parentFragment as? Listener) ?: (context as? Listener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    companion object
}
