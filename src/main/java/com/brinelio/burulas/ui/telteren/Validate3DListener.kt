/*
 * Turns the 3D validation listener's callbacks into view model updates. The callbacks are plain
 * functions, so each one launches in viewModelScope before sending to the flow. Both failure
 * callbacks post an error state with the description, clear loading, and then call startPurchase
 * with isSuccess false and no token. Success clears loading and passes the transaction token with
 * code "0".
 */
package com.brinelio.burulas.ui.telteren

import app.transcode.send

import androidx.lifecycle.viewModelScope
import pelriren.masterpass.interfaces.ValidateTransaction3DListener
import pelriren.masterpass.response.InternalError
import pelriren.masterpass.response.ServiceError
import pelriren.masterpass.response.ServiceResult
import pelriren.masterpass.results.ValidateTransaction3DResult
import kotlinx.coroutines.launch

class Validate3DListener(val model: TelteRenViewModel) : ValidateTransaction3DListener {

    /**
     * Left empty, so a user-verification result changes no state and starts no purchase.
     */
    override fun onVerifyUser(result: ServiceResult) {
    }

    override fun onInternalError(error: InternalError) {
        model.viewModelScope.launch {
            // The error state is sent before loading is cleared, so observers get the message
            // first.
            model.loadingFlow.send(UiState.ErrorState(error.errorDesc.orEmpty()))
            model.loadingFlow.send(UiState.LoadingState(false))
            model.startPurchase(
                desc = error.errorDesc,
                code = error.errorCode,
                isSuccess = false,
                token = null
            )
        }
    }

    override fun onServiceError(error: ServiceError) {
        model.viewModelScope.launch {
            model.loadingFlow.send(UiState.ErrorState(error.responseDesc.orEmpty()))
            model.loadingFlow.send(UiState.LoadingState(false))
            model.startPurchase(
                desc = error.responseDesc,
                code = error.responseCode,
                isSuccess = false,
                token = null
            )
        }
    }

    override fun onSuccess(transaction: ValidateTransaction3DResult) {
        model.viewModelScope.launch {
            model.loadingFlow.send(UiState.LoadingState(false))
            model.startPurchase(
                desc = "3D_VALIDATION_SUCCESS",
                code = "0",
                isSuccess = true,
                token = transaction.token
            )
        }
    }
}
