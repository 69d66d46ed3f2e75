/*
 * Handles SMS User Consent callbacks from SmsRetrieverReceiver for one OTP fragment. A consent
 * intent launches the consent screen from that fragment, so the result returns to its
 * onActivityResult. A missing consent activity or a timeout only prints an empty line.
 */
package app.otp;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import app.brinelio.di.SmsRetrieverReceiver;

public final class OtpSmsListener implements SmsRetrieverReceiver.SmsListener {
    public final OtpBottomSheetDialogFragment fragment;

    public OtpSmsListener(OtpBottomSheetDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConsentIntent(Intent intent) {
        try {
            // Same request code that onActivityResult checks for.
            this.fragment.startActivityForResult(
                    intent, 152615
            );
        } catch (ActivityNotFoundException e) {
            System.out.println();
        }
    }

    @Override
    public final void onTimeout() {
        System.out.println();
    }
}
