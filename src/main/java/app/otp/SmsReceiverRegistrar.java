/*
 * Runs when the SMS User Consent start succeeds. It creates a receiver and attaches an
 * OtpSmsListener for the same fragment. It stores the receiver on the fragment so onDestroyView
 * can unregister it, then registers it for the SMS Retriever broadcast. The task result argument
 * is ignored.
 */
package app.otp;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import app.brinelio.di.SmsRetrieverReceiver;

public final class SmsReceiverRegistrar extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final OtpBottomSheetDialogFragment fragment;

    public SmsReceiverRegistrar(OtpBottomSheetDialogFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object input) {

        OtpBottomSheetDialogFragment fragment = this.fragment;

        final SmsRetrieverReceiver smsReceiver = new SmsRetrieverReceiver();
        smsReceiver.setListener(new OtpSmsListener(this.fragment));

        fragment.smsReceiver = smsReceiver;

        final IntentFilter intentFilter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        // API 33 and up use ContextCompat with an explicit RECEIVER_EXPORTED flag; older versions
        // use the four-argument call. Both require the sender to hold the SEND permission.
        if (Build.VERSION.SDK_INT >= 33) {
            final Context requireContext = this.fragment.requireContext();
            androidx.core.content.ContextCompat.registerReceiver(requireContext, this.fragment.smsReceiver, intentFilter, "com.google.android.gms.auth.api.phone.permission.SEND", null, androidx.core.content.ContextCompat.RECEIVER_EXPORTED);
        } else {
            this.fragment.requireContext().registerReceiver(
                    this.fragment.smsReceiver, intentFilter, "com.google.android.gms.auth.api.phone.permission.SEND", null
            );
        }
        return kotlin.Unit.INSTANCE;
    }
}
