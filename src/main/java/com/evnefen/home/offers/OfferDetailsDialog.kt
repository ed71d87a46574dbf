/*
 * Reads the offer from the arguments that newInstance sets, fills the sheet's bindings, and shows
 * either the slider or the redeemed state depending on redeemedAt. Sliding calls redeemOffer on
 * the activity's UserViewModel. On success the callback switches the sheet to the redeemed state
 * and notifies the listener; on failure it resets the slider and shows the error in a toast.
 */
package com.evnefen.home.offers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import com.evnefen.databinding.FragmentOfferDetailsBinding
import com.evnefen.dispensary.components.views.atoms.buttons.SlideToRedeemView
import com.evnefen.dispensary.components.views.molecules.bottomsheet.StandardHeaderBottomSheet
import com.evnefen.dispensary.domain.models.OfferRedeemResponse
import com.evnefen.dispensary.domain.models.UserOffer
import com.evnefen.utils.formatDateUs
import com.evnefen.viewmodels.UserViewModel
import compat.BundleArgs
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * One offer in a bottom sheet: image, title, description and expiry; sliding redeems it, after
 * which the sheet shows the redemption date instead of the slider.
 */
class OfferDetailsDialog : StandardHeaderBottomSheet() {

    /**
     * Lets the opener react to a successful redemption; OfferClickListener uses it to reload the
     * offers.
     */
    interface Listener {
        fun onRedeemSuccess()
    }

    /**
     * When the listener is null, the success notification is skipped.
     */
    var listener: Listener? = null
    /**
     * Activity-scoped, so the redemption runs on the same UserViewModel the offers screens use.
     */
    private val viewModel by activityViewModel<UserViewModel>()
    lateinit var binding: FragmentOfferDetailsBinding
    /**
     * Read lazily on first use, after the arguments are attached; the as cast throws if the value
     * read back is not a UserOffer.
     */
    private val offer by lazy { BundleArgs.readSerializable(requireArguments()) as UserOffer }

    /**
     * The header title and subtitle are empty because the offer's own title and expiry go into the
     * content binding.
     */
    override fun getTitle(): String = ""
    override fun getSubtitle(): String = ""
    override fun showsCloseButton(): Boolean = true

    override fun createContent(inflater: LayoutInflater, container: ViewGroup?): View {
        // binding is set here and read in onViewCreated, so createContent must run before
        // onViewCreated.
        binding = FragmentOfferDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setImageUrl(offer.attributes?.image)
        binding.setTitle(offer.attributes?.title)
        binding.setDescription(offer.attributes?.description)
        // With no expiry date the subtitle is an empty string rather than null; with a date it
        // reads Expires followed by formatDateUs's text.
        binding.setSubtitle(offer.attributes?.expiresAt?.let { "Expires ${formatDateUs(it)}" } ?: "")
        // The pending spinner starts hidden, and nothing in this class shows it.
        binding.ivPendingLoading.visibility = View.GONE
        val redemptionDate = offer.attributes?.redeemedAt
        // An offer that is already redeemed opens in the redeemed state: the slider is hidden and
        // the pending view and date are shown.
        if (redemptionDate != null) {
            binding.vSlideToRedeem.visibility = View.GONE
            binding.vSlideToRedeemPending.visibility = View.VISIBLE
            binding.tvDate.text = formatDateUs(redemptionDate)
        } else {
            // Otherwise the slider keeps its layout visibility and only the pending view is
            // hidden.
            binding.vSlideToRedeemPending.visibility = View.GONE
        }
        // The redeem listener is set even for a redeemed offer, but its slider is GONE in that
        // case.
        binding.vSlideToRedeem.redeemListener = object : SlideToRedeemView.OnRedeemListener {
            override fun onRedeem() {
                // The offer id is sent as a string through toString.
                viewModel.redeemOffer(offer.id.toString()) { value, error ->
                    if (value is OfferRedeemResponse) {
                        // The slider is reset in both branches, so it does not stay at its slid
                        // position.
                        binding.vSlideToRedeem.resetSlider()
                        binding.vSlideToRedeem.visibility = View.GONE
                        binding.vSlideToRedeemPending.visibility = View.VISIBLE
                        // The date comes from the redemption reply, not from the offer, which is
                        // not updated; a missing date sets the text to null, which shows as empty.
                        binding.tvDate.text = value.data?.attributes?.redemptionDate?.let { formatDateUs(it) }
                        // The listener is told only after the sheet shows the redeemed state.
                        listener?.onRedeemSuccess()
                    } else {
                        binding.vSlideToRedeem.resetSlider()
                        // The error text is shown for Toast.LENGTH_LONG, and the slider can be
                        // tried again.
                        Toast.makeText(requireContext(), error, Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * bundleOf stores the offer under the key offer and only accepts types a Bundle can hold,
         * such as Serializable or Parcelable ones.
         */
        fun newInstance(offer: UserOffer) = OfferDetailsDialog().apply { arguments = bundleOf("offer" to offer) }
    }
}
