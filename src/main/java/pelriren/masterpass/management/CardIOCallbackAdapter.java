/*
 * Bridges a card-scan callback into the MasterPass flow. A successful read writes the scanned
 * number into the card number field through the manager's text accessor and gives the expiry month
 * and year to the listener, while a cancel only notifies the listener. Both paths then clear the
 * shared static MasterPassManager.cardIOSession.
 */
package pelriren.masterpass.management;

import pelriren.masterpass.attributes.MasterPassEditText;
import pelriren.masterpass.cardIO.CardIOCallback;
import pelriren.masterpass.cardIO.MasterPassCardIOListener;

public final class CardIOCallbackAdapter implements CardIOCallback {

    public final MasterPassManager manager;
    public final MasterPassEditText cardNumberField;
    public final MasterPassCardIOListener cardIOListener;

    public CardIOCallbackAdapter(MasterPassManager manager, MasterPassEditText cardNumberField, MasterPassCardIOListener cardIOListener) {
        this.manager            = manager;
        this.cardNumberField    = cardNumberField;
        this.cardIOListener     = cardIOListener;
    }

    @Override
    public void onCardRead(String cardNumber, String expiryMonth, String expiryYear) {
        MasterPassManager.getTextAccessor(this.manager).setText(this.cardNumberField, cardNumber);
        this.cardIOListener.onSuccess(expiryMonth, expiryYear);
        // The session is cleared only after the listener returns, so an exception from setText or
        // the listener leaves it set.
        MasterPassManager.cardIOSession = null;
    }

    @Override
    public void onCancelled() {
        this.cardIOListener.onCancelled();
        MasterPassManager.cardIOSession = null;
    }

}
