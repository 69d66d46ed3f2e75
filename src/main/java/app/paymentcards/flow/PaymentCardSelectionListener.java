package app.paymentcards.flow;

/**
 * Reports whether the user picked a card or cancelled.
 */
public interface PaymentCardSelectionListener {

    void onCardSelected(
            PaymentCard paymentCard
    );

    void onCancel();

    /** The add-card row's click: the list's name for onCancel (which opens the add-card form). */
    default void onClick() {
        onCancel();
    }
}
