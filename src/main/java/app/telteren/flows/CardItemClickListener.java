/*
 * Handles a tap on one row of the card list. It reads the card at the row's captured position and
 * reaches the card-select sheet through the adapter's listener. If that sheet has a listener, it
 * tells TelteRenActivity about the card, updates the selected card and closes the sheet.
 */
package app.telteren.flows;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.brinelio.burulas.data.network.model.cards.cardlist.Card;
import com.brinelio.burulas.ui.telteren.TelteRenActivity;
import com.brinelio.burulas.ui.telteren.CardAdapter;
import com.brinelio.burulas.ui.telteren.CardSelectSheet;


public final class CardItemClickListener implements View.OnClickListener {
        public final CardAdapter adapter;
        /**
         * Fixed when the listener is built; it must still be a valid index into adapter.cards when
         * the tap arrives, or the array read throws.
         */
        public final int position;

        public CardItemClickListener(CardAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public final void onClick(View view) {
            CardAdapter adapter = this.adapter;
            int position = this.position;
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            CardAdapter.CardSelectListener cardClickListener = adapter.listener;
            Card card = adapter.cards[position];
            // The casts here and on the sheet's listener assume fixed runtime types; any other
            // listener type throws ClassCastException.
            CardSelectSheet sheet = (CardSelectSheet) ((androidx.biometric.m_2) cardClickListener).b;
            int i = CardSelectSheet.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(sheet, "this$0");
            Intrinsics.checkNotNullParameter(card, "card");
            CardSelectSheet.SelectCardListener selectCardListener = sheet.listener;
            // With no listener on the sheet, the tap is ignored and the sheet stays open.
            if (selectCardListener != null) {
                // The sheet's listener carries the activity and the sheet itself.
                EventExistsQuery query = (EventExistsQuery) selectCardListener;
                TelteRenActivity activity = (TelteRenActivity) query.helper;
                com.google.android.material.bottomsheet.BottomSheetDialogFragment selectCardBottomSheet = (CardSelectSheet) query.contextId;
                int i1 = TelteRenActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(selectCardBottomSheet, "$selectCardBottomSheet");
                // The sheet is dismissed only after both activity calls return without throwing.
                activity.onCardSelected(card);
                activity.updateSelectedCard(card);
                selectCardBottomSheet.dismiss();
            }
        }
    }
