/*
 * Asks the MasterPass service to set the user ID value to the id from the card repository's logon
 * result, using the stored token and reference number. Loading2(true) is sent first. Error
 * callbacks go to the view model's handlers, and a verify-user callback sends Dismissed and then
 * Loading2(false) from a viewModelScope coroutine.
 */
package com.brinelio.burulas.ui.paymentcards

import app.transcode.send

import androidx.lifecycle.viewModelScope
import pelriren.masterpass.interfaces.UpdateUserListerner
import pelriren.masterpass.response.InternalError
import pelriren.masterpass.response.ServiceError
import pelriren.masterpass.response.ServiceResult
import pelriren.masterpass.util.ValueType
import kotlinx.coroutines.launch

internal suspend fun PaymentCardViewModel.updateUserIdCoroutine() {
    loadingChannel.send(PaymentCardEvent.Loading2(true))
    // A missing token, logon result or reference number becomes an empty string, so the request is
    // still made.
    tokenRepository.services.updateUser(
        tokenRepository.tokenResponse()?.token ?: "",
        cardRepository.logonResult()?.id ?: "",
        ValueType.USER_ID,
        tokenRepository.tokenResponse()?.refNo ?: "",
        object : UpdateUserListerner {
            override fun onInternalError(internalError: InternalError) {
                this@updateUserIdCoroutine.onInternalError(internalError)
            }

            override fun onServiceError(serviceError: ServiceError) {
                this@updateUserIdCoroutine.onServiceError(serviceError)
            }

            override fun onVerifyUser(serviceResult: ServiceResult) {
                viewModelScope.launch {
                    loadingChannel.send(PaymentCardEvent.Dismissed)
                    loadingChannel.send(PaymentCardEvent.Loading2(false))
                }
            }

        }
    )
}
