/*
 * Bottom sheet listing a store's weekly hours, read from selectedStore in the activity-scoped
 * StoresViewModel. The caller's "type" argument picks operation or delivery hours; bindHeader
 * turns each StoreHours entry into a label and setDayHours writes it to one of seven day
 * TextViews. binding is set in createContent, so that must run before bindHeader.
 */
package com.evnefen.home.stores.storedetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evnefen.databinding.FragmentHoursOpenBinding
import com.evnefen.dispensary.components.extensions.formatTime
import com.evnefen.dispensary.components.views.molecules.bottomsheet.StandardHeaderBottomSheet
import com.evnefen.dispensary.domain.models.StoreHours
import com.evnefen.viewmodels.StoresViewModel
import com.springbig.clearChoice.R
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class HoursOpenDialog : StandardHeaderBottomSheet() {
	private val viewModel: StoresViewModel by activityViewModel()

	lateinit var binding: FragmentHoursOpenBinding

	override fun createContent(
		inflater: LayoutInflater,
		container: ViewGroup?,
	): View = inflater.inflate(R.layout.fragment_hours_open, container, false).apply {
		binding = FragmentHoursOpenBinding.bind(this)
	}.let { binding.root }

	override fun getTitle(): String =
		""

	override fun getSubtitle(): String? =
		null

	override fun showsCloseButton(): Boolean? {
		return true
	}

	override fun bindHeader() {
		super.bindHeader()
		viewModel.selectedStore.value?.let { selectedStore ->

			val isOperations = (requireArguments().getString("type") == "operation")
			val days: List<StoreHours>? = if (isOperations) {
				selectedStore.relationships?.operationHours
			} else {
				selectedStore.relationships?.deliveryHours
			}
			// A null or empty list marks all seven days Closed; with no selected store nothing is
			// written and the layout's own text stays.
			if (days.isNullOrEmpty()) {
				for (i in 1..7) {
					setDayHours(i, "Closed")
				}
				return@let
			}
			for (day in days) {
				day.attributes?.let { dayHours ->
					val isClosedDay =
						if (isOperations) !dayHours.open else !dayHours.isDeliveryAvailable
					// day_of_week is shifted by one, so 0 lands on Sun and 6 on Sat. A 24-hour day
					// wins over the closed checks; otherwise a day is Closed if flagged or missing
					// either time. Days absent from the list keep their earlier text.
					setDayHours(
						dayHours.day_of_week + 1,
						if (dayHours.isOpen24Hours) {
							"Open 24 hours"
						} else if (isClosedDay || dayHours.opens_at == null || dayHours.closes_at == null) {
							"Closed"
						} else {
							"${dayHours.opens_at?.formatTime()} - ${dayHours.closes_at?.formatTime()}"
						},

					)
				}
			}
		}
	}

	/**
	 * Numbers outside 1..7 match no branch and change nothing.
	 */
	private fun setDayHours(dayOfWeek: Int, hours: String) {
		when (dayOfWeek) {
			1 -> {
				binding.tvSun.text = "Sun: $hours"
			}
			2 -> {
				binding.tvMon.text = "Mon: $hours"
			}
			3 -> {
				binding.tvTue.text = "Tue: $hours"
			}
			4 -> {
				binding.tvWed.text = "Wed: $hours"
			}
			5 -> {
				binding.tvThu.text = "Thu: $hours"
			}
			6 -> {
				binding.tvFri.text = "Fri: $hours"
			}
			7 -> {
				binding.tvSat.text = "Sat: $hours"
			}
		}
	}

    companion object
}
