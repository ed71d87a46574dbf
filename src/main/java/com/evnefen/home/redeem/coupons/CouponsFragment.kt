/*
 * Lists the user's coupons that have no redeemedAt value as clickable cards in a model-built
 * RecyclerView. onCreateView inflates the binding, then onViewCreated registers a model builder
 * that reads the view model's current coupons. It also adds an observer that requests a rebuild on
 * every change and finally starts a load. Tapping a card goes through CouponActionListener, which
 * opens the details sheet. After a successful redemption the sheet calls getCoupons again, and the
 * result returns through the same observer.
 */
package com.evnefen.home.redeem.coupons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evnefen.CouponsBindingModel_
import com.evnefen.databinding.FragmentCouponsBinding
import com.evnefen.dialogs.ClickDispatcher
import com.evnefen.utils.formatDateUs
import com.evnefen.viewmodels.UserViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class CouponsFragment : Fragment() {
    /**
     * Shared with the host activity, so coupons loaded elsewhere are reused here.
     */
    val viewModel: UserViewModel by activityViewModel()
    /**
     * Assigned in onCreateView, so any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentCouponsBinding

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment adds the returned root to the container
        // itself.
        binding = FragmentCouponsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvList.withModels {
            // Only coupons that have not been redeemed yet are listed
            viewModel.coupons.value?.filter { it.attributes?.redeemedAt == null }?.also { coupons ->
                coupons.forEach {
                    // With no expireAt the label is an empty string. Otherwise it is "Expires "
                    // followed by the formatted date.
                    val expireAt =
                        it.relationships?.coupon?.attributes?.expireAt?.let { "Expires ${formatDateUs(it)}" }
                            ?: ""
                    add(
                        CouponsBindingModel_()
                            .id(it.id)
                            .image(it.relationships?.coupon?.attributes?.image)
                            .title(it.relationships?.coupon?.attributes?.title)
                            .description(it.relationships?.coupon?.attributes?.description)
                            .expireAt(expireAt)
                            .onClick(CouponActionListener(2, this@CouponsFragment, it))
                    )
                }
            }
        }
        binding.ivBack.setOnClickListener(ClickDispatcher(21, this))
        // Rebuild the list whenever coupons change; the model builder reads the current value each
        // time.
        viewModel.coupons.observe(viewLifecycleOwner) {
            binding.rvList.requestModelBuild()
        }
        // Called after the observer is registered, so the loaded result is sure to trigger a
        // rebuild.
        viewModel.getCoupons()
    }
}
