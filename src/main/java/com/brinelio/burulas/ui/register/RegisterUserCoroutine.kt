package com.brinelio.burulas.ui.register

import com.brinelio.burulas.data.network.model.register.RegisterRequest
import data.result.Result2
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the registration (identity validation) form. The screen sees Loading(true), then an error,
 * the code step or the validated identity, then Loading(false).
 */
class RegisterUserCoroutine(
    private val viewModel: RegisterViewModel,
    private val request: RegisterRequest
) : suspend (CoroutineScope) -> Unit {
    /** Java callers pass a trailing continuation (null); it is not used. */
    constructor(viewModel: RegisterViewModel, request: RegisterRequest, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel, request)

    override suspend fun invoke(scope: CoroutineScope) {
        // Loading(true) comes before the request. Loading(false) comes after whichever answer was
        // emitted, so progress hides only once the outcome is on screen.
        viewModel.uiState.emit(RegisterState.Loading(true))
        when (val result = viewModel.repository.register(request)) {
            is Result2.Error -> viewModel.uiState.emit(RegisterState.ResponseError(result.message.orEmpty()))
            is Result2.Success -> {
                val logonResult = result.responseData.logonResult
                // The flag picks the next step: otpGuid is handed to the code step, otherwise the
                // msisdn is reported as validated.
                if (logonResult.otpRequired) {
                    viewModel.uiState.emit(RegisterState.UserOtpRequired(logonResult.otpGuid))
                } else {
                    viewModel.uiState.emit(RegisterState.UserIdentityValidated(logonResult.msisdn))
                }
            }
        }
        viewModel.uiState.emit(RegisterState.Loading(false))
    }
}
