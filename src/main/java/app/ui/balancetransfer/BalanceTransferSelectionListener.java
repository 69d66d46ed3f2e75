/*
 * Handles a pick in a filter bottom sheet shown by BalanceTransferActivity. The picked position
 * indexes the activity's card list, the second string of that pair becomes the label text, and
 * then the sheet is dismissed. Both the card list and the dialog must already be set on the
 * activity when a click arrives.
 */
package app.ui.balancetransfer;

import kotlin.jvm.internal.Intrinsics;
import android.widget.TextView;

import com.brinelio.burulas.ui.balancetransfer.BalanceTransferActivity;


import ui.filter.FilterBottomSheet;

import java.util.List;

import kotlin.Pair;

public final class BalanceTransferSelectionListener implements FilterBottomSheet.OnFilterClickListener {

    public final BalanceTransferActivity activity;

    public BalanceTransferSelectionListener(BalanceTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFilterClick(int position) {
        TextView selectionText = this.activity.getBinding().label;
        List<Pair<String, String>> list = this.activity.cardList;
        // This is a Kotlin lateinit check: an unset list throws
        // UninitializedPropertyAccessException, so the throw null after it is never reached.
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("list");
            throw null;
        }
        // position must be a valid index; with a three-pair list, position 2 shows the second
        // string of the third pair.
        selectionText.setText(list.get(position).getSecond());
        com.google.android.material.bottomsheet.BottomSheetDialogFragment dialog = this.activity.dialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        dialog.dismiss();
    }
}
