/*
 * Fetches one transaction's detail and publishes it on transactionDetail, wrapping the call in
 * Loading(true) and Loading(false) on loadingFlow; failures and bodies with success == false
 * become a ResponseError on loadingFlow. Callers launch it themselves, as TransactionClickListener
 * does.
 */
package com.brinelio.burulas.ui.cards.detail

import app.transcode.send
import data.result.Result2 as NetworkResult

import com.brinelio.burulas.data.network.model.cards.transactiondetail.TransactionDetailRequest
import com.brinelio.burulas.data.network.model.cards.transactiondetail.TransactionDetailResponse
import data.result.Result2

internal suspend fun CardsDetailViewModel.getTransactionDetails(request: TransactionDetailRequest) {
    loadingFlow.send(CardDetailState.Loading(true))
    when (val result = repository.getTransactionDetail(request)) {
        is NetworkResult.Error -> loadingFlow.send(CardDetailState.ResponseError(result.message.toString()))
        is NetworkResult.Success -> when ((result.responseData as TransactionDetailResponse).success) {
            true -> transactionDetail.send(
                result.responseData
            )
            false -> loadingFlow.send(
                CardDetailState.ResponseError(
                    (result.responseData as TransactionDetailResponse).userMessage
                )
            )
        }
    }
    // Reached on every path that does not throw, so the loading state sent at the start is closed.
    loadingFlow.send(CardDetailState.Loading(false))
}
