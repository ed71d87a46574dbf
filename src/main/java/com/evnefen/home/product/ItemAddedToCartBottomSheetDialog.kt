/*
 * Shows a confirmation sheet after an item is added to the cart, with a close button and a
 * checkout button. The checkout button passes the sheet to AddToCartClickListener with the integer
 * 2. setupViews posts DismissDialogRunnable to the main looper with a two-second delay. The host
 * only receives Listener callbacks when its context implements Listener.
 */
package com.evnefen.home.product

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evnefen.databinding.FragmentItemAddedToCartBinding
import com.evnefen.dispensary.components.views.molecules.bottomsheet.StandardHeaderBottomSheet
import com.evnefen.viewmodels.HomeViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class ItemAddedToCartBottomSheetDialog : StandardHeaderBottomSheet() {
    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Assigned in onAttach through a safe cast, so it is null when the hosting context is not a
     * Listener.
     */
    var listener: Listener? = null

    interface Listener {
        fun onCheckout()
    }

    /**
     * Assigned in createContent, and both setupListeners and the checkout button depend on it
     * being inflated first.
     */
    private lateinit var binding: FragmentItemAddedToCartBinding

    private val homeViewModel: HomeViewModel by activityViewModel()

    override fun getTitle(): String
        = ""

    override fun getSubtitle(): String?
        = null

    override fun showsCloseButton(): Boolean?
        = true

    override fun createContent(
        inflater: LayoutInflater, container: ViewGroup?
    ): View {
        binding = FragmentItemAddedToCartBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        listener = context as? Listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setupListeners() {
        super.setupListeners()

        // The value 2 sets this button apart from the 0 and 1 that AddToCartBottomSheetDialog
        // passes to the same listener class.
        binding.btCheckout.setOnClickListener(AddToCartClickListener(this, 2))
    }

    /**
     * The Handler is bound to the main looper, so the runnable runs on the UI thread. The delay
     * counts from when setupViews runs.
     */
    override fun setupViews() {
        super.setupViews()

        // close the sheet automatically after two seconds
        Handler(Looper.getMainLooper()).postDelayed(DismissDialogRunnable(this), 2000)
    }


}
