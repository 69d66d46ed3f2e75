package com.brinelio.burulas.ui.changepassword

import com.brinelio.burulas.data.network.model.changepassword.ChangePasswordRequest
import com.brinelio.burulas.data.network.model.changepassword.ChangePasswordResponse
import data.result.Result2

/**
 * Emits loading on, sends the change request, routes the result, then emits loading off, so the
 * loading flag is cleared after either outcome's state.
 */
internal suspend fun ChangePasswordViewModel.changePasswordCoroutine(
    current: String,
    new: String
) {
    this.state.emit(
        ChangePasswordState.ChangePasswordLoading(
            isLoading = true
        )
    )
    when (val responseData = this.repository.changePassword(
        ChangePasswordRequest(
            currentPassword = current,
            newPassword = new,
            newPassword2 = new
        )
    )) {
        is Result2.Error -> onError(responseData)
        is Result2.Success -> onSuccess(responseData)
    }
    this.state.emit(
        ChangePasswordState.ChangePasswordLoading(
            isLoading = false
        )
    )
}

private suspend fun ChangePasswordViewModel.onError(error: Result2.Error) {
    // A null error message becomes an empty string rather than a null in the state.
    this.state.emit(ChangePasswordState.ChangePasswordError(error = error.message.orEmpty()))
}

private suspend fun ChangePasswordViewModel.onSuccess(
    success: Result2.Success
) {
    val forgetPasswordResponse =
        success.responseData as ChangePasswordResponse
    // A null isSuccessful counts as failure, so the server's userMessage is shown as an error.
    if (forgetPasswordResponse.isSuccessful == true)
        this.state.emit(
            ChangePasswordState.ChangePasswordSuccess(message = forgetPasswordResponse.userMessage)
        )
    else this.state.emit(
        ChangePasswordState.ChangePasswordError(
            error = forgetPasswordResponse.userMessage
        )
    )
}
