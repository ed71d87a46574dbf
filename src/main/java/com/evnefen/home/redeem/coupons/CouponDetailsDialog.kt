/*
 * Bottom sheet that shows one coupon, taken from its arguments, and lets the user redeem it by
 * sliding. createContent assigns the binding before onViewCreated fills it from the coupon's
 * attributes. A slide opens a confirmation alert, and "yes" calls the shared UserViewModel with a
 * ConfirmationCallback. That callback writes back into this sheet's binding and calls its
 * listener, so both must still be in place when the result arrives.
 */
package com.evnefen.home.redeem.coupons

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.evnefen.databinding.DialogCouponAlertBinding
import com.evnefen.databinding.FragmentCouponDetailsBinding
import com.evnefen.dispensary.components.views.atoms.buttons.SlideToRedeemView
import com.evnefen.dispensary.components.views.molecules.bottomsheet.StandardHeaderBottomSheet
import com.evnefen.dispensary.domain.models.Coupon
import com.evnefen.utils.formatDateUs
import com.evnefen.viewmodels.UserViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.springbig.clearChoice.R
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class CouponDetailsDialog() : StandardHeaderBottomSheet() {

    /**
     * Read on first access. It throws if the arguments or the coupon entry are missing, so
     * instances must come from newInstance. On API 33 and above, the typed getter plus !! fails on
     * null; older versions fail on the cast.
     */
    val coupon: Coupon by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getSerializable(COUPON_ARG, Coupon::class.java)!!
        } else {
            requireArguments().getSerializable(COUPON_ARG) as Coupon
        }
    }

    /**
     * Koin's activityViewModel scopes this UserViewModel to the host activity, so it is shared
     * with that activity's other fragments.
     */
    val viewModel by activityViewModel<UserViewModel>()
    /**
     * Assigned in createContent. Any read before that, including by ConfirmationCallback, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentCouponDetailsBinding
    /**
     * Set by whoever shows the sheet; only a successful redemption calls it.
     */
    var listener: CustomBottomSheetListener? = null

    override fun getTitle(): String
        = ""

    override fun getSubtitle(): String
        = ""

    override fun showsCloseButton(): Boolean
        = true

    companion object {
        private const val COUPON_ARG = "coupon"

        /**
         * Puts the coupon in the arguments bundle under COUPON_ARG, which is the only place the
         * lazy coupon property looks.
         */
        fun newInstance(coupon: Coupon): CouponDetailsDialog {
            val args = bundleOf(
                COUPON_ARG to coupon
            )
            val dialog = CouponDetailsDialog().apply {
                arguments = args
            }
            return dialog
        }
    }

    interface CustomBottomSheetListener {
        fun onRedeemSuccess()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the value is already in place when the base class's
        // onCreate runs.
        expandable = false
        super.onCreate(savedInstanceState)
    }

    override fun createContent(inflater: LayoutInflater, parent: ViewGroup?): View {
        // Not attached to the parent here; the returned root is handed back to the base class.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_coupon_details,
            parent,
            false,
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setImageUrl(coupon.attributes?.image)
        binding.setStatus(coupon.attributes?.title)

        val expireDate = coupon.attributes?.expireAt
        // A null expireAt gives an empty subtitle rather than an "Expires" label.
        val expireDateString = if (expireDate != null) "Expires ${formatDateUs(expireDate)}" else ""
        binding.setSubtitle(expireDateString)

        binding.setTitle(coupon.attributes?.description)

        binding.setDetails(coupon.attributes?.howToRedeem)

        // Spins about the view's centre from 0 to 359 degrees, one turn per 1200 ms, repeating
        // forever at constant speed.
        val rotate = RotateAnimation(
            0F,
            360F - 1,
            Animation.RELATIVE_TO_SELF,
            .5f,
            Animation.RELATIVE_TO_SELF,
            .5f,
        ).apply {
            duration = 1200L
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
        }

        // The spinner is started but kept hidden; the slider is shown first.
        binding.ivPendingLoading.startAnimation(rotate)
        binding.ivPendingLoading.visibility = View.GONE
        binding.vSlideToRedeem.visibility = View.VISIBLE
        binding.vSlideToRedeem.redeemListener = (
            object : SlideToRedeemView.OnRedeemListener {
                override fun onRedeem() {
                    // Runs in the sheet's lifecycleScope, so it is cancelled if the sheet is
                    // destroyed first.
                    lifecycleScope.launch {
                        // The alert is built only while the sheet is resumed and still showing;
                        // repeatOnLifecycle re-runs this block on each return to RESUMED until the
                        // alert is shown.
                        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                            // Checks the sheet's own Dialog. If it is not showing, nothing is
                            // built and the block waits for the next resume.
                            if (dialog?.isShowing == true) {
                                val binding: DialogCouponAlertBinding = DialogCouponAlertBinding.inflate(layoutInflater)

                                // Not cancelable, so back presses and outside touches do not close
                                // it; only the two buttons do.
                                val alertDialog = MaterialAlertDialogBuilder(requireContext())
                                    .setView(binding.root)
                                    .setCancelable(false)
                                    .create()

                                alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                                binding.tvTitle.text = getString(R.string.dialog_coupon_title)
                                binding.tvSubtitle.text = getString(R.string.dialog_coupon_message)
                                binding.btnNo.text = getString(R.string.dialog_coupon_negative_button)
                                binding.btnYes.text = getString(R.string.dialog_coupon_positive_button)

                                binding.btnNo.setOnClickListener {
                                    // "No" is handled by CouponActionListener, which is given the
                                    // code 0, this sheet and the alert.
                                    CouponActionListener(0, this@CouponDetailsDialog, alertDialog).onClick(it)
                                }
                                binding.btnYes.setOnClickListener {
                                    alertDialog.dismiss()
                                    // The id is sent as a string, and the outcome arrives through
                                    // ConfirmationCallback on this sheet.
                                    viewModel.redeemCoupon(coupon.id.toString(), ConfirmationCallback(this@CouponDetailsDialog))
                                }

                                alertDialog.show()

                                val metrics = resources.displayMetrics
                                var deviceWidth = metrics.widthPixels

                                // Set after show() so it applies to the live window. The width is
                                // 80% of the screen, so a 1080 px screen gives (1080 *
                                // 0.8).toInt() = 864 px, and the height wraps the content.
                                alertDialog.window?.setLayout((deviceWidth * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
                                // Cancelling the launched coroutine also ends repeatOnLifecycle,
                                // so the alert is built once per slide.
                                this@launch.cancel()
                            }
                        }
                    }
                }
            }
        )
    }
}
