/*
 * Callback run when OTP verification finishes on the login screen; a false result does nothing. On
 * success it opens the password screen with the OTP guide, or hands the guide or the phone back to
 * the login activity. In every successful case the dialog is dismissed and the activity finished.
 */
package app.login.flows;

import android.content.Intent;

import com.brinelio.burulas.ui.login.LoginActivity;
import com.brinelio.burulas.ui.password.PasswordActivity;

import types.AccountSection;
import app.helpers.BaseActivity;
import app.otp.OtpBottomSheetDialogFragment;

public final class LoginResultCallback implements OtpBottomSheetDialogFragment.OtpVerifiedCallback {
    public final boolean needsSetup;
    public final LoginActivity activity;
    public final String guide;
    public final boolean hasPhone;
    public final String phone;
    public final OtpBottomSheetDialogFragment dialog;

    public LoginResultCallback(
            boolean needsSetup,
            LoginActivity activity,
            String guide,
            boolean hasPhone,
            String phone,
            OtpBottomSheetDialogFragment dialog) {
        this.needsSetup = needsSetup;
        this.activity = activity;
        this.guide = guide;
        this.hasPhone = hasPhone;
        this.phone = phone;
        this.dialog = dialog;
    }

    @Override
    public void onResult(boolean result) {
        if (result) {
            // Without setup, the password screen is opened with type 1, the guide and the OTHER
            // section. The launch goes through BaseActivity.startIfResumed.
            if (!needsSetup) {
                Intent intent = new Intent(activity, PasswordActivity.class);
                intent.putExtra("intent_password_type", 1);
                intent.putExtra("intent_password_otp_guide", guide);
                intent.putExtra("password_intent_where_type", AccountSection.OTHER);
                BaseActivity.startIfResumed(activity, intent);
                activity.finish();
            } else if (!hasPhone) {
                activity.continueWithGuide(guide);
            } else {
                activity.continueWithPhone(phone);
            }
            // Reached after each success branch, so the dialog is dismissed and the activity
            // finished only after the next step has been started or handed over.
            dialog.dismiss();
            activity.finish();
        }
    }
}
