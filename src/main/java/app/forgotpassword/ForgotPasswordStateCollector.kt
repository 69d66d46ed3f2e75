/*
 * Turns each forgot-password state into changes on the phone-flow activity. Loading toggles the
 * progress bar, OtpRequired opens an OTP bottom sheet for the entered phone number, Error shows an
 * error message, and PasswordChanged shows a success message whose callback is
 * ForgotPasswordSuccessCallback. Any other state is ignored.
 */
package app.forgotpassword

import android.view.View
import app.otp.OtpBottomSheetDialogFragment
import com.brinelio.burulas.R
import com.brinelio.burulas.ui.forgotpassword.ForgotPasswordActivity
import kotlinx.coroutines.flow.FlowCollector
import views.hide

class ForgotPasswordStateCollector(private val activity: ForgotPasswordActivity) : FlowCollector<ForgotPasswordState> {
    override suspend fun emit(value: ForgotPasswordState) {
        when (value) {
            is ForgotPasswordState.Loading -> activity.run {
                if (value.isLoading) binding.progressBar.visibility = View.VISIBLE
                else binding.progressBar.hide()
            }

            is ForgotPasswordState.OtpRequired -> {
                val otpBottomSheetDialogFragment =
                    OtpBottomSheetDialogFragment()

                // The phone number is read from the text field when the state arrives. The same
                // sheet instance is both shown and handed to OtpCallback, together with the
                // activity and the state carrying the guid.
                otpBottomSheetDialogFragment.showOtpSheet(
                    activity.supportFragmentManager,
                    value.guid,
                    activity.binding.phoneLayout.editText?.text.toString(),
                    OtpCallback(
                        bottomSheetDialogFragment = otpBottomSheetDialogFragment,
                        activity = activity,
                        value = value
                    )
                )
            }

            is ForgotPasswordState.Error -> {
                activity.showMessage(
                    activity.getString(R.string.error),
                    message = value.message
                )
            }

            is ForgotPasswordState.PasswordChanged -> {
                activity.showErrorMessageWithCallback(
                    activity.getString(R.string.success),
                    value.message,
                    ForgotPasswordSuccessCallback(activity)
                )
            }

            else -> {}
        }
    }
}
