/*
 * Runs a card purchase for VisaViewModel. It turns loading on, fetches a payment token, and passes
 * the token, reference number, card name, amount and orderId to the purchase service. Each
 * listener callback posts a state to uiEvents. Error and success callbacks also record the outcome
 * through commitTransactionOrder.
 */
package com.brinelio.burulas.ui.visa

import androidx.lifecycle.viewModelScope
import data.result.Result2
import pelriren.masterpass.interfaces.PurchaseListener
import pelriren.masterpass.response.InternalError
import pelriren.masterpass.response.ServiceError
import pelriren.masterpass.response.ServiceResult
import pelriren.masterpass.results.PurchaseResult
import kotlinx.coroutines.launch

fun VisaViewModel.getTokenAndPurchase(amount: Int) {
    viewModelScope.launch {
        uiEvents.emit(VisaState.LoadingState(true))
        val tokenResult = masterPassRepository.getMasterpassToken()
        // The token and refNo are read from the repository's stored token response rather than
        // from tokenResult, so they are only available once the fetch has returned.
        val token = masterPassRepository.getTokenResponse()?.token
        val refNo = masterPassRepository.getTokenResponse()?.refNo
        // Shows an error and switches loading off when either value is missing.
        if (token == null || refNo == null) {
            // The message comes from tokenResult only when it is a Result2.Error. A successful
            // fetch that still left no token or refNo shows an empty message.
            uiEvents.emit(VisaState.ErrorState((tokenResult as? Result2.Error)?.message ?: ""))
            uiEvents.emit(VisaState.LoadingState(false))
            return@launch
        }
        masterPassRepository.getServices().purchase(token, visaInfo?.name, amount, orderId, refNo, object : PurchaseListener {
            // Listener callbacks are not suspend functions, so each one launches a coroutine in
            // viewModelScope before calling the suspending emit.
            override fun onInternalError(internalError: InternalError) {
                viewModelScope.launch {
                    uiEvents.emit(VisaState.ErrorState(internalError.errorDesc ?: ""))
                    uiEvents.emit(VisaState.LoadingState(false))
                    commitTransactionOrder(internalError.errorDesc, internalError.errorCode, false, null)
                }
            }

            override fun onServiceError(serviceError: ServiceError) {
                viewModelScope.launch {
                    uiEvents.emit(VisaState.ErrorState(serviceError.responseDesc ?: ""))
                    uiEvents.emit(VisaState.LoadingState(false))
                    commitTransactionOrder(serviceError.responseDesc, serviceError.responseCode, false, null)
                }
            }

            override fun onSuccess(purchaseResult: PurchaseResult) {
                viewModelScope.launch {
                    uiEvents.emit(VisaState.SuccessState)
                    uiEvents.emit(VisaState.LoadingState(false))
                    // commitTransactionOrder then emits its own loading and final states on top of
                    // this SuccessState.
                    commitTransactionOrder("3D_VALIDATION_SUCCESS", "0", true, purchaseResult.token)
                }
            }

            // Verification only returns the screen to IdleState and commits nothing.
            override fun onVerifyUser(result: ServiceResult) {
                viewModelScope.launch {
                    uiEvents.emit(VisaState.IdleState)
                }
            }

        })
    }
}
