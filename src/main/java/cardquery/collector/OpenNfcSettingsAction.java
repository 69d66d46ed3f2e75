/*
 * Zero-argument callback that tries to open the system NFC settings screen from the card query
 * activity. When no activity handles that intent, it shows an attention message saying the
 * settings were not found.
 */
package cardquery.collector;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import app.helpers.BaseActivity;

import com.brinelio.burulas.R;
import com.brinelio.burulas.ui.cardquery.CardQueryActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class OpenNfcSettingsAction extends Lambda implements Function0 {
    public final CardQueryActivity activity;

    public OpenNfcSettingsAction(CardQueryActivity cardQueryActivity) {
        super(0);
        this.activity = cardQueryActivity;
    }

    @Override
    public final Object invoke() {
        CardQueryActivity cardQueryActivity = this.activity;
        try {
            // Started through startIfResumed; only ActivityNotFoundException is caught, so other
            // failures propagate to the caller.
            BaseActivity.startIfResumed(cardQueryActivity, new Intent("android.settings.NFC_SETTINGS"));
        } catch (ActivityNotFoundException unused) {
            String string = this.activity.getString(R.string.attention);
            String string2 = this.activity.getString(R.string.nfc_settings_not_found_error);
            CardQueryActivity activity = this.activity;
            activity.showMessage(string, string2);
        }
        return Unit.INSTANCE;
    }
}
