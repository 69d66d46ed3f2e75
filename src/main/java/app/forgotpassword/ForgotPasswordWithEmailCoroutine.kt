package app.forgotpassword

import androidx.lifecycle.viewModelScope
import com.brinelio.burulas.data.network.model.forgotpassword.mail.ForgotPasswordWithEmailRequest
import com.brinelio.burulas.ui.forgotpassword.ForgotPasswordViewModel
import data.result.Result
import kotlinx.coroutines.launch

/**
 * Returns the launched Job. The screen sees Loading(true), then Success or Error, then
 * Loading(false).
 */
fun ForgotPasswordViewModel.forgotPasswordWithEmail(email: String) =
    viewModelScope.launch {
        uiState.emit(ForgotPasswordState.Loading(true))
        val request = ForgotPasswordWithEmailRequest(
            email = email
        )

        when (val result = repository.forgotPasswordWithEmail(request)) {
            is Result.Success -> {
                // Emits Success rather than OtpRequired, so only the email collector reacts to it.
                uiState.emit(ForgotPasswordState.Success(result.responseData.message))
            }

            is Result.Error -> {
                uiState.emit(ForgotPasswordState.Error(result.message.orEmpty()))
            }
        }
        uiState.emit(ForgotPasswordState.Loading(false))
    }
