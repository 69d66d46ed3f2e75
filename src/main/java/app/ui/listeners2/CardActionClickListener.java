/*
 * Click listener on the card detail screen that opens CardActionActivity for the fragment's
 * current card. It passes the card and the isMine flag as intent extras and launches through the
 * fragment's base activity.
 */
package app.ui.listeners2;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.brinelio.burulas.data.network.model.cards.cardlist.Card;
import com.brinelio.burulas.ui.cardaction.CardActionActivity;
import com.brinelio.burulas.ui.cards.detail.CardDetailFragment;

import r3.ActivityLauncher;
import kotlin.jvm.internal.Intrinsics;

public final class CardActionClickListener implements View.OnClickListener {
    public final CardDetailFragment fragment;
    public final boolean isMine;

    @Override
    public final void onClick(View view) {
        CardDetailFragment fragment = this.fragment;
        boolean isMine = this.isMine;
        int initialValue = CardDetailFragment.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        int defaultActionCode = CardActionActivity.DEFAULT_ACTION_CODE;
        // requireActivity throws IllegalStateException if the fragment is not attached when the
        // click arrives.
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        Card card = fragment.card;
        // card is a late-initialized property; a click before it is assigned throws the
        // uninitialized-property exception and launches nothing.
        if (card == null) {
            Intrinsics.throwUninitializedPropertyAccessException("card");
            throw null;
        }
        Intent intent = new Intent(activity, CardActionActivity.class);
        intent.putExtra("intent_card_action_result", card);
        // isMine is fixed when the listener is built; it is not re-read from the card at click
        // time.
        intent.putExtra("intent_card_action_is_card_mine", isMine);
        ActivityLauncher.launch(fragment.requireBaseActivity(), intent);
    }

    public CardActionClickListener(CardDetailFragment fragment, boolean isMine) {
        this.fragment = fragment;
        this.isMine = isMine;
    }
}
