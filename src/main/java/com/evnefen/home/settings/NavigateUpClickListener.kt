/*
 * Each click moves the settings fragment's navigation back one destination through navigateUp.
 */
package com.evnefen.home.settings

import android.view.View
import androidx.navigation.fragment.findNavController

class NavigateUpClickListener(
  private val fragment: SettingsFragment
) : View.OnClickListener {
  override
  fun onClick(view: View) {
    fragment.findNavController().navigateUp()
  }
}
