/*
 * Receives the OTP bottom sheet's verification result for the password screen, and does nothing on
 * failure. On success, if isNewUser is false, it starts RegisterActivity with the guide string and
 * finishes the activity. In every success case it then dismisses the sheet and clears the PIN
 * field.
 */
package app.password.listeners;

import android.content.Intent;

import androidx.appcompat.widget.AppCompatEditText;

import com.brinelio.burulas.ui.password.PasswordActivity;
import com.brinelio.burulas.ui.register.RegisterActivity;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.helpers.BaseActivity;
import app.otp.OtpBottomSheetDialogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PinVerifyCallback implements OtpBottomSheetDialogFragment.OtpVerifiedCallback {
    public final boolean isNewUser;
    public final PasswordActivity activity;
    public final String guide;

    public final OtpBottomSheetDialogFragment dialog;

    @Override
    public final void onResult(boolean success) {
        boolean isNewUser = this.isNewUser;
        PasswordActivity activity = this.activity;
        String guide = this.guide;
        BottomSheetDialogFragment dialog = this.dialog;
        int defaultMode = PasswordActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(guide, "$guide");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        if (success) {
            if (!isNewUser) {
                Intent intent = new Intent(activity, RegisterActivity.class);
                // The guide travels under the intent_password_otp_guide extra key.
                intent.putExtra("intent_password_otp_guide", guide);
                // The activity is finished whether or not startIfResumed actually launched the
                // register screen.
                BaseActivity.startIfResumed(activity, intent);
                activity.finish();
                activity.finish();
            }
            // This still runs after finish(), because finish only schedules teardown; the sheet is
            // dismissed and the field cleared in both branches.
            dialog.dismiss();
            AppCompatEditText pinEntry = activity.getBinding().etPinEntry;
            Intrinsics.checkNotNullExpressionValue(pinEntry, "binding.etPinEntry");
            // getText() is used without a null check, so the field must hold an Editable by this
            // point.
            pinEntry.getText().clear();
        }
    }

    public PinVerifyCallback(boolean isNewUser, PasswordActivity activity, String str, OtpBottomSheetDialogFragment bottomSheetDialogFragment) {
        this.isNewUser = isNewUser;
        this.activity = activity;
        this.guide = str;
        this.dialog = bottomSheetDialogFragment;
    }
}
