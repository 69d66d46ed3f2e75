/*
 * Counts down for the given time in one-second steps and writes the time left into the dialog's
 * title on each tick. When the count ends, it shows the resend button and hides the verification
 * button.
 */
package app.paymentcards.flow;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

import com.brinelio.burulas.ui.paymentcards.PaymentOtpDialog;
import com.google.android.material.button.MaterialButton;

import java.text.SimpleDateFormat;

import kotlin.jvm.internal.Intrinsics;
import views.ViewUtils;

public final class ResendCountDownTimer extends CountDownTimer {
    public final SimpleDateFormat dateFormat;
    public final PaymentOtpDialog fragment;

    public ResendCountDownTimer(final SimpleDateFormat dateFormat, final PaymentOtpDialog fragment, final long millisInFuture) {
        // Ticks fire every 1000 ms until millisInFuture has run out.
        super(millisInFuture, 1000L);
        this.dateFormat = dateFormat;
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        // checkNotNull throws NullPointerException if the dialog's binding is null when the timer
        // finishes.
        final var binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        ViewUtils.show((MaterialButton) binding.resendButton);
        final var binding2 = fragment.binding;
        Intrinsics.checkNotNull(binding2);
        ViewUtils.hide((MaterialButton) binding2.verificationButton);
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onTick(final long millisUntilFinished) {
        // The Long is formatted as milliseconds since the epoch. With an mm:ss pattern, 65000
        // shows as 01:05 in a time zone with a whole-hour offset.
        final var formatted = dateFormat.format(
                millisUntilFinished
        );
        final var binding = fragment.binding;
        // Throws NullPointerException on a tick that finds the dialog's binding null.
        Intrinsics.checkNotNull(binding);
        binding.title.setText(formatted);
    }
}
