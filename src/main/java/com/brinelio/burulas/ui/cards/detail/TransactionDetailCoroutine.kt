package com.brinelio.burulas.ui.cards.detail

import com.brinelio.burulas.data.network.model.cards.transactiondetail.TransactionDetailRequest
import com.brinelio.burulas.data.network.model.cards.transactiondetail.TransactionDetailResponse
import data.result.Result2

/**
 * Fetches one transaction's detail; success data goes to transactionDetail, errors and loading to
 * loadingFlow.
 */
internal suspend fun CardsDetailViewModel.getTransactionDetails(request: TransactionDetailRequest) {
    loadingFlow.emit(CardDetailState.Loading(true))
    when (val result = repository.getTransactionDetail(request)) {
        is Result2.Error -> loadingFlow.emit(CardDetailState.ResponseError(result.message.toString()))
        is Result2.Success -> when ((result.responseData as TransactionDetailResponse).success) {
            true -> transactionDetail.emit(
                result.responseData
            )
            // A false success flag is shown using the server's userMessage.
            false -> loadingFlow.emit(
                CardDetailState.ResponseError(
                    (result.responseData as TransactionDetailResponse).userMessage
                )
            )
        }
    }
    // Ends loading on every path, after any result or error is sent.
    loadingFlow.emit(CardDetailState.Loading(false))
}
