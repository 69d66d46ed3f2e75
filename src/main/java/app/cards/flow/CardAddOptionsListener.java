/*
 * Handles the three outcomes of AddCardDialog's options sheet. cancel only dismisses the sheet.
 * onConfirm and onReject both start AddCardOptionsActivity and then dismiss the sheet; they differ
 * only in the boolean extra "add_card_options_activity_is_mine", which is true for confirm and
 * false for reject. When the fragment has no activity, both handlers do nothing at all, so the
 * sheet is not dismissed either.
 */
package app.cards.flow;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.brinelio.burulas.ui.addcard.AddCardOptionsActivity;

import app.ui.actionsheet.CardOptionsDialog;
import kotlin.jvm.internal.Intrinsics;

public final class CardAddOptionsListener implements CardOptionsDialog.CardOptionsClickListener {
    /**
     * Supplies the activity used to build and start the Intent, and the bottomSheet that each
     * handler dismisses.
     */
    public final AddCardDialog fragment;

    public CardAddOptionsListener(AddCardDialog activity) {
        this.fragment = activity;
    }

    @Override
    public final void cancel() {
        CardOptionsDialog dialog = fragment.bottomSheet;
        dialog.dismiss();
    }

    @Override
    public final void onConfirm() {

        if (fragment.getActivity() != null) {

            int i = AddCardOptionsActivity.DEFAULT_FLAG;

            FragmentActivity activity = fragment.getActivity();
            Intrinsics.checkNotNull(activity);
            Intent intent = new Intent(activity, AddCardOptionsActivity.class);
            intent.putExtra("add_card_options_activity_is_mine"
                    , true
            );

            // The activity is read and null-checked again right before startActivity, so the
            // launch is skipped if the fragment detached after the outer check.
            Context context = fragment.getActivity();
            if (context != null) {
                context.startActivity(intent);
            }

            CardOptionsDialog dialog = fragment.bottomSheet;
            // Dismissed only after the activity start has been requested.
            dialog.dismiss();

        }
    }

    @Override
    public final void onReject() {

        if (fragment.getActivity() != null) {

            int i = AddCardOptionsActivity.DEFAULT_FLAG;

            FragmentActivity activity = fragment.getActivity();
            Intrinsics.checkNotNull(activity);
            Intent intent = new Intent(activity, AddCardOptionsActivity.class);
            intent.putExtra("add_card_options_activity_is_mine"
                    , false
            );

            Context context = fragment.getActivity();
            if (context != null) {
                context.startActivity(intent);
            }

            // As in onConfirm, the sheet closes only on the path where an activity was present.
            CardOptionsDialog dialog = fragment.bottomSheet;
            dialog.dismiss();

        }
    }
}
