/*
 * Injection entry point that the activity base casts its generated component to.
 */
package app.paymentcards.flow;

import com.brinelio.burulas.ui.paymentcards.MyPaymentCardsActivity;

public interface PaymentCardsInjector {

    void injectMyPaymentCardsActivity(MyPaymentCardsActivity myPaymentCardsActivity);
}
