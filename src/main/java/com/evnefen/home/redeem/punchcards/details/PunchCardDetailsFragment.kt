/*
 * Shows one punch card in a fixed-height bottom sheet with its progress circles and expiry, and
 * lets the user swipe to redeem it. The card is read from the fragment arguments, and bindHeader
 * draws the static parts from it before the sheet reacts to redemption data. Redemption state
 * reaches the view in two ways: a one-time fetch of existing redemptions when the view is created,
 * and a LiveData on the activity-scoped UserViewModel that the swipe handler updates through
 * redeemPunchCard. Both paths hide the loading indicator and then switch among the swipe slider,
 * the pending view and the QR code.
 */
package com.evnefen.home.redeem.punchcards.details

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import coil.load
import com.evnefen.databinding.FragmentPunchcardDetailsBinding
import com.evnefen.dispensary.components.extensions.formatDate
import com.evnefen.dispensary.components.utils.dpToPx
import com.evnefen.dispensary.components.views.atoms.buttons.SlideToRedeemView
import com.evnefen.dispensary.components.views.molecules.bottomsheet.StandardHeaderBottomSheet
import com.evnefen.dispensary.domain.models.PunchcardModel
import com.evnefen.utils.formatShortDate
import com.evnefen.viewmodels.UserViewModel
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.springbig.clearChoice.R
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.android.ext.android.inject
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The header title and subtitle stay empty; the sheet's visible text comes from the data-binding
 * variables set in bindHeader.
 */
class PunchCardDetailsFragment : StandardHeaderBottomSheet() {

    /**
     * Scoped to the host activity, so punchcardRedemption and its last value are shared with
     * anything else in that activity that uses the same view model.
     */
    private val userViewModel: UserViewModel by activityViewModel()

    private val mixpanel: MixpanelAPI by inject()

    companion object

