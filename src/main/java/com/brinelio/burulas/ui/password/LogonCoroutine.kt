/*
 * Sends a logon request through the view model's repository and turns the result into
 * PasswordState values on pendingState, between Loading(true) and Loading(false). A successful
 * response with its success flag set marks the user logged in, saves the user in the background,
 * stores the session ticket and msisdn, and emits Idle. An error with code "1012" goes back to
 * Initial. Any other error becomes OtpRequired when the result asks for an OTP, and ResponseError
 * otherwise.
 */
package com.brinelio.burulas.ui.password

import androidx.lifecycle.viewModelScope
import app.password.listeners.saveUserCoroutine
import com.brinelio.burulas.data.network.model.login.logon.LogonRequest
import com.brinelio.burulas.data.network.model.login.logon.LogonResponse
import data.result.Result2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun logonCoroutine(viewModel: PasswordViewModel, body: LogonRequest) {
    viewModel.pendingState.emit(PasswordState.Loading(true))
    val response = viewModel.passwordRepository.login(body)
    when (response) {
        is Result2.Success -> {
            val responseData = response.responseData as LogonResponse
            // When success is false, no state other than the closing Loading(false) is emitted.
            if (responseData.success) {
                viewModel.preferences.setLoggedIn(true)
                val result = responseData.logonResult
                // The save runs in its own coroutine, so the preference writes and the Idle
                // emission below do not wait for it.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.saveUserCoroutine(result)
                }
                viewModel.preferences.saveSessionTicket(responseData.logonResult.sessionTicket)
                viewModel.preferences.saveMsisdn(responseData.logonResult.msisdn)
                viewModel.pendingState.emit(PasswordState.Idle)
            }
        }

        is Result2.Error -> {
            when (response.messageCode) {
                "1012" -> {
                    viewModel.pendingState.emit(PasswordState.Initial)
                }
                else -> {
                    // This is a nullable cast, so a missing body or a missing logonResult falls
                    // through to the ResponseError after the elvis.
                    val data = response.data as LogonResponse?
                    data?.logonResult?.let { result ->
                        if (result.otpRequired) {
                            viewModel.pendingState.emit(
                                PasswordState.OtpRequired(
                                    result.otpGuid,
                                    result.msisdn,
                                    result.isIdentityApproved
                                )
                            )
                        } else {
                            viewModel.pendingState.emit(PasswordState.ResponseError(response.message.toString()))
                        }
                    } ?: viewModel.pendingState.emit(PasswordState.ResponseError(response.message.toString()))
                }
            }
        }
    }
    // Emitted after both branches, so the loading indicator is cleared whatever the outcome,
    // unless the login call throws.
    viewModel.pendingState.emit(PasswordState.Loading(false))
}

/** The logon as the block that Java callers launch (new LogonCoroutine(viewModel, body)). */
class LogonCoroutine(private val viewModel: PasswordViewModel, private val body: LogonRequest) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = logonCoroutine(viewModel, body)
}
