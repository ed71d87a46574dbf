/*
 * Shows a bottom sheet for choosing an order type, filling in StandardHeaderBottomSheet's
 * template: an empty title, no subtitle, a close button, and content inflated from a binding.
 * Callers open it through displayForm, and onAttach then takes the Listener from the parent
 * fragment, or failing that from the host activity. The radio group's change handler and the
 * select button's CartClickListener are each given the sheet itself, and orderType and listener
 * are public fields they can reach through it.
 */
package com.evnefen.home.cart

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.evnefen.databinding.FragmentOrderTypeBinding
import com.evnefen.dispensary.components.views.molecules.bottomsheet.StandardHeaderBottomSheet
import com.evnefen.viewmodels.HomeViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class OrderTypeSheetDialog : StandardHeaderBottomSheet(){
    companion object {
        const val ORDER_TYPE_NONE = 0

        /** Shows the sheet in the listener fragment's child manager, so onAttach finds it as the parent. */
        fun displayForm(context: FragmentActivity, listener: Listener) {
            // If the listener is not a Fragment, the activity's manager is used, and onAttach then
            // falls back to the activity as Listener. The tag is the class's simple name.
            val manager = (listener as? Fragment)?.childFragmentManager ?: context.supportFragmentManager
            OrderTypeSheetDialog().show(manager, OrderTypeSheetDialog::class.simpleName)
        }
    }

    interface Listener {
        fun onOrderTypeSelected(orderType: String)
    }

    /**
     * This is set in createContent, so reading it before the content view exists throws.
     */
    lateinit var binding: FragmentOrderTypeBinding
    /**
     * Koin's activityViewModel scopes this to the host activity, so other fragments of that
     * activity share the same HomeViewModel.
     */
    private val viewModel: HomeViewModel by activityViewModel()

    override fun getSubtitle(): String? = null

    override fun getTitle(): String = ""

    override fun showsCloseButton(): Boolean? = true

    fun setupObservers() {
    }

    override fun createContent(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentOrderTypeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun setupListeners(){
        super.setupListeners()
        // Both handlers receive this sheet rather than the binding.
        binding.rgOrderType.setOnCheckedChangeListener(OrderTypeCheckListener(this))
        binding.btSelect.setOnClickListener(
            CartClickListener(this, 4)
        )
    }

    override fun onAttach(context: Context)  {
        super.onAttach(context)
        // The parent fragment takes priority over the activity. If neither implements Listener,
        // listener stays null.
        listener = if (parentFragment is Listener) {
            parentFragment as? Listener
        } else {
            context as? Listener
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * This is assigned in onAttach and is null when no host implements Listener.
     */
    var listener: Listener? = null
    /**
     * This starts as null each time the sheet is created, and nothing in this class sets it.
     */
    var orderType: String? = null

}
