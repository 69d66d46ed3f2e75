/*
 * Handles the two buttons of the visa or subscription detail dialog shown from CardActionActivity.
 * Cancel reads the card from the activity's intent and opens the subscription screen when a
 * subscription response was given, or the visa screen otherwise; confirm just closes the dialog.
 */
package app.ui.listeners;

import android.content.Intent;
import android.os.Build;

import com.brinelio.burulas.data.network.model.cards.cardlist.Card;
import com.brinelio.burulas.data.network.model.subscription.check.CheckSubscriptionByCardNoResponse;
import com.brinelio.burulas.ui.cardaction.CardActionActivity;
import com.brinelio.burulas.ui.subscription.SubscriptionActivity;
import com.brinelio.burulas.ui.visa.VisaActivity;

import java.io.Serializable;

import app.dialog.VisaOrSubsDetailDialog;
import app.helpers.BaseActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionOrVisaCallback implements VisaOrSubsDetailDialog.ActionListener {
    public final VisaOrSubsDetailDialog dialog;
    public final CardActionActivity activity;
    /**
     * May be null; null is what sends cancel to the visa screen.
     */
    public final CheckSubscriptionByCardNoResponse response;

    public SubscriptionOrVisaCallback(VisaOrSubsDetailDialog visaOrSubsDetailDialog, CardActionActivity activity, CheckSubscriptionByCardNoResponse response) {
        this.dialog = visaOrSubsDetailDialog;
        this.activity = activity;
        this.response = response;
    }

    @Override
    public final void onCancel() {
        Intent intent = this.activity.getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");

        Serializable serializableExtra;
        // From API 33 the typed getSerializableExtra returns a Card or null; older versions use
        // the untyped call plus the instanceof check below.
        if (Build.VERSION.SDK_INT >= 33) {
            serializableExtra = intent.getSerializableExtra("intent_card_action_result", Card.class);
        } else {
            Serializable serializable = intent.getSerializableExtra("intent_card_action_result");

            // An extra of another type is treated like a missing one.
            if (!(serializable instanceof Card)) {
                serializable = null;
            }

            serializableExtra = serializable;
        }

        Card card = (Card) serializableExtra;

        // Without a card in the intent, cancel throws IllegalStateException instead of opening
        // either screen.
        if (card == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }

        // An existing subscription leads to the subscription screen, otherwise to the visa screen.
        if (this.response != null) {
            CardActionActivity this_with = this.activity;
            int d = SubscriptionActivity.defaultRequestCode;
            // Both branches build the intent with the target screen's IntentFactory and start it
            // through BaseActivity.startIfResumed.
            Intent intent2 = SubscriptionActivity.IntentFactory.createIntent(this_with, card);
            this_with.getClass();

            BaseActivity.startIfResumed(this_with, intent2);
        } else {
            CardActionActivity this_with2 = this.activity;
            int defaultCode = VisaActivity.defaultCode;
            Intent intent3 = VisaActivity.IntentFactory.createIntent(this_with2, card);
            this_with2.getClass();

            BaseActivity.startIfResumed(this_with2, intent3);
        }
    }

    /**
     * Confirm only dismisses the dialog; navigation happens solely on cancel.
     */
    @Override
    public final void onConfirm() {
        this.dialog.dismiss();
    }
}
