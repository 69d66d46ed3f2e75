/*
 * Runnable posted to the UI thread by the NFC read callback when the caller gave no field; it
 * writes the read card number into a newly created card number field through the owner's text
 * helper.
 */
package pelriren.masterpass.management;

import pelriren.masterpass.attributes.MasterPassEditText;

final class CardNumberFieldUpdater implements Runnable {
    public final NfcCardReadCallback callback;
    public final MasterPassEditText cardNumberField;
    public final String cardNumber;

    public CardNumberFieldUpdater(NfcCardReadCallback callback, MasterPassEditText cardNumberField, String cardNumber) {
        this.callback = callback;
        this.cardNumberField = cardNumberField;
        this.cardNumber = cardNumber;
    }

    @Override
    public final void run() {
        MasterPassManager.getTextHelper(this.callback.readerTask.owner).setText(this.cardNumberField, this.cardNumber);
    }
}
