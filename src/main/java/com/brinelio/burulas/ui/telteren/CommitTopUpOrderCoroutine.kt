/*
 * Reports a top-up payment's outcome to the backend and turns the reply into UI states on the view
 * model's loading flow. It raises the loading flag, builds a commit request from the order number,
 * reference, selected card number and selectedToken, then posts a state chosen by both the backend
 * result and isSuccess, clearing loading after an Error or Success reply.
 */
package com.brinelio.burulas.ui.telteren

import app.transcode.send

import com.brinelio.burulas.data.network.model.committranscation.CommitTransactionOrderRequest
import data.result.Result2

suspend fun TelteRenViewModel.commitTopUpOrder(
    orderNo: String?,
    reference: String?,
    isSuccess: Boolean,
    errorDesc: String?,
) {
    val loadingState = _loadingFlow
    loadingState.send(UiState.LoadingState(true))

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

    when (val response = commissionRepository.commitTransaction(request)) {
        is Result2.Error -> {
            // If the payment itself failed, the order number becomes the error text instead of the
            // backend message.
            if (!isSuccess) {
                loadingState.send(UiState.ErrorState(orderNo))
            } else {
                loadingState.send(UiState.ErrorState(response.message ?: ""))
            }
            loadingState.send(UiState.LoadingState(false))
        }

        is Result2.Success -> {
            // A failed payment still surfaces as an error with the order number, even when the
            // commit call succeeded.
            if (!isSuccess) {
                loadingState.send(UiState.ErrorState(orderNo))
            } else {
                loadingState.send(UiState.IdleState)
            }
            loadingState.send(UiState.LoadingState(false))
        }

        else -> Unit
    }
}
