package actions;

import android.content.Intent;
import android.view.View;

import com.brinelio.burulas.data.network.model.cards.cardlist.Card;
import com.brinelio.burulas.ui.cardaction.CardActionActivity;
import com.brinelio.burulas.ui.cardinformation.CardInformationActivity;

import app.helpers.BaseActivity;

/**
 * Click handlers of the card actions screen; kind selects the handler: 0 (the card settings
 * button) opens the card's information screen, where it can be renamed or deleted.
 */
public final class CardClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;
    public final Object payload;

    public CardClickListener(Object target, int kind, Object payload) {
        this.target = target;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // Every click opens the information screen whatever kind holds, so target must be the
        // CardActionActivity and payload a Card, or the casts throw ClassCastException.
        CardActionActivity activity = (CardActionActivity) target;
        Card card = (Card) payload;
        Intent intent = new Intent(activity, CardInformationActivity.class);
        // This extra key is shared with CardInformationActivity; both sides must use the same
        // string, or the card arrives missing.
        intent.putExtra("intent_card_information_result", card);
        BaseActivity.startIfResumed(activity, intent);
    }
}
