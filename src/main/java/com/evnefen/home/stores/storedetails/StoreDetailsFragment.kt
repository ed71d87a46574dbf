/*
 * Fills the store page once in onViewCreated from storesViewModel.selectedStore, falling back to
 * getCurrentStore when nothing is selected. Every button is wired to StoreDetailsClickListener,
 * StoreDetailsTrackingListener or SignupActionClickListener by kind number. Only the FAQ section
 * stays live and redraws its rows whenever storesViewModel.faqs changes. The store's fields are
 * not observed, so a later change to the selected store does not redraw the page.
 */
package com.evnefen.home.stores.storedetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.evnefen.app.UiSettings
import com.evnefen.auth.login.signup.SignupActionClickListener
import com.evnefen.databinding.FragmentStoreDetailsBinding
import com.evnefen.databinding.ViewHolderFaqBinding
import com.evnefen.dispensary.domain.models.SettingsAttributes
import com.evnefen.viewmodels.StoresViewModel
import com.evnefen.viewmodels.UserViewModel
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.springbig.clearChoice.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * One store's page: name, open/closed, address, directions, chat, call, "select this store", the
 * opening and delivery hours (HoursOpenDialog), the Google review link and the FAQs. It shows the store
 * that the Stores tab put in storesViewModel.selectedStore, or, reached from the Store tab, the store
 * the user shops at.
 */
class StoreDetailsFragment : Fragment() {
    val storesViewModel: StoresViewModel by activityViewModel()
    /**
     * userViewModel and mixpanelApi hold the lazy delegates themselves, so callers read them with
     * .value.
     */
    val userViewModel = activityViewModel<UserViewModel>()
    val mixpanelApi = inject<MixpanelAPI>()
    /**
     * Settings are read on first use and kept for this fragment instance.
     */
    private val tenantSettings: SettingsAttributes by lazy { UiSettings.getServerSettings() }
    lateinit var binding: FragmentStoreDetailsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentStoreDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fallback is written back into selectedStore, so later readers of selectedStore get
        // the same store.
        if (storesViewModel.selectedStore.value == null) storesViewModel.selectedStore.value = storesViewModel.getCurrentStore()
        // With no store at all, the page stays as inflated and no listeners are set.
        val store = storesViewModel.selectedStore.value ?: return
        // Reached from the Store tab, nothing has asked for this store's FAQs yet (the Stores tab asks before it
        // opens this screen; asking again only refreshes them).
        if (tenantSettings.isFaqsEnabled) storesViewModel.loadFaqs(store.id)
        val attributes = store.attributes
        binding.tvStoreName.text = attributes.name
        binding.tvAddress.text = attributes.address
        binding.tvOpen.text = getString(if (attributes.open) R.string.store_status_open else R.string.store_status_closed)
        // The closed colours are applied only to a closed store, while an open one keeps the
        // layout's colours.
        if (!attributes.open) {
            binding.cvOpen.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.store_close_background))
            binding.tvOpen.setTextColor(ContextCompat.getColor(requireContext(), R.color.store_status_closed_text))
        }
        binding.locationDescription.text = attributes.addressAlt1
        // The row is hidden when there is no alternate address line.
        binding.llLocationDescription.isVisible = !attributes.addressAlt1.isNullOrEmpty()
        // A null allowDelivery counts as no delivery and hides the delivery hours.
        binding.llDeliveryHours.isVisible = attributes.allowDelivery == true
        binding.llReviewOnGoogle.isVisible = !attributes.googleReviewUrl.isNullOrEmpty()

        // Kinds 0 to 4 go to StoreDetailsClickListener unchanged, one per control.
        binding.ivBack.setOnClickListener(StoreDetailsClickListener(this, 0))
        binding.llOpenHours.setOnClickListener(StoreDetailsClickListener(this, 1))
        binding.llDeliveryHours.setOnClickListener(StoreDetailsClickListener(this, 2))
        binding.llReviewOnGoogle.setOnClickListener(StoreDetailsClickListener(this, 3))
        binding.btOrderNow.setOnClickListener(StoreDetailsClickListener(this, 4))
        binding.root.findViewById<View>(R.id.bt_chat).setOnClickListener(StoreDetailsTrackingListener(this, store, 0))
        binding.btCall.setOnClickListener(StoreDetailsTrackingListener(this, store, 1))
        // The feedback e-mail goes to the tenant's help address.
        UiSettings.getServerSettings().helpEmail?.let {
            // Without a help address the feedback button gets no listener.
            binding.root.findViewById<View>(R.id.bt_feedback).setOnClickListener(SignupActionClickListener(it, 4, this))
        }
        binding.btDirections.setOnClickListener(StoreDetailsTrackingListener(this, store, 2))

        val faqs = binding.root.findViewById<LinearLayout>(R.id.rv_faqs)
        // When FAQs are disabled only the wrapper is hidden. The observer below still fills the
        // rows.
        binding.root.findViewById<View>(R.id.ll_faqs_wrapper).isVisible = tenantSettings.isFaqsEnabled
        storesViewModel.faqs.observe(viewLifecycleOwner) { list ->
            faqs.removeAllViews()
            list.data.forEach { faq ->
                ViewHolderFaqBinding.inflate(layoutInflater, faqs, true).apply {
                    tvQuestion.text = faq.attributes.question
                    tvAnswer.text = faq.attributes.answer
                }
            }
        }
    }
}
