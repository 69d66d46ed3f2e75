/*
 * Submits a new password for the reset identified by the token, which is sent as the request's
 * guid, and reports the result on the shared state flow. It emits Loading(true), then
 * PasswordChanged with the server's user message or Error, then Loading(false). The phone-flow
 * collector turns PasswordChanged into a success dialog.
 */
package app.forgotpassword

import data.result.Result2 as Result

import com.brinelio.burulas.data.network.model.login.password.NewPasswordRequest
import com.brinelio.burulas.ui.forgotpassword.ForgotPasswordViewModel
import data.result.Result2
import kotlinx.coroutines.CoroutineScope

/**
 * Both passwords are passed through unchecked, so any match check
 * happens on the server.
 */
class UpdatePasswordCoroutine(
    private val viewModel: ForgotPasswordViewModel,
    private val token: String,
    private val newPassword: String,
    private val confirmPassword: String
) : suspend (CoroutineScope) -> Unit {
    /** Java callers pass a trailing continuation (null); it is not used. */
    constructor(viewModel: ForgotPasswordViewModel, token: String, newPassword: String, confirmPassword: String, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel, token, newPassword, confirmPassword)

  override suspend fun invoke(scope: CoroutineScope) = with(viewModel) {
    uiState.emit(ForgotPasswordState.Loading(true))
    val body = NewPasswordRequest(
        guid = token,
        password = newPassword,
        reEnterPassword = confirmPassword
    )

    when (val result = repository.setNewPassword(
        body
    )) {
        is Result.Error -> {
            // A null error message is sent as an empty string.
            uiState.emit(ForgotPasswordState.Error(result.message.orEmpty()))
        }

        is Result.Success -> {
            uiState.emit(ForgotPasswordState.PasswordChanged(result.responseData.userMessage))
        }
    }
    // Emitted after both branches, so the progress bar hides either way.
    uiState.emit(ForgotPasswordState.Loading(false))
}
}
