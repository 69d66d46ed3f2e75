/*
 * Runnable posted to the UI thread by the NFC read callback to write the read number into the
 * caller's field through the owner's text helper.
 */
package pelriren.masterpass.management;

final class CardNumberSetter implements Runnable {
    public final NfcCardReadCallback callback;
    public final String cardNumber;

    public CardNumberSetter(NfcCardReadCallback callback, String cardNumber) {
        this.callback = callback;
        this.cardNumber = cardNumber;
    }

    @Override
    public final void run() {
        MasterPassManager.getTextHelper(this.callback.readerTask.owner).setText(this.callback.readerTask.cardNumberText, this.cardNumber);
    }
}
