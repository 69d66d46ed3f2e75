/*
 * Starts NFC card reading for a MasterPassManager and wires the result back to the caller. run
 * checks through NfcChecker that NFC is supported and then enabled, reporting E015 or E016
 * otherwise. It then creates a fresh NfcCardReader stored on the owner, enables reader mode on the
 * given activity and attaches an NfcCardReadCallback that reads this task's fields. The optional
 * cardNumberText decides whether the read number goes into the caller's field or a new one.
 */
package pelriren.masterpass.management;

import android.app.Activity;
import android.nfc.NfcAdapter;

import pelriren.masterpass.attributes.MasterPassEditText;
import pelriren.masterpass.nfc.MasterPassNfcReaderListener;
import pelriren.masterpass.nfc.NfcCardReader;
import pelriren.masterpass.nfc.NfcChecker;
import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.util.InternalErrorCodes;

final class NfcReaderModeStarter implements Runnable {
    public final MasterPassManager owner;
    public final MasterPassNfcReaderListener listener;
    public final MasterPassEditText cardNumberText;
    public final Activity activity;

    public NfcReaderModeStarter(MasterPassManager owner, MasterPassNfcReaderListener listener, Activity activity, MasterPassEditText cardNumberText) {
        this.owner = owner;
        this.listener = listener;
        this.activity = activity;
        this.cardNumberText = cardNumberText;
    }

    @Override
    public final void run() {
        try {
            if (!NfcChecker.isSupported(MasterPassManager.getContext(this.owner))) {
                InternalError notSupportedError = new InternalError();
                notSupportedError.setErrorCode(InternalErrorCodes.E015.getName());
                notSupportedError.setErrorDesc(InternalErrorCodes.E015.getValue());
                this.listener.onInternalError(notSupportedError);
                return;
            }

            if (!NfcChecker.isEnabled(MasterPassManager.getContext(this.owner))) {
                InternalError notEnabledError = new InternalError();
                notEnabledError.setErrorCode(InternalErrorCodes.E016.getName());
                notEnabledError.setErrorDesc(InternalErrorCodes.E016.getValue());
                this.listener.onInternalError(notEnabledError);
                return;
            }

            // Each run replaces any reader stored on the owner with a new one, and that same
            // reader is handed to enableReaderMode and given the callback.
            MasterPassManager.setNfcCardReader(this.owner, new NfcCardReader());
            NfcCardReader reader = MasterPassManager.getNfcCardReader(this.owner);
            Activity currentActivity = this.activity;
            // With a null activity no reader mode is enabled, but the reader and its callback are
            // still set up.
            if (currentActivity != null) {
                NfcAdapter adapter = NfcAdapter.getDefaultAdapter(currentActivity);
                // A missing adapter or a destroyed activity skips enableReaderMode without an
                // error, yet the activity is still handed to NfcCardReader.
                if (adapter != null && !currentActivity.isDestroyed()) {
                    adapter.enableReaderMode(currentActivity, reader, NfcCardReader.READER_FLAGS, null);
                }

                NfcCardReader.setActivity(currentActivity);
            }

            MasterPassManager.getNfcCardReader(this.owner).cardReadListener = new NfcCardReadCallback(this);
        } catch (Exception e) {
            InternalError error = new InternalError();
            error.setErrorCode(InternalErrorCodes.E000.getName());
            error.setErrorDesc(InternalErrorCodes.E000.getValue());
            this.listener.onInternalError(error);
            e.printStackTrace();
        }

    }
}
