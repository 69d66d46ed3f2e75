/*
 * Runs the activity's one-time dependency injection when its context becomes available, which
 * androidx delivers before onCreate.
 */
package app.paymentcards.flow;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContextListener implements OnContextAvailableListener {

    public final PaymentCardsActivityBase activity;

    public ContextListener(PaymentCardsActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        this.activity.injectIfNeeded();
    }
}
