package com.brinelio.burulas.ui.login

import app.transcode.send

import com.brinelio.burulas.data.network.model.login.phone.CheckPhoneRequest
import com.brinelio.burulas.data.network.model.login.phone.CheckPhoneResponse
import data.result.Result2

/**
 * Handles the phone number check.
 *
 * This function sends the phone number to the repository and processes the result.
 * It manages a loading state via stateFlow and processes different outcomes:
 *
 * - **Success:** It signals to open the password screen and passes the response on to eventFlow.
 * - **Error:** For message code "1064" it sends a response error. Otherwise it checks if OTP is required
 *   or if identity validation is needed and sends the appropriate event, else a generic response error.
 *
 * @param request The request object containing the phone number to check.
 */
internal suspend fun LoginViewModel.checkPhoneCoroutine(request: CheckPhoneRequest) {
    stateFlow.send(LoginEvent.Loading(true))
    val phoneNumber = request.phoneNumber
    when (val result = repository.checkPhone(request)) {
        is Result2.Error -> {
            // Message code "1064" always ends in a plain error, even when error data carries an
            // OTP flag or guid.
            if (result.messageCode == "1064") {
                stateFlow.send(LoginEvent.ResponseError("${result.message}"))
            } else {
                val errorData = result.data as CheckPhoneResponse?
                if (errorData != null) {
                    // The OTP check takes precedence over identity validation; the event still
                    // carries identityValidation so the next screen knows its state.
                    if (errorData.otpRequired) {
                        stateFlow.send(
                            LoginEvent.RequireOtp(
                                otpGuid = errorData.otpGuid,
                                phoneNumber = phoneNumber,
                                userExists = errorData.userExists,
                                isIdentityValidated = errorData.identityValidation
                            )
                        )
                    } else {
                        // Identity validation is asked for only when the error supplies a
                        // non-empty otpGuid and identity is not yet validated; otherwise the
                        // message is shown as an error.
                        if (!errorData.otpGuid.isNullOrEmpty() && !errorData.identityValidation) {
                            stateFlow.send(
                                LoginEvent.RequireIdentityValidation(
                                    otpGuid = errorData.otpGuid
                                )
                            )
                        } else {
                            stateFlow.send(LoginEvent.ResponseError("${result.message}"))
                        }
                    }
                } else {
                    stateFlow.send(LoginEvent.ResponseError("${result.message}"))
                }
            }
        }

        is Result2.Success -> {
            // The screen event is sent on stateFlow before the response goes to eventFlow, so both
            // channels receive something on success.
            stateFlow.send(
                LoginEvent.OpenEnterPassword(
                    phoneNumber = phoneNumber
                )
            )
            eventFlow.send(result.responseData)
        }
    }
    // Loading(false) is sent after every branch, with no early return skipping it.
    stateFlow.send(LoginEvent.Loading(false))
}
