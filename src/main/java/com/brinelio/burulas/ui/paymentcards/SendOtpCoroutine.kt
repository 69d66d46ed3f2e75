/*
 * Validates a MasterPass transaction using the text from a MasterPass input field and turns the
 * SDK's listener callbacks into events on the view model's loading channel. Loading2(true) is sent
 * first. The listener methods are plain functions, so the success and verify-user callbacks send
 * their outcome event and then Loading2(false) from coroutines launched in viewModelScope. Error
 * callbacks go to the view model's own handlers.
 */
package com.brinelio.burulas.ui.paymentcards

import app.transcode.send

import androidx.lifecycle.viewModelScope
import pelriren.masterpass.attributes.MasterPassEditText
import pelriren.masterpass.interfaces.ValidateTransactionListener
import pelriren.masterpass.response.InternalError
import pelriren.masterpass.response.ServiceError
import pelriren.masterpass.response.ServiceResult
import pelriren.masterpass.results.ValidateTransactionResult
import kotlinx.coroutines.launch

internal suspend fun PaymentCardViewModel.sendOtpCoroutine(text: MasterPassEditText) {
    loadingChannel.send(PaymentCardEvent.Loading2(true))
    // If no token response is stored, the reference number becomes an empty string and validation
    // is still requested.
    val tokenResponse = tokenRepository.tokenResponse()
    masterPassServices.validateTransaction(
        text,
        tokenResponse?.refNo ?: "",
        object : ValidateTransactionListener {
            override fun onInternalError(internalError: InternalError) {
                this@sendOtpCoroutine.onInternalError(internalError)
            }

            override fun onServiceError(serviceError: ServiceError) {
                this@sendOtpCoroutine.onServiceError(serviceError)
            }

            override fun onSuccess(validateTransactionResult: ValidateTransactionResult) {
                viewModelScope.launch {
                    loadingChannel.send(PaymentCardEvent.Completed)
                    loadingChannel.send(PaymentCardEvent.Loading2(false))
                }
            }

            override fun onVerifyUser(serviceResult: ServiceResult) {
                viewModelScope.launch {
                    loadingChannel.send(PaymentCardEvent.Dismissed)
                    loadingChannel.send(PaymentCardEvent.Loading2(false))
                }
            }
        })
}
