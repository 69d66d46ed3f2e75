/*
 * Adjusts a Material bottom sheet's height and opens it fully once its dialog is shown. The
 * integer kind chooses the branch: 0 casts the fragment to CardSelectSheet, and any other value
 * casts it to OtpBottomSheetDialogFragment. A mismatched fragment throws ClassCastException, and
 * the cast values are not used afterwards. Both branches find the library's design_bottom_sheet
 * container and apply the same expanded state, differing only in height.
 */
package app.telteren.flows

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import app.otp.OtpBottomSheetDialogFragment
import com.brinelio.burulas.R
import com.brinelio.burulas.ui.telteren.CardSelectSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

// Expands the sheet on show: wrap-content height for card selection, full height otherwise.
internal class BottomSheetShowListener(
    private val dialog: BottomSheetDialogFragment,
    private val kind: Int,
) : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface) {
        when (kind) {
            KIND_CARD_SELECT -> {
                val card = dialog as CardSelectSheet
                // findViewById on the BottomSheetDialog reaches the sheet container that the
                // library inflates.
                val bottomSheetDialog = di as BottomSheetDialog
                val bottomSheetInternal =
                    bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)

                // If the container is missing, nothing is changed and the sheet keeps its default
                // size and state.
                if (bottomSheetInternal != null) {
                    val behavior: BottomSheetBehavior<View> =
                        BottomSheetBehavior.from(bottomSheetInternal)
                    val layoutParams = bottomSheetInternal.layoutParams
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    // The edited params are assigned back so the view requests a new layout with
                    // the new height.
                    bottomSheetInternal.layoutParams = layoutParams
                    // STATE_EXPANDED opens the sheet past any peek height. Because skipCollapsed
                    // is false, dragging down can still stop at the collapsed state.
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    behavior.skipCollapsed = false
                }
            }
            else -> {
                val otp = dialog as OtpBottomSheetDialogFragment
                val bottomSheetDialog = di as BottomSheetDialog
                val bottomSheetInternal =
                    bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)

                if (bottomSheetInternal != null) {
                    val behavior: BottomSheetBehavior<View> =
                        BottomSheetBehavior.from(bottomSheetInternal)
                    val layoutParams = bottomSheetInternal.layoutParams
                    // MATCH_PARENT makes the sheet fill the dialog window, unlike the card
                    // branch's wrap-content height.
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    bottomSheetInternal.layoutParams = layoutParams
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    behavior.skipCollapsed = false
                }
            }
        }
    }

    private companion object {
        /**
         * Only this exact value selects the card branch; 1, -1 or any other number takes the OTP
         * branch.
         */
        const val KIND_CARD_SELECT = 0
    }
}
