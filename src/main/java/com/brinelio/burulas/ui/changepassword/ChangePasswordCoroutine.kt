/*
 * Runs a password change as a suspend job against the view model's state and repository. It emits
 * a loading state, calls the repository with the current and new passwords, and hands the result
 * to the error or success handler. Both handlers emit onto the same state, so once the repository
 * returns, observers see loading true, then one outcome, then loading false.
 */
package com.brinelio.burulas.ui.changepassword

import com.brinelio.burulas.data.network.model.changepassword.ChangePasswordRequest
import com.brinelio.burulas.data.network.model.changepassword.ChangePasswordResponse
import data.result.Result2
import kotlinx.coroutines.CoroutineScope

class ChangePasswordCoroutine(
    private val viewModel: ChangePasswordViewModel,
    private val current: String,
    private val new: String
) : suspend (CoroutineScope) -> Unit {
  /** Java callers pass a trailing continuation (null); it is not used. */
  constructor(
    viewModel: ChangePasswordViewModel,
    current: String,
    new: String,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
  ) : this(viewModel, current, new)

  override suspend fun invoke(scope: CoroutineScope) = with(viewModel) {
    this.state.emit(
        ChangePasswordState.ChangePasswordLoading(
            true
        )
    )
    // The new password also fills reEnterPassword, so the confirmation is not a second user entry.
    when (val responseData = this.repository.changePassword(
        ChangePasswordRequest(
            currentPassword = current,
            password = new,
            reEnterPassword = new
        )
    )) {
        is Result2.Error -> onError(responseData)
        is Result2.Success -> onSuccess(responseData)
    }
    // This is emitted after either branch, so the loading indicator clears on both error and
    // success.
    this.state.emit(
        ChangePasswordState.ChangePasswordLoading(
            false
        )
    )
}
}

private suspend fun ChangePasswordViewModel.onError(error: Result2.Error) {
    // A null message becomes an empty string rather than a null in the error state.
    this.state.emit(ChangePasswordState.ChangePasswordError(error.message.orEmpty()))
}

private suspend fun ChangePasswordViewModel.onSuccess(
    success: Result2.Success<*>
) {
    // The cast throws ClassCastException if the success payload is any other type.
    val forgetPasswordResponse =
        success.responseData as ChangePasswordResponse
    // isSuccessful is nullable, so both null and false take the error branch and show userMessage
    // as the error.
    if (forgetPasswordResponse.isSuccessful == true)
        this.state.emit(
            ChangePasswordState.ChangePasswordSuccess(forgetPasswordResponse.userMessage)
        )
    else this.state.emit(
        ChangePasswordState.ChangePasswordError(
            forgetPasswordResponse.userMessage
        )
    )
}
