/*
 * Callback that logs the user out once the OTP is confirmed; a false result does nothing. It
 * records a logout status, starts clearing the local database in the background, and opens the
 * main screen as a new task that replaces the current one.
 */
package app.login.flows;

import androidx.lifecycle.ViewModelKt;

import android.content.Intent;

import com.brinelio.burulas.ui.login.LoginActivity;
import com.brinelio.burulas.ui.login.LoginViewModel;
import com.brinelio.burulas.ui.main.MainActivity;

import app.transcode.CoroutineBuilders;
import kotlinx.coroutines.Dispatchers;
import app.helpers.BaseActivity;
import app.otp.OtpBottomSheetDialogFragment;

public final class LogoutCallback implements OtpBottomSheetDialogFragment.OtpVerifiedCallback {
    public final LoginActivity activity;
    public final OtpBottomSheetDialogFragment dialog;

    public LogoutCallback(LoginActivity activity, OtpBottomSheetDialogFragment dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onResult(boolean result) {
        if (result) {
            // The status is written before the database is cleared and before the main screen
            // starts.
            activity.getPreferences().createSecondaryStore().setStatus("status_logout");
            LoginViewModel model = activity.getViewModel();
            // The clearing runs on the IO dispatcher in the view model's scope and is not awaited.
            // The main screen may therefore start before the tables are empty.
            CoroutineBuilders.launch(
                    ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), new ClearDatabaseAction(model, null), 2);
            dialog.dismiss();
            Intent intent = new Intent(activity, MainActivity.class);
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
            intent.addFlags(268468224);
            BaseActivity.startIfResumed(activity, intent);
            activity.finish();
        }
    }
}
