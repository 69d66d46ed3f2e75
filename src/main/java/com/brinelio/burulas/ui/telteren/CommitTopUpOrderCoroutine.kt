package com.brinelio.burulas.ui.telteren

import com.brinelio.burulas.data.network.model.committranscation.CommitTransactionOrderRequest
import data.result.Result2

/**
 * Reports the outcome of a top-up payment to the backend and turns the reply into UI states. When
 * isSuccess is false, the error shown is always the order number, whether or not the backend call
 * succeeds.
 */
suspend fun TelteRenViewModel.commitTopUpOrder(
    orderNo: String?,
    reference: String?,
    isSuccess: Boolean,
    errorDesc: String?,
) {
    val loadingState = loadingFlow
    loadingState.emit(UiState.Loading(true))

    // The first and seventh request fields are always sent empty.
    val request = CommitTransactionOrderRequest(
        "",
        orderNo,
        reference,
        selectedOption?.cardNumber,
        selectedToken ?: "",
        isSuccess,
        "",
        errorDesc,
    )

    // Any other result type sends nothing, so the loading indicator stays on.
    when (val response = commissionRepository.commitTransaction(request)) {
        is Result2.Error -> {
            if (!isSuccess) {
                loadingState.emit(UiState.Error(orderNo))
            } else {
                loadingState.emit(UiState.Error(response.message ?: ""))
            }
            // Loading is switched off only after the error state, so the error is shown before the
            // spinner clears.
            loadingState.emit(UiState.Loading(false))
        }

        is Result2.Success -> {
            if (!isSuccess) {
                loadingState.emit(UiState.Error(orderNo))
            } else {
                loadingState.emit(UiState.Idle.INSTANCE)
            }
            loadingState.emit(UiState.Loading(false))
        }

        else -> Unit
    }
}
