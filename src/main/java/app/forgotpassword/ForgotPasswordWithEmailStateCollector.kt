/*
 * Maps states to the email activity's screen. Success shows a success dialog whose callback is
 * ForgotPasswordWithEmailSuccessCallback, Error shows an error message, and Loading toggles the
 * progress bar. OtpRequired, PasswordChanged and any other state reach the empty branch, so only
 * those three states change the screen.
 */
package app.forgotpassword

import android.view.View
import com.brinelio.burulas.R
import com.brinelio.burulas.ui.forgotpassword.ForgotPasswordWithEmailActivity
import kotlinx.coroutines.flow.FlowCollector
import views.hide

class ForgotPasswordWithEmailStateCollector(
    private val activity: ForgotPasswordWithEmailActivity
) : FlowCollector<ForgotPasswordState> {
    override suspend fun emit(value: ForgotPasswordState) {
        when (value) {
            is ForgotPasswordState.Success ->
                activity.showErrorMessageWithCallback(
                    activity.getString(R.string.success),
                    value.message,
                    ForgotPasswordWithEmailSuccessCallback(activity)
                )

            is ForgotPasswordState.Error ->
                activity.showMessage(
                    activity.getString(R.string.error),
                    value.message
                )

            is ForgotPasswordState.Loading -> activity.run {
                if (value.isLoading) binding.progressBar.visibility = View.VISIBLE
                else binding.progressBar.hide()
            }

            else -> {}
        }
    }
}
