/*
 * Sends a phone change request through the repository, wrapping the call in Loading(true) and
 * Loading(false) on stateFlow and reporting either the error message or the returned otpGuid with
 * the requested msisdn.
 */
package com.brinelio.burulas.ui.login

import app.transcode.send

import com.brinelio.burulas.data.network.model.changephone.ChangePhoneRequest
import data.result.Result2

internal suspend fun LoginViewModel.changePhoneCoroutine(request: ChangePhoneRequest) {
    stateFlow.send(LoginEvent.Loading(true))
    when (val result = repository.changePhone(request)) {
        is Result2.Error -> {
            stateFlow.send(LoginEvent.ResponseError("${result.message}"))
        }

        is Result2.Success -> {
            stateFlow.send(
                LoginEvent.ChangePasswordSuccess(
                    otpGuid = result.responseData.otpGuid,
                    phoneNumber = request.msisdn
                )
            )
        }
    }
    // Sent after either branch, so loading ends on success and on error alike.
    stateFlow.send(LoginEvent.Loading(false))
}
