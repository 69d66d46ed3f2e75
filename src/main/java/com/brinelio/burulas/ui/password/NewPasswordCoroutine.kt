/*
 * Sets a new password through the repository and emits Loading(true), then PasswordCreated with
 * the request's guid on success or ResponseError on failure, then Loading(false).
 */
package com.brinelio.burulas.ui.password

import com.brinelio.burulas.data.network.model.login.password.NewPasswordRequest
import com.brinelio.burulas.data.network.model.login.password.NewPasswordResponse
import data.result.Result2
import kotlinx.coroutines.CoroutineScope

class NewPasswordCoroutine(private val viewModel: PasswordViewModel, private val body: NewPasswordRequest) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.pendingState.emit(PasswordState.Loading(true))
    val response = viewModel.passwordRepository.setNewPassword(body)
    when (response) {
        is Result2.Success -> {
            val responseData = response.responseData as NewPasswordResponse
            // When success is false, only the closing Loading(false) follows.
            if (responseData.success) {
                viewModel.pendingState.emit(PasswordState.PasswordCreated(body.guid))
            }
        }
        is Result2.Error -> {
            viewModel.pendingState.emit(PasswordState.ResponseError(response.message.toString()))
        }
    }
    viewModel.pendingState.emit(PasswordState.Loading(false))
}
}
