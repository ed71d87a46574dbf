/*
 * Shows the earn-points screen. onCreateView inflates and binds the layout, and onViewCreated then
 * makes the back arrow pop the navigation stack and fills the instructions text from the server
 * settings.
 */
package com.evnefen.home.redeem.rewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.evnefen.app.UiSettings
import com.evnefen.databinding.FragmentEarnPointBinding
import com.evnefen.dispensary.domain.models.SettingsAttributes
import com.springbig.clearChoice.R

class EarnPointsFragment: Fragment() {
  /**
   * Read from UiSettings only on first access, which happens in onViewCreated after the binding
   * exists.
   */
  private val tenantSettings by lazy {
    UiSettings.getServerSettings()
  }
  private lateinit var binding: FragmentEarnPointBinding

  companion object {
    const val defaultIndex = 0
  }
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentEarnPointBinding.bind(
      inflater.inflate(R.layout.fragment_earn_point, container, false)
    )
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.ivBack.setOnClickListener( {
      findNavController().navigateUp()
    })
    val settings = (tenantSettings as SettingsAttributes)
    // When rewardsPageMessage is null, the text already in the layout stays unchanged.
    settings.rewardsPageMessage?.let {
      binding.tvEarnIns.text = it
    }
  }
}
