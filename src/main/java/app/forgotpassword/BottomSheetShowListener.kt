/*
 * Makes a bottom sheet dialog fill the screen when it opens: it finds the Material bottom sheet
 * view, sets its height to match the parent and moves its behaviour to the expanded state.
 */
package app.forgotpassword

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener(
    private val sheet: NewPasswordDialogFragment
) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        (di as BottomSheetDialog).findViewById<View>(
            R.id.design_bottom_sheet
        )?.let {
            val behaviour = BottomSheetBehavior.from(it)
            val layoutParams = it.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            // The changed params are assigned back so the view lays out again at full height.
            it.layoutParams = layoutParams
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
