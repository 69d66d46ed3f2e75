/*
 * One-argument Kotlin function that takes a PaymentCard and stores it as the selected card on the
 * SubscriptionActivity's view model, returning Unit.
 */
package app.subscription2;

import com.brinelio.burulas.ui.subscription.SubscriptionActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.paymentcards.flow.PaymentCard;

import kotlin.Unit;

public final class SubscriptionStateHandler extends Lambda implements Function1 {

    public final SubscriptionActivity activity;

    public SubscriptionStateHandler(SubscriptionActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument of another type throws ClassCastException here; null passes the cast and is
        // stored as is.
        PaymentCard card = (PaymentCard) obj;
        this.activity.getViewModel().selectedPaymentCard = card;
        return Unit.INSTANCE;
    }
}
