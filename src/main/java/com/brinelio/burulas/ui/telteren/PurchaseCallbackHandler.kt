/*
 * Adapts purchase listener callbacks into view-model work. Each callback launches a coroutine that
 * posts states to the view model's loading flow. Error and success callbacks then pass the outcome
 * to startPurchase. Errors pass their description and code, false and a null token. Success passes
 * a fixed marker, code "0", true and the result's token. User verification only posts EmptyState.
 */
package com.brinelio.burulas.ui.telteren

import app.transcode.send

import androidx.lifecycle.viewModelScope
import pelriren.masterpass.interfaces.PurchaseListener
import pelriren.masterpass.response.InternalError
import pelriren.masterpass.response.ServiceError
import pelriren.masterpass.response.ServiceResult
import pelriren.masterpass.results.PurchaseResult
import kotlinx.coroutines.launch

class PurchaseCallbackHandler(
    private val viewModel: TelteRenViewModel,
) : PurchaseListener {

    override fun onInternalError(internalError: InternalError) {
        // Listener callbacks are not suspend functions, so the suspending send calls run in
        // viewModelScope. That scope is cancelled when the view model is cleared.
        viewModel.viewModelScope.launch {
            viewModel._loadingFlow.send(
                UiState.ErrorState(internalError.errorDesc ?: ""),
            )
            viewModel._loadingFlow.send(UiState.LoadingState(false))
            viewModel.startPurchase(internalError.errorDesc, internalError.errorCode, false, null)
        }
    }

    override fun onServiceError(serviceError: ServiceError) {
        viewModel.viewModelScope.launch {
            viewModel._loadingFlow.send(
                UiState.ErrorState(serviceError.responseDesc ?: ""),
            )
            viewModel._loadingFlow.send(UiState.LoadingState(false))
            viewModel.startPurchase(serviceError.responseDesc, serviceError.responseCode, false, null)
        }
    }

    override fun onSuccess(result: PurchaseResult) {
        viewModel.viewModelScope.launch {
            viewModel._loadingFlow.send(UiState.IdleState)
            viewModel._loadingFlow.send(UiState.LoadingState(false))
            viewModel.startPurchase("3D_VALIDATION_SUCCESS", "0", true, result.token)
        }
    }

    override fun onVerifyUser(result: ServiceResult) {
        viewModel.viewModelScope.launch { viewModel._loadingFlow.send(UiState.EmptyState) }
    }
}
