package app.paymentcards.flow;

/**
 * Reports whether the user picked a card or cancelled.
 */
public interface PaymentCardSelectionListener {

    void onCardSelected(
            PaymentCard paymentCard
    );

    void onCancel();
}
