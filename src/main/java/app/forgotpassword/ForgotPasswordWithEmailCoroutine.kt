/*
 * Sends a forgot-password request that carries only an email address through the view model's
 * repository, and reports the outcome on the shared state flow.
 */
package app.forgotpassword

import data.result.Result2 as Result

import com.brinelio.burulas.data.network.model.forgotpassword.mail.ForgotPasswordWithEmailRequest
import com.brinelio.burulas.ui.forgotpassword.ForgotPasswordViewModel
import data.result.Result2
import kotlinx.coroutines.CoroutineScope

/**
 * The screen sees Loading(true), then Success or Error, then
 * Loading(false).
 */
class ForgotPasswordWithEmailCoroutine(
    private val viewModel: ForgotPasswordViewModel,
    private val email: String
) : suspend (CoroutineScope) -> Unit {
    /** Java callers pass a trailing continuation (null); it is not used. */
    constructor(viewModel: ForgotPasswordViewModel, email: String, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel, email)

    override suspend fun invoke(scope: CoroutineScope) = with(viewModel) {
        uiState.emit(ForgotPasswordState.Loading(true))
        val request = ForgotPasswordWithEmailRequest(
            email = email
        )

        when (val result = repository.forgotPasswordWithEmail(request)) {
            is Result.Success -> {
                // Success carries the server's message; the email screen's collector shows it
                // under a success title.
                uiState.emit(ForgotPasswordState.Success(result.responseData.message))
            }

            is Result.Error -> {
                // A null error message is sent as an empty string.
                uiState.emit(ForgotPasswordState.Error(result.message.orEmpty()))
            }
        }
        uiState.emit(ForgotPasswordState.Loading(false))
    }
}
