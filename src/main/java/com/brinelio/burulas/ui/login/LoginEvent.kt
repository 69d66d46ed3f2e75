package com.brinelio.burulas.ui.login

/**
 * What the phone check and the phone change tell the login screen to do next.
 */
sealed class LoginEvent {
    data class Loading(val isLoading: Boolean) : LoginEvent()

    data class ResponseError(val message: String) : LoginEvent()

    /**
     * userExists and isIdentityValidated are passed on to the code sheet's callback.
     */
    data class RequireOtp(
        val otpGuid: String,
        val phoneNumber: String,
        val userExists: Boolean,
        val isIdentityValidated: Boolean
    ) : LoginEvent()

    data class RequireIdentityValidation(val otpGuid: String) : LoginEvent()

    data class OpenEnterPassword(val phoneNumber: String) : LoginEvent()

    /**
     * Sent after a phone change; its code sheet leads to logout.
     */
    data class ChangePasswordSuccess(val otpGuid: String, val phoneNumber: String) : LoginEvent()
}
