/*
 * Restyles an Epoxy store row after it is bound, so each row shows its own store's open state and
 * services. kind picks the host fragment and the data-binding class: 0 means StoresFragment with
 * ViewHolderStoreBinding, anything else BaseStoresWithSearchFragment with ViewHolderStore2Binding,
 * and a mismatch throws ClassCastException. The fragment supplies the context for colours and the
 * string resources for labels.
 */
package com.evnefen.home.stores

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelBoundListener
import com.evnefen.databinding.ViewHolderStore2Binding
import com.evnefen.databinding.ViewHolderStoreBinding
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView
import com.evnefen.dispensary.domain.models.StoreModel
import com.google.android.material.card.MaterialCardView
import com.springbig.clearChoice.R

// kind 0 styles the store list item of StoresFragment, any other value the item of BaseStoresWithSearchFragment
class StoreStatusBinder(val storeModel: StoreModel, val fragment: Fragment, val kind: Int) : OnModelBoundListener<EpoxyModel<*>, Any> {
	override fun onModelBound(model: EpoxyModel<*>?, boundObject: Any?, position: Int) {
		when (kind) {
			0 -> {
				(fragment as StoresFragment).apply {
					((boundObject as DataBindingEpoxyModel.DataBindingHolder).dataBinding as ViewHolderStoreBinding).run {
						// The badge text is fixed at 8sp, then its label, text colour and card
						// background all follow attributes.open.
						badge.binding.badge.textSize = 8.0f
						badge.badge = (
							if (storeModel.attributes.open) {
								getString(R.string.store_status_open)
							} else {
								getString(R.string.store_status_closed)
							}
						)
						// Both states set their colours, so a recycled item shows its own store's
						// state.
						badge.binding.badge.setTextColor(
							ContextCompat.getColor(
								requireContext(),
								if (storeModel.attributes.open) R.color.store_status_open_text else R.color.store_status_closed_text,
							),
						)
						badge.binding.card.setCardBackgroundColor(
							ContextCompat.getColor(
								requireContext(),
								if (storeModel.attributes.open) R.color.store_open_background else R.color.store_close_background,
							),
						)
					}
				}
			}
			else -> {
				(fragment as BaseStoresWithSearchFragment).apply {
					((boundObject as DataBindingEpoxyModel.DataBindingHolder).dataBinding as ViewHolderStore2Binding).run {
						// Views in this layout are found by tag rather than by binding field; a
						// missing store_status_holder card skips both the card colours and the
						// status text, while the pickup and delivery markers below are handled on
						// their own.
						container.findViewWithTag<MaterialCardView>(
							"store_status_holder",
						)?.let { card ->
							// Both states set colours and text, so a recycled item shows its own
							// store's state.
							card.setCardBackgroundColor(
								ContextCompat.getColor(
									requireContext(),
									if (storeModel.attributes.open) R.color.store_open_background else R.color.store_close_background,
								),
							)
							card.strokeColor = ContextCompat.getColor(
								requireContext(),
								if (storeModel.attributes.open) R.color.store_open_stroke else R.color.store_close_stroke,
							)

							// This lookup may return null, and the safe calls below leave a row
							// without a store_status view with only the card styling.
							container.findViewWithTag<CustomFontTextView>(
								"store_status",
							).let { textView ->
								textView?.setTextColor(
									ContextCompat.getColor(
										requireContext(),
										if (storeModel.attributes.open) R.color.store_status_open_text else R.color.store_close_stroke,
									),
								)
								textView?.text = if (storeModel.attributes.open) getString(R.string.store_status_open) else "Closed"
							}
						}

						// allowPickup is nullable and only true shows the pickup marker, so null
						// hides it like false; GONE also removes it from the layout space.
						container.findViewWithTag<View>(
							"store_pickup",
						).let { pickupView ->
							pickupView?.visibility = if (storeModel.attributes.allowPickup == true) {
								View.VISIBLE
							} else {
								View.GONE
							}
						}

						// Same rule for delivery: the marker shows only when allowDelivery is
						// true.
						container.findViewWithTag<View>(
							"store_delivery",
						).let { pickupView ->
							pickupView?.visibility = if (storeModel.attributes.allowDelivery == true) {
								View.VISIBLE
							} else {
								View.GONE
							}
						}
					}
				}
			}
		}
	}
}
