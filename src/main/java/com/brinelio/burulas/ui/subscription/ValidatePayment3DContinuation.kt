/*
 * Runs 3D Secure validation for the subscription payment through the payment web view and reports
 * each outcome both to the screen, through uiEvents, and to commitTransactionOrder.
 * validatePayment3D turns loading on, then hands a listener to validateTransaction3D. Each
 * listener callback launches a coroutine in viewModelScope, because the callbacks are plain
 * functions and emit is a suspend call. Errors show their description, stop loading and commit
 * with false and no token. Success stops loading and commits a fixed message, code "0", true and
 * the transaction token.
 */
package com.brinelio.burulas.ui.subscription

import com.brinelio.burulas.ui.visa.getApi
import com.brinelio.burulas.ui.visa.getServices
import com.brinelio.burulas.ui.visa.getTokenResponse
import androidx.lifecycle.viewModelScope
import pelriren.masterpass.attributes.MasterPassWebView
import pelriren.masterpass.interfaces.ValidateTransaction3DListener
import pelriren.masterpass.response.InternalError
import pelriren.masterpass.response.ServiceError
import pelriren.masterpass.response.ServiceResult
import pelriren.masterpass.results.ValidateTransaction3DResult
import kotlinx.coroutines.launch

/**
 * Validates the current transaction with 3D Secure and commits the outcome.
 */
object ValidatePayment3DContinuation {

    suspend fun SubscriptionViewModel.validatePayment3D(webView: MasterPassWebView) {
        uiEvents.emit(SubscriptionState.Loading(true))
        
        masterpassRepository.getApi().validateTransaction3D(
            webView, 
            object : ValidateTransaction3DListener {
                override fun onServiceError(error: ServiceError) {
                    viewModelScope.launch {
                        // orEmpty is only for the UI message; commitTransactionOrder still
                        // receives the raw, possibly null, description.
                        uiEvents.emit(SubscriptionState.Error(error.responseDesc.orEmpty()))
                        uiEvents.emit(SubscriptionState.Loading(false))
                        commitTransactionOrder(error.responseDesc, error.responseCode, false, null)
                    }
                }

                override fun onInternalError(error: InternalError) {
                    viewModelScope.launch {
                        uiEvents.emit(SubscriptionState.Error(error.errorDesc.orEmpty()))
                        uiEvents.emit(SubscriptionState.Loading(false))
                        commitTransactionOrder(error.errorDesc, error.errorCode, false, null)
                    }
                }

                // Nothing is emitted or committed here, so loading stays on.
                override fun onVerifyUser(result: ServiceResult) {
                    // Not used
                }

                override fun onSuccess(transaction: ValidateTransaction3DResult) {
                    viewModelScope.launch {
                        uiEvents.emit(SubscriptionState.Loading(false))
                        commitTransactionOrder("3D_VALIDATION_SUCCESS", "0", true, transaction.token)
                    }
                }
            }
        )
    }
}