    /**
     * Read on first access, which is bindHeader during onViewCreated, so the arguments must hold a
     * PunchcardModel under "punchcard" by then; if the entry is missing, both branches throw
     * rather than yield null.
     */
    private val punchcard: PunchcardModel by lazy {
        if (Build.VERSION.SDK_INT >= 33) {
            requireArguments().getSerializable("punchcard", PunchcardModel::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getSerializable("punchcard") as PunchcardModel
        }
    }
    /**
     * Assigned in createContent; the observer, the fetch callback and the swipe listener all touch
     * it, so none of them may run before the view is inflated.
     */
    lateinit var binding: FragmentPunchcardDetailsBinding

    override fun getTitle(): String {
        return ""
    }

    override fun getSubtitle(): String {
        return ""
    }

    override fun showsCloseButton(): Boolean {
        return true
    }

    override fun createContent(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentPunchcardDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the base sheet already sees the non-expandable setting
        // while its own creation runs.
        expandable = false

        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindHeader()
        setupViewEvents()

        // Updates only while the dialog is showing. INVISIBLE keeps the loading indicator's space
        // in the layout, unlike GONE. A null redemption means nothing is active, so the slider is
        // reset and the QR is hidden.
        userViewModel.punchcardRedemption.observe(viewLifecycleOwner) { punchCardRedemption ->
            if (dialog?.isShowing == true) {
                binding.ivPendingLoading.apply {
                    clearAnimation()
                    invalidate()
                    visibility = View.INVISIBLE
                }
                binding.vSlideToRedeem.visibility = View.VISIBLE
                if (punchCardRedemption == null) {
                    binding.vQr.visibility = View.GONE
                    binding.vSlideToRedeem.resetSlider()
                    return@observe
                }
                // "pending_approval" shows the QR and takes the date from redeemedAt. "redeemed"
                // hides the QR and takes it from approvedAt. Any other status returns to the swipe
                // state with a fresh slider.
                when (punchCardRedemption.attributes.status) {
                    "pending_approval" -> {
                        binding.vSlideToContainer.visibility = View.VISIBLE
                        binding.vSlideToRedeem.resetSlider()
                        binding.vSlideToRedeem.visibility = View.GONE
                        binding.vSlideToRedeemPending.visibility = View.VISIBLE
                        binding.vQr.visibility = View.VISIBLE
                        binding.vQr.load(punchCardRedemption.attributes.qr)
                        binding.statusText.text =
                            punchCardRedemption.attributes.statusFormatted
                        punchCardRedemption.attributes.redeemedAt?.let {
                            binding.dateText.text = formatDate(it, "MM/dd/yyyy")
                        }
                    }
                    "redeemed" -> {
                        binding.vSlideToRedeem.visibility = View.GONE
                        binding.vSlideToRedeemPending.visibility = View.VISIBLE
                        binding.vQr.visibility = View.GONE
                        binding.statusText.text =
                            punchCardRedemption.attributes.statusFormatted
                        punchCardRedemption.attributes.approvedAt?.let {
                            binding.dateText.text = formatDate(it, "MM/dd/yyyy")
                        }
                    }
                    else -> {
                        binding.tvPunchcardXMoreToGo.visibility = View.GONE
                        binding.vSlideToContainer.visibility = View.VISIBLE
                        binding.vSlideToRedeem.visibility = View.VISIBLE
                        binding.vSlideToRedeem.resetSlider()
                        binding.vQr.visibility = View.GONE
                        binding.statusText.text = "Swipe to redeem"
                        punchCardRedemption.attributes.redeemedAt?.let {
                            binding.dateText.text = formatDate(it, "MM/dd/yyyy")
                        }
                    }
                }
            }
        }

        // Fetches existing redemptions once per view creation. An error closes the sheet and shows
        // the message as a toast. Empty data leaves the loading indicator in place.
        userViewModel.getPunchCardRedemptions(punchcard) { data, error ->
            if (error != null) {
                dismiss()
                Toast.makeText(requireActivity(), error, Toast.LENGTH_LONG).show()
            }
            if (data.isNotEmpty()) {
                binding.ivPendingLoading.apply {
                    clearAnimation()
                    invalidate()
                    visibility = View.INVISIBLE
                }
                binding.vSlideToRedeem.visibility = View.VISIBLE

                // Only the first pending redemption is shown, and here the date comes from
                // approvedAt. If none is pending, the slider stays visible from the step above.
                data.firstOrNull { it.attributes.status == "pending_approval" }
                    ?.let { punchCardRedemption ->
                        binding.vSlideToContainer.visibility = View.VISIBLE
                        binding.vSlideToRedeem.resetSlider()
                        binding.vSlideToRedeem.visibility = View.GONE
                        binding.vSlideToRedeemPending.visibility = View.VISIBLE
                        binding.vQr.visibility = View.VISIBLE
                        binding.vQr.load(punchCardRedemption.attributes.qr)
                        binding.statusText.text =
                            punchCardRedemption.attributes.statusFormatted
                        punchCardRedemption.attributes.approvedAt?.let {
                            binding.dateText.text = formatDate(it, "MM/dd/yyyy")
                        }
                    }
            }
        }
    }

    override fun setupViewEvents() {
        // One swipe both requests the redemption and sends a Mixpanel event. The resulting UI
        // change arrives through the punchcardRedemption observer.
        binding.vSlideToRedeem.redeemListener = object : SlideToRedeemView.OnRedeemListener {
            override fun onRedeem() {
                userViewModel.redeemPunchCard(punchcard)
                // Tracked at the moment of the swipe, before the redemption result is known, so
                // the event is sent even if the request later fails.
                mixpanel.track(
                    "Redeemed Punchcard Reward",
                    JSONObject().apply {
                        put("Email", userViewModel.userEmail)
                        put("Punchcard ID", punchcard.id)
                        put("Punchcard Title", punchcard.attributes.title)
                        put("Punchcard Promo Code", punchcard.attributes.promoCode)
                    }
                )
            }
        }
    }

    override fun bindHeader() {
        super.bindHeader()

        binding.vQr.visibility = View.GONE

        val attributes = punchcard.attributes
        binding.imageUrl = attributes.image
        binding.status = attributes.title
        binding.title = attributes.description
        // Remaining punches are required minus progress; with 10 required and 7 made the label
        // reads "3 more to go". This can be zero or negative once progress reaches the
        // requirement.
        binding.label =
            "${(attributes.punchesRequired - attributes.punchesProgress)} more to go"

        val flexboxLayout = binding.vPunchcardStatus

        val punchesCountOf = punchcard.attributes.punchesProgress
        val punchesCountMax = punchcard.attributes.punchesRequired

        // Progress is floored to a whole count. If that fails, the error is logged and no circles
        // are drawn, while the rest of the header is still bound.
        val punchesProgress: Int? = try {
            BigDecimal(punchesCountOf).setScale(0, RoundingMode.FLOOR).toInt()
        } catch (e: Exception) {
            Log.e("GVE", "error parsing rating. ${e.message}")
            null
        }

        if(punchesProgress != null){
            val punchesCount = punchesProgress
            val pointsRequired = punchesCountMax;
            // Cleared first so binding the header again does not add a second row of circles.
            flexboxLayout.removeAllViews()

            // Draws one circle per required punch; for example, 7 made of 10 required gives seven
            // completed circles followed by three uncompleted ones. A requirement of zero or less
            // draws nothing.
            for (i in 1..pointsRequired) {
                if (i <= punchesCount) {
                    val completedImageView = ImageView(flexboxLayout.context)
                    val layoutParams = ViewGroup.MarginLayoutParams(18.dpToPx().toInt(), 18.dpToPx().toInt())
                    layoutParams.setMargins(0, 8.dpToPx().toInt(), 8.dpToPx().toInt(), 0)
                    completedImageView.layoutParams = layoutParams
                    completedImageView.setImageResource(R.drawable.da_components_ic_punch_circle_completed)
                    flexboxLayout.addView(completedImageView)
                }
                if (i > punchesCount) {
                    val uncompletedImageView = ImageView(flexboxLayout.context)
                    val layoutParams = ViewGroup.MarginLayoutParams(18.dpToPx().toInt(), 18.dpToPx().toInt())
                    layoutParams.setMargins(0, 8.dpToPx().toInt(), 8.dpToPx().toInt(), 0)
                    uncompletedImageView.layoutParams = layoutParams
                    uncompletedImageView.setImageResource(R.drawable.da_components_ic_punch_circle_uncompleted)
                    flexboxLayout.addView(uncompletedImageView)
                }
            }
        }

        // expiresAt must be non-null here or this line throws; the formatted date is shown in
        // upper case.
        binding.subtitle = "Expires ${formatShortDate(attributes.expiresAt!!)}".uppercase()

        // A card whose progress has reached the requirement, for example 10 of 10 giving 0, starts
        // in the swipe state right away. The observer or the fetch callback may change this later.
        if (punchcard.attributes.punchesRequired - punchcard.attributes.punchesProgress <= 0) {
            binding.tvPunchcardXMoreToGo.visibility = View.GONE
            binding.vSlideToContainer.visibility = View.VISIBLE
            binding.vSlideToRedeem.visibility = View.VISIBLE
            binding.vQr.visibility = View.GONE
            binding.statusText.text = "Swipe to redeem"
        }
    }
}
