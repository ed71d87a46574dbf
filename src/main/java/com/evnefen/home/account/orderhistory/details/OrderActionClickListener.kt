/*
 * Handles taps on the order details screen, and kind chooses the action: 0 pops the back stack, 1
 * navigates to rewards, and any other value builds and shows the curbside notify dialog. On that
 * dialog path, a link-coloured " *Required" suffix is added to the car and colour labels. The
 * parking, vehicle type and colour fields are filled from the fragment's order data. The finished
 * dialog is handed to CurbsideDialogShowListener, which wires its buttons once it appears.
 */
package com.evnefen.home.account.orderhistory.details

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.evnefen.databinding.DialogCurbsideNotifyBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.springbig.clearChoice.R

class OrderActionClickListener(
    val fragment: OrderDetailsFragment,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.findNavController().popBackStack()
            1 -> fragment.findNavController()
                .navigate(com.springbig.clearChoice.R.id.action_order_details_to_rewards, null, null)
            else -> {
                // Inflated without a parent; the dialog takes the view through setView below.
                val layout = fragment.layoutInflater.inflate(R.layout.dialog_curbside_notify, null)
                val binding = DialogCurbsideNotifyBinding.bind(layout)
                val builder = SpannableStringBuilder()
                builder.append(binding.tvCar.text)
                // The span starts after the existing label text. For example, a 10-character label
                // gives carStart 10, and the span covers 10..20, the 10 characters of "
                // *Required".
                val carStart = builder.length
                builder.append(" *Required")
                // INCLUSIVE_EXCLUSIVE means text inserted at the span's start joins the span,
                // while text appended at its end does not.
                builder.setSpan(
                    OrderDetailsClickableSpan(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            R.color.da_components_text_color_link
                        )
                    ), carStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                binding.tvCar.text = SpannedString(builder)
                val colorBuilder = SpannableStringBuilder()
                colorBuilder.append(binding.tvColor.text)
                val colorStart = colorBuilder.length
                colorBuilder.append(" *Required")
                colorBuilder.setSpan(
                    OrderDetailsClickableSpan(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            R.color.da_components_text_color_link
                        )
                    ), colorStart, colorBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                binding.tvColor.text = SpannedString(colorBuilder)
                // If orderData is null, or any single attribute is null, that field keeps whatever
                // the layout gave it.
                fragment.orderData?.let {
                    it.attributes.parkingSpotNo?.let { parkingSpotNo ->
                        binding.tfParkingNo.setText(parkingSpotNo)
                    }
                    it.attributes.vehicleType?.let { vehicleType ->
                        binding.tfVehicleType.setText(vehicleType)
                    }
                    it.attributes.vehicleColor?.let { vehicleColor ->
                        binding.tfVehicleColor.setText(vehicleColor)
                    }
                }
                val dialog =
                    MaterialAlertDialogBuilder(fragment.requireActivity())
                        .setView(layout)
                        .setCancelable(true)
                        .create()
                // The listener is registered before show(), so onShow runs for this showing and
                // the buttons are wired.
                dialog.setOnShowListener(CurbsideDialogShowListener(dialog, binding, fragment))
                dialog.show()
            }
        }
    }
}
