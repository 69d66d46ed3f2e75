package app.forgotpassword

import androidx.lifecycle.viewModelScope
import com.brinelio.burulas.data.network.model.login.password.NewPasswordRequest
import com.brinelio.burulas.ui.forgotpassword.ForgotPasswordViewModel
import data.result.Result
import kotlinx.coroutines.launch

/**
 * Returns the launched Job. Both passwords are passed through unchecked, so any match check
 * happens on the server.
 */
fun ForgotPasswordViewModel.updatePassword(
    token: String,
    newPassword: String,
    confirmPassword: String
) = viewModelScope.launch {
    uiState.emit(ForgotPasswordState.Loading(true))
    val body = NewPasswordRequest(
        token = token,
        newPassword = newPassword,
        confirmPassword = confirmPassword
    )

    when (val result = repository.setNewPassword(
        body = body
    )) {
        is Result.Error -> {
            uiState.emit(ForgotPasswordState.Error(result.message.orEmpty()))
        }

        is Result.Success -> {
            // PasswordChanged carries the server's userMessage, which the phone collector shows in
            // the success dialog.
            uiState.emit(ForgotPasswordState.PasswordChanged(result.responseData.userMessage))
        }
    }
    uiState.emit(ForgotPasswordState.Loading(false))
}
