/*
 * Shows a promotional image in a bottom-sheet dialog that opens fully expanded near the top of the
 * screen. onCreateView inflates the binding, and onViewCreated then sets up the sheet, loads
 * imageUrl with Glide and wires two taps: the image runs the optional callback and closes the
 * sheet, while the close button only closes it.
 */
package com.evnefen.home.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.evnefen.databinding.FragmentFullscreenPopupBinding
import com.evnefen.utils.createProgressDrawable
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.springbig.clearChoice.R

class FullscreenPopupFragment(
    private val imageUrl: String? = null,
    private val callback: (() -> Unit)? = null
) :
    BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFullscreenPopupBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Assigned in onCreateView, which runs before onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentFullscreenPopupBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.attributes?.windowAnimations = R.style.BottomSheetDialogAnimation
        val bottomSheet = dialog as? BottomSheetDialog
        val behavior = bottomSheet?.getBehavior()
        behavior?.run {
            // With fitToContents off, expanding stops at the expanded offset below the top (60
            // pixels) instead of at the content height, and STATE_EXPANDED opens the sheet there
            // at once.
            this.setFitToContents(false)
            this.setExpandedOffset(60)
            this.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
        // A non-null, non-empty URL uses FIT_XY; null or empty uses FIT_CENTER.
        if (imageUrl.isNullOrEmpty().not()) binding.ivPromoImage.scaleType = ImageView.ScaleType.FIT_XY
        else binding.ivPromoImage.scaleType = ImageView.ScaleType.FIT_CENTER
        Glide.with(requireContext())
            .asBitmap()
            .load(imageUrl)
            .dontAnimate()
            .placeholder(createProgressDrawable(requireContext()))
            .transform(CenterCrop())
            .into(binding.ivPromoImage)

        binding.ivPromoImage.setOnClickListener {
            // The callback runs before dismiss(); with no callback, the tap only closes the sheet.
            callback?.invoke()
            dismiss()
        }

        binding.btClose.setOnClickListener { dismiss() }
    }

    /**
     * Supplies the style the dialog is built with.
     */
    override fun getTheme() = R.style.NoBackgroundDialogTheme

}
