/*
 * Receives the outcome of an NFC card read for the NfcReaderModeStarter that created it, taking
 * the owner, activity, target field and listener from that task. On success it builds an
 * NfcReaderResult whose number is carried by the caller's field or by a new card number field. It
 * posts the field update and then the listener call to the UI thread, and turns reader mode off.
 * The two failure callbacks map to onCardReadFail and an E017 internal error.
 */
package pelriren.masterpass.management;

import cardinfo.CardBrand;
import pelriren.masterpass.attributes.MasterPassEditText;
import pelriren.masterpass.attributes.MasterPassEditTextType;
import pelriren.masterpass.nfc.NfcCardReadListener;
import pelriren.masterpass.nfc.NfcCardReader;
import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.NfcReaderResult;
import pelriren.masterpass.util.CardType;
import pelriren.masterpass.util.InternalErrorCodes;
import nfcdata.NfcCardData;

import java.text.SimpleDateFormat;

final class NfcCardReadCallback implements NfcCardReadListener {
    public final NfcReaderModeStarter readerTask;

    public NfcCardReadCallback(NfcReaderModeStarter readerTask) {
        this.readerTask = readerTask;
    }

    @Override
    public final void onCardRead(NfcCardData cardData) {
        String cardNumber = cardData.cardNumber;
        // Year and month come from formatting the expiry date, so a month printed as "03" parses
        // to 3.
        int expireYear = Integer.parseInt((new SimpleDateFormat("yyyy")).format(cardData.expireDate));
        int expireMonth = Integer.parseInt((new SimpleDateFormat("MM")).format(cardData.expireDate));
        NfcReaderResult result;
        if (this.readerTask.cardNumberText != null) {
            // The text is set on the UI thread while the result is built here; the listener is
            // called on the UI thread after it (below), so it sees the number.
            this.readerTask.activity.runOnUiThread(new CardNumberSetter(this, cardNumber));
            result = new NfcReaderResult();
            result.setCardNumber(this.readerTask.cardNumberText);
            // Any brand other than these three leaves the card type unset.
            if (cardData.cardBrand == CardBrand.MASTER_CARD) {
                result.setCardType(CardType.MASTERCARD);
            } else if (cardData.cardBrand == CardBrand.VISA) {
                result.setCardType(CardType.VISA);
            } else if (cardData.cardBrand == CardBrand.AMERICAN_EXPRESS) {
                result.setCardType(CardType.AMEX);
            }
        } else {
            // Without a caller field, a new card number field is created from the owner's context
            // and returned in the result.
            MasterPassEditText cardNumberField = new MasterPassEditText(MasterPassManager.getContext(this.readerTask.owner));
            cardNumberField.setType(MasterPassEditTextType.CARDNUMBER);
            this.readerTask.activity.runOnUiThread(new CardNumberFieldUpdater(this, cardNumberField, cardNumber));
            result = new NfcReaderResult();
            result.setCardNumber(cardNumberField);
            if (cardData.cardBrand == CardBrand.MASTER_CARD) {
                result.setCardType(CardType.MASTERCARD);
            } else if (cardData.cardBrand == CardBrand.VISA) {
                result.setCardType(CardType.VISA);
            } else if (cardData.cardBrand == CardBrand.AMERICAN_EXPRESS) {
                result.setCardType(CardType.AMEX);
            }
        }

        result.setExpireMonth(expireMonth);
        result.setExpireYear(expireYear);
        // The issuer identification number is the first six characters of the read number, which
        // must therefore have at least six characters.
        result.setIssuerIdentificationNumber(cardData.cardNumber.substring(0, 6));
        this.readerTask.activity.runOnUiThread(() -> this.readerTask.listener.onCardReadSuccess(result));
        MasterPassManager.getNfcCardReader(this.readerTask.owner);
        // Reader mode is turned off only after a successful read; the failure callbacks leave it
        // on.
        NfcCardReader.disableReaderMode(this.readerTask.activity);
    }

    @Override
    public final void onError() {
        // Unlike onCardRead, the failure callbacks call the listener directly on the thread that
        // invokes them.
        this.readerTask.listener.onCardReadFail();
    }

    @Override
    public final void onCardReadInternalError() {
        InternalError error = new InternalError();
        error.setErrorCode(InternalErrorCodes.E017.getName());
        error.setErrorDesc(InternalErrorCodes.E017.getValue());
        this.readerTask.listener.onInternalError(error);
    }
}
