/*
 * Base activity that performs dependency injection once, triggered from a context listener
 * registered in its constructor.
 */
package app.paymentcards.flow;

import app.helpers.BaseActivity;

import com.brinelio.burulas.ui.paymentcards.MyPaymentCardsActivity;

public abstract class PaymentCardsActivityBase extends BaseActivity {
    public boolean injected = false;

    public PaymentCardsActivityBase() {
        addOnContextAvailableListener(new ContextListener(this));
    }

    @Override
    public final void injectIfNeeded() {
        // The flag turns repeat calls into no-ops. The casts throw unless this is a
        // MyPaymentCardsActivity and its generated component implements the injector.
        if (!injected) {
            injected = true;
            ((PaymentCardsInjector) generatedComponent()).injectMyPaymentCardsActivity((MyPaymentCardsActivity) this);
        }
    }
}
