package app.nfc;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import app.helpers.BaseActivity;

import com.brinelio.burulas.R;
import com.brinelio.burulas.ui.nfc.ReadCardActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The "go to settings" answer when NFC is off: opens the NFC settings (or says they can't be opened).
 */
public final class ReadCardPositiveAction extends Lambda implements Function0 {
    public final ReadCardActivity activity;

    public ReadCardPositiveAction(ReadCardActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ReadCardActivity activity = this.activity;
        try {
            // The start goes through startIfResumed. A device with no NFC settings screen throws
            // ActivityNotFoundException, which is shown as a message instead of crashing.
            BaseActivity.startIfResumed(activity, new Intent("android.settings.NFC_SETTINGS"));
        } catch (ActivityNotFoundException unused) {
            activity.showMessage(activity.getString(R.string.attention), activity.getString(R.string.nfc_settings_not_found_error));
        }
        return Unit.INSTANCE;
    }
}
