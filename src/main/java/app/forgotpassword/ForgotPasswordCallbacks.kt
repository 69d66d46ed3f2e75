package app.forgotpassword

import app.otp.OtpBottomSheetDialogFragment
import com.brinelio.burulas.ui.forgotpassword.ForgotPasswordActivity
import com.brinelio.burulas.ui.forgotpassword.ForgotPasswordWithEmailActivity

/**
 * After the reset code is verified, the code sheet closes and the new password is asked for with
 * the reset's guid.
 */
class OtpCallback(
    private val bottomSheetDialogFragment: OtpBottomSheetDialogFragment,
    private val activity: ForgotPasswordActivity,
    private val value: ForgotPasswordState.OtpRequired
) : OtpBottomSheetDialogFragment.OtpVerifiedCallback {
    override fun onResult(verified: Boolean) {
        // A failed check does nothing here, so the code sheet stays open.
        if (verified) {
            // The code sheet closes first, then the new-password dialog opens with the reset's
            // guid.
            bottomSheetDialogFragment.dismiss()
            NewPasswordDialogFragment().showNewPasswordDialog(activity.supportFragmentManager, value.guid)
        }
    }
}

/** Closes the reset screen once the new password is saved and the message is read. */
class ForgotPasswordSuccessCallback(private val activity: ForgotPasswordActivity) : () -> Unit {
    override fun invoke() {
        // Closes only the reset screen, once the message has been read.
        activity.finish()
    }
}

/** Closes the e-mail reset screen once the mail is sent and the message is read. */
class ForgotPasswordWithEmailSuccessCallback(private val activity: ForgotPasswordWithEmailActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
