/*
 * Opens a card's detail screen when a list row is clicked. It reads the Card at the stored
 * position from the adapter's list and puts it in a Bundle together with a card-is-mine flag of
 * true. It then adds a CardDetailFragment in a back-stacked transaction run through the host
 * activity of the CardsFragment2 that it reaches through the adapter's listener. Nothing happens
 * if that fragment has no activity.
 */
package app.cards.flow;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.brinelio.burulas.data.network.model.cards.cardlist.Card;
import com.brinelio.burulas.ui.cards.detail.CardDetailFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CardItemClickListener2 implements View.OnClickListener {
    public final int position;
    public final CardListAdapter adapter;

    public CardItemClickListener2(CardListAdapter adapter, int i) {
        this.adapter = adapter;
        // Fixed when the listener is created; if the list changes later, get(position) reads
        // whatever is now at that index, or throws IndexOutOfBoundsException when the index is
        // past the end.
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        CardListAdapter adapter = this.adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");

        androidx.biometric.k mListener = (androidx.biometric.k)adapter.listener;
        Card card = adapter.cards.get(position);
        // The fragment cast here is the one whose activity owns the FragmentManager used below.
        CardsFragment2 cardsFragment = (CardsFragment2)mListener.b;
        int i = CardsFragment2.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(cardsFragment, "this$0");
        Intrinsics.checkNotNullParameter(card, "card");
        Bundle bundle = new Bundle();
        // The Card goes in as Serializable under the detail key, next to the mine flag, which is
        // always TRUE on this path.
        bundle.putSerializable("intent_card_detail_result", card);
        bundle.putSerializable("intent_card_action_is_card_mine", Boolean.TRUE);
        CardDetailFragment fragment2 = new CardDetailFragment();
        fragment2.setArguments(bundle);
        FragmentManager fragmentManager = null;
        // getActivity is null once the fragment is detached; fragmentManager then stays null and
        // the transaction is skipped.
        FragmentActivity activity = cardsFragment.getActivity();
        if(activity != null) {
            fragmentManager = activity.getSupportFragmentManager();
        }

        if(fragmentManager != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setCustomAnimations(2130771984, 2130771986, 2130771984, 2130771986);
            // add rather than replace, so the existing screen stays underneath the detail
            // fragment.
            transaction.add(2131362321, fragment2, null);
            // Puts the transaction on the back stack so Back pops the detail fragment and returns
            // to the list.
            transaction.addToBackStack("CardDetailFragment");
            transaction.commit();
        }
    }
}
