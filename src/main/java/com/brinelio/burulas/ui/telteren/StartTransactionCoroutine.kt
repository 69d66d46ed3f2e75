/*
 * Starts a transaction order on the backend and, on success, continues with
 * purchaseWithMasterPass. It raises loading and builds a request from the amount, card id,
 * selected card number (empty if none), description and the transaction type's code. An error
 * posts the message and clears loading.
 */
package com.brinelio.burulas.ui.telteren

import app.transcode.send

import com.brinelio.burulas.data.network.model.starttransaction.StartTransactionOrderRequest
import com.brinelio.burulas.data.network.model.starttransaction.StartTransactionOrderResponse
import com.brinelio.burulas.data.network.model.starttransaction.TransactionType
import data.result.Result2

suspend fun TelteRenViewModel.startTransactionOrder(
    amount: Int,
    cardId: Int,
    description: String,
    transactionType: TransactionType,
    profileId: Int,
) {
    _loadingFlow.send(UiState.LoadingState(true))

    val request = StartTransactionOrderRequest(
        amount,
        2,
        cardId,
        selectedOption?.cardNumber ?: "",
        description,
        transactionType.type,
    )

    when (val response = commissionRepository.startTransaction(request)) {
        is Result2.Error -> {
            _loadingFlow.send(
                UiState.ErrorState(response.message ?: ""),
            )
            _loadingFlow.send(UiState.LoadingState(false))
        }

        is Result2.Success -> {
            val data = response.responseData as StartTransactionOrderResponse
            // selectedToken is the field commitTopUpOrder sends as its token. A null order number
            // is stored as an empty string.
            selectedToken = data.orderNo ?: ""
            purchaseWithMasterPass(profileId)
        }

        else -> Unit
    }
}
