/*
 * Backs a card detail screen by fetching card detail and transaction detail through CardRepository
 * and publishing the results on shared flows. Response bodies go to cardInfoDetail or
 * transactionDetail, while loading and error states go to loadingFlow, so a screen must collect
 * both kinds of flow. getCardInfoDetails launches its own coroutine; getTransactionDetails, a
 * suspend extension, must be launched by its caller.
 */
package com.brinelio.burulas.ui.cards.detail

import app.transcode.send
import data.result.Result2 as NetworkResult

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.support.CoroutineScopeProvider
import app.virtualcard.VirtualCardRepository
import app.virtualcard.VirtualCardRepositoryImpl
import cards.CardRepository
import cards.CardsRepositoryImpl
import com.brinelio.burulas.data.network.model.cards.cardinfodetail.CardInfoDetailResponse
import com.brinelio.burulas.data.network.model.cards.transactiondetail.TransactionDetailResponse
import app.tallalia.VirtualCardQrUiModel
import data.result.Result2
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class CardsDetailViewModel(
    repositoryImpl: CardsRepositoryImpl,
    transactionRepositoryImpl: VirtualCardRepositoryImpl,
    val dispatchers: CoroutineScopeProvider,
) : ViewModel() {

    /**
     * The implementations are stored under their interface types, so the extension functions see
     * only the CardRepository and VirtualCardRepository methods.
     */
    val repository: CardRepository = repositoryImpl

    val transactionRepository: VirtualCardRepository =
        transactionRepositoryImpl

    /**
     * The flows created here are kept as they stand even where the result is discarded.
     */
    init {
        // Channel is created but not kept
        MutableSharedFlow<Any>()
    }

    val cardInfoDetail = MutableSharedFlow<CardInfoDetailResponse>()
    val transactionDetail = MutableSharedFlow<TransactionDetailResponse>()

    init {
        // Channel is created but not kept
        MutableSharedFlow<Any>()
    }

    /**
     * Carries Loading and ResponseError states for both kinds of fetch, so card and transaction
     * requests share one loading indicator.
     */
    val loadingFlow = MutableSharedFlow<CardDetailState>()
    val mutableState = MutableSharedFlow<VirtualCardQrUiModel>()
    val state = mutableState.asSharedFlow()

    fun getCardInfoDetails(
        mifareId: String,
        customerId: String,
        countSpecification: String,
    ) {
        // Runs in viewModelScope with the provider's context added, so the fetch is cancelled when
        // the view model is cleared.
        viewModelScope.launch(context = dispatchers.createScope()) {
            loadingFlow.send(CardDetailState.Loading(true))
            when (val result = repository.getCardInfoDetail(mifareId, customerId, countSpecification)) {
                is NetworkResult.Error -> loadingFlow.send(CardDetailState.ResponseError(result.message.toString()))
                is NetworkResult.Success -> when ((result.responseData as CardInfoDetailResponse).success) {
                    true -> cardInfoDetail.send(
                        result.responseData
                    )
                    // A Success body with success == false is reported as a ResponseError with the
                    // server's userMessage, and no detail is published.
                    false -> loadingFlow.send(
                        CardDetailState.ResponseError(
                            (result.responseData as CardInfoDetailResponse).userMessage
                        )
                    )
                }
            }
            loadingFlow.send(CardDetailState.Loading(false))
        }
    }
}
