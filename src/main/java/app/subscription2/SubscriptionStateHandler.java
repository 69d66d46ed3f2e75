package app.subscription2;

import com.brinelio.burulas.ui.subscription.SubscriptionActivity;

import ee.l_2;

import fe.j_2;

import app.paymentcards.flow.PaymentCard;

import ud.h_2;

/**
 * A one-argument callback that records the chosen payment card on the subscription view model.
 */
public final class SubscriptionStateHandler extends j_2 implements l_2 {

    public final SubscriptionActivity activity;

    public SubscriptionStateHandler(SubscriptionActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object j(Object obj) {
        // Throws a ClassCastException if anything other than a PaymentCard is passed.
        PaymentCard card = (PaymentCard) obj;
        this.activity.getViewModel().selectedCard = card;
        return h_2.a;
    }
}
