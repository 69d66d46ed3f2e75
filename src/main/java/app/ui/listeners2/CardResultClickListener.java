/*
 * Click listener for a card transaction row that reports the row's view type and its Result to the
 * adapter's listener. The field named fragment holds the adapter.
 */
package app.ui.listeners2;

import android.view.View;

import com.brinelio.burulas.data.network.model.cards.cardinfodetail.Result;
import com.brinelio.burulas.ui.cards.detail.CardTransactionAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class CardResultClickListener implements View.OnClickListener {
    public final CardTransactionAdapter fragment;
    public final int position;

    public final Result result;

    @Override
    public final void onClick(View view) {
        CardTransactionAdapter adapter = this.fragment;
        int position = this.position;
        Result result = this.result;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(result, "$this_apply");
        // The view type is computed at click time from the stored position, while result is the
        // object captured when the listener was created.
        adapter.listener.onItemClick(adapter.getItemViewType(position), result);
    }

    public CardResultClickListener(CardTransactionAdapter adapter, int position, Result result) {
        this.fragment = adapter;
        this.position = position;
        this.result = result;
    }
}
