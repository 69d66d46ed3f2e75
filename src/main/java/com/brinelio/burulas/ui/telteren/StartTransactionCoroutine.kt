package com.brinelio.burulas.ui.telteren

import com.brinelio.burulas.data.network.model.starttransaction.StartTransactionOrderRequest
import com.brinelio.burulas.data.network.model.starttransaction.StartTransactionOrderResponse
import com.brinelio.burulas.data.network.model.starttransaction.TransactionType
import data.result.Result2

/**
 * Opens a transaction order and, on success, continues straight into the payment flow without
 * clearing loading, so the callbacks must clear it later.
 */
suspend fun TelteRenViewModel.startTransactionOrder(
    amount: Int,
    cardId: Int,
    description: String,
    transactionType: TransactionType,
    profileId: Int,
) {
    loadingFlow.emit(UiState.Loading(true))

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
            loadingFlow.emit(
                UiState.Error(response.message ?: ""),
            )
            loadingFlow.emit(UiState.Loading(false))
        }

        is Result2.Success -> {
            val data = response.responseData as StartTransactionOrderResponse
            // The order number is stored as selectedToken, which the commit request later sends; a
            // null order number becomes an empty string.
            selectedToken = data.orderNo ?: ""
            purchaseWithMasterPass(profileId)
        }

        else -> Unit
    }
}
