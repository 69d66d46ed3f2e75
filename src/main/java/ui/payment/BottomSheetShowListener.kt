/*
 * Runs as the show callback of a BottomSheetDialog and changes the Material container view inside
 * it, not the dialog's own content.
 */
package ui.payment

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import com.brinelio.burulas.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

// Stretches the bottom sheet to full height and opens it expanded.
class BottomSheetShowListener(private val fragment: Payment3DFragment) :
    DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface) {
        // The cast throws ClassCastException if this listener is attached to any other kind of
        // dialog.
        val d = di as BottomSheetDialog
        val containerId = R.id.design_bottom_sheet
        // If the dialog has no design_bottom_sheet view, nothing is changed.
        val bottomSheet = d.findViewById<View>(containerId) ?: return
        val behavior = BottomSheetBehavior.from(bottomSheet)
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        // The edited params are assigned back to the view so the new height takes effect before
        // the sheet is expanded.
        bottomSheet.layoutParams = layoutParams
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
