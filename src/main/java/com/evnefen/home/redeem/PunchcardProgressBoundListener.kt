/*
 * Epoxy bound-listener that rebuilds a punchcard's row of punch icons each time the card is bound.
 * It floors punchesProgress to a whole number of earned punches, clears the flexbox, and adds one
 * icon for every required punch. It then lets the title ellipsize to fit the space left.
 */
package com.evnefen.home.redeem

import android.util.Log
import android.view.ViewGroup
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.OnModelBoundListener
import com.evnefen.PunchcardBindingModel_
import com.evnefen.databinding.ViewHolderPunchcardBinding
import com.evnefen.dispensary.components.extensions.ellipsizeDependingOnAvailableSpace
import com.evnefen.dispensary.components.utils.dpToPx
import com.evnefen.dispensary.domain.models.PunchcardModel
import com.google.android.flexbox.FlexboxLayout
import com.springbig.clearChoice.R
import java.math.BigDecimal
import java.math.RoundingMode
import android.widget.ImageView

class PunchcardProgressBoundListener(val punchcard: PunchcardModel) : OnModelBoundListener<PunchcardBindingModel_, DataBindingEpoxyModel.DataBindingHolder>  {
    override fun onModelBound(
        model: PunchcardBindingModel_,
        holder: DataBindingEpoxyModel.DataBindingHolder, position: Int
    ) {
        val binding =
            holder.dataBinding as ViewHolderPunchcardBinding
        val punchesLayout: FlexboxLayout = binding.vPunchcardStatus
        val progress = punchcard.attributes.punchesProgress
        val total = punchcard.attributes.punchesRequired
        // The progress value goes through BigDecimal and is floored to an Int, so 2.7 becomes 2.
        // If the conversion throws, the error is logged and progressInt is null.
        val progressInt: Int? = try {
            BigDecimal(progress).setScale(0, RoundingMode.FLOOR).toInt()
        } catch (e: Exception) {
            Log.e("GVE", "error parsing rating. ${e.message}")
            null
        }
        // When progress could not be read, the flexbox is left as it was, keeping whatever icons
        // an earlier bind added.
        if (progressInt != null) {
            // Holders are recycled, so without this clear each bind would append another full set
            // of icons to the old ones.
            punchesLayout.removeAllViews()
            // One completed circle per earned punch, an uncompleted one for each remaining punch
            (1..total).toList().forEach { index ->
                if (index <= progressInt) {
                    // With total 5 and progressInt 2, indices 1–2 get completed icons and 3–5 get
                    // uncompleted ones. If progress exceeds total, every icon is completed. If
                    // total is below 1, the range is empty and the layout stays blank.
                    val item = ImageView(punchesLayout.context)
                    // Each icon is 14dp square, with 8dp of margin above and to its end, which
                    // spaces neighbours apart.
                    val lp = ViewGroup.MarginLayoutParams(dpToPx(14).toInt(), dpToPx(14).toInt())
                    lp.setMargins(0, dpToPx(8).toInt(), dpToPx(8).toInt(), 0)
                    item.layoutParams = lp
                    item.setImageResource(R.drawable.da_components_ic_punch_circle_completed)
                    punchesLayout.addView(item)
                }
                if (index > progressInt) {
                    val item = ImageView(punchesLayout.context)
                    val lp = ViewGroup.MarginLayoutParams(dpToPx(14).toInt(), dpToPx(14).toInt())
                    lp.setMargins(0, dpToPx(8).toInt(), dpToPx(8).toInt(), 0)
                    item.layoutParams = lp
                    item.setImageResource(R.drawable.da_components_ic_punch_circle_uncompleted)
                    punchesLayout.addView(item)
                }
            }
        }


        // This runs on every bind, including when progress could not be parsed.
        binding.titleView.ellipsizeDependingOnAvailableSpace()
    }
}
