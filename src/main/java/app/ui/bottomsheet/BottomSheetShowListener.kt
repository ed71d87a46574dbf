/*
 * Configures the Material bottom sheet inside a dialog once the dialog is shown, copying the
 * expandable and draggable settings from a BottomSheet and giving that BottomSheet the behavior.
 */
package app.ui.bottomsheet

import android.content.DialogInterface
import android.widget.FrameLayout
import com.evnefen.dispensary.components.views.molecules.bottomsheet.BottomSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.springbig.clearChoice.R

class BottomSheetShowListener(
  val bottomSheetDialog: BottomSheetDialog,
  val bottomSheet: BottomSheet
) : DialogInterface.OnShowListener {
  override fun onShow(di: DialogInterface) {
    // If the sheet container is not found, nothing is configured and bottomSheet.behavior is not
    // assigned.
    bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let {
      val behavior = BottomSheetBehavior.from(it)
      behavior.skipCollapsed = !bottomSheet.expandable
      // When collapsing is skipped (sheet not expandable), the sheet opens straight to the
      // expanded state.
      if (behavior.skipCollapsed) {
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
      }
      behavior.isDraggable = bottomSheet.draggable
      bottomSheet.behavior = behavior
    }
  }
}
