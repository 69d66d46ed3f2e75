package app.forgotpassword

/**
 * What the two password-reset screens and the new-password sheet show.
 */
sealed class ForgotPasswordState {
    /**
     * Carries a flag, so one state type both shows and hides the progress.
     */
    data class Loading(val isLoading: Boolean) : ForgotPasswordState()

    /**
     * guid names this reset for the later new-password step.
     */
    data class OtpRequired(val message: String, val guid: String) : ForgotPasswordState()

    data class Error(val message: String) : ForgotPasswordState()

    data class PasswordChanged(val message: String) : ForgotPasswordState()

    data class Success(val message: String) : ForgotPasswordState()
}
