/*
 * Fetches payment cards in stages. It turns loading on, gets a token from tokenRepository, then
 * asks masterPassServices for the cards using that token and refNo. The SDK answers through a
 * GetCardsListener. A success is moved into viewModelScope to run getCardsSuccessCoroutine. SDK
 * errors go to handleInternalError or handleServiceError, and a token failure launches
 * getCardsErrorCoroutine.
 */
package com.brinelio.burulas.ui.paymentcards

import app.transcode.send

import androidx.lifecycle.viewModelScope
import pelriren.masterpass.interfaces.GetCardsListener
import pelriren.masterpass.response.InternalError
import pelriren.masterpass.response.ServiceError
import pelriren.masterpass.results.GetCardsResult
import data.result.Result2
import kotlinx.coroutines.launch

internal suspend fun PaymentCardViewModel.getCardsCoroutine() {
        loadingChannel.send(PaymentCardEvent.Loading2(true))
        val responseToken = tokenRepository.getToken()
        // A successful token response whose token or refNo is null still goes ahead, passing an
        // empty string in its place.
        when (responseToken) {
            is Result2.Success -> proceedGetCards(
                responseToken.responseData.token ?: "",
                responseToken.responseData.refNo ?: ""
            )

            is Result2.Error -> viewModelScope.launch {
                getCardsErrorCoroutine(responseToken)
            }
        }
    }

private fun PaymentCardViewModel.proceedGetCards(token: String, refNo: String){
    masterPassServices.getCards(token, refNo, object : GetCardsListener {
            // The SDK callback is not suspending, so getCardsSuccessCoroutine has to be launched
            // in a coroutine.
            override fun onSuccess(result: GetCardsResult) {
                viewModelScope.launch { getCardsSuccessCoroutine(result) }
            }

            override fun onInternalError(internalError: InternalError) {
                this@proceedGetCards.handleInternalError(internalError)
            }

            override fun onServiceError(serviceError: ServiceError) {
                this@proceedGetCards.handleServiceError(serviceError)
            }
        })
}
