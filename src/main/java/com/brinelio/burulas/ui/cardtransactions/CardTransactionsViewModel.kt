/*
 * Loads card details and transaction details from the card repository on the IO dispatcher, and
 * publishes the results through shared flows that the UI collects. Each request emits
 * Loading(true) on the status flow, then either the response on its own flow or a ResponseError on
 * status, and finally Loading(false). A response is passed on only when its success flag is set.
 * Otherwise its userMessage becomes the error.
 */
package com.brinelio.burulas.ui.cardtransactions

import data.result.Result2 as Result

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cards.CardRepository
import cards.CardsRepositoryImpl
import com.brinelio.burulas.data.network.model.cards.cardinfodetail.CardInfoDetailResponse
import com.brinelio.burulas.data.network.model.cards.transactiondetail.TransactionDetailRequest
import com.brinelio.burulas.data.network.model.cards.transactiondetail.TransactionDetailResponse
import data.result.Result2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class CardTransactionsViewModel(cardsRepository: CardsRepositoryImpl) : ViewModel() {
    private val repository: CardRepository = cardsRepository

    /**
     * With no replay, a value emitted while nothing is collecting is dropped, so the UI must be
     * collecting before it starts a request.
     */
    private val _cardInfoDetails = MutableSharedFlow<CardInfoDetailResponse>()
    val cardInfoDetails = _cardInfoDetails

    private val _status = MutableSharedFlow<CardTransactionsState>()
    val status = _status

    private val _transactionDetails = MutableSharedFlow<TransactionDetailResponse>()
    val transactionDetails = _transactionDetails

    fun getCardInfoDetails(mifare: String, cardNo: String?, userId: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            _status.emit(CardTransactionsState.Loading(true))

            // The call runs inside the launched coroutine, so the Loading(true) emitted above
            // reaches collectors before the network work begins.
            val result = repository.getCardInfoDetail(mifare, cardNo, userId)
            when (result) {
                is Result.Error -> _status.emit(CardTransactionsState.ResponseError(result.message.toString()))
                is Result.Success -> {
                    // The success payload is cast to the card detail type so that its success flag
                    // and userMessage can be read.
                    val response = result.responseData as CardInfoDetailResponse

                    // A transport-level success can still carry a business failure, and that
                    // failure is reported through status rather than cardInfoDetails.
                    if (response.success)
                        _cardInfoDetails.emit(result.responseData)
                    else
                        _status.emit(CardTransactionsState.ResponseError(response.userMessage))
                }
            }

            // This is reached after either branch, so the loading indicator is cleared for errors
            // as well as for data.
            _status.emit(CardTransactionsState.Loading(false))
        }
    }

    fun getTransactionDetails(requestBody: TransactionDetailRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            _status.emit(CardTransactionsState.Loading(true))

            val result = repository.getTransactionDetail(requestBody)
            when (result) {
                is Result.Error -> _status.emit(CardTransactionsState.ResponseError(result.message.toString()))
                is Result.Success -> {
                    // The cast is needed for the same reason as in getCardInfoDetails: it exposes
                    // the success flag and userMessage.
                    val transactionDetailResponse = (result.responseData as TransactionDetailResponse)

                    if (transactionDetailResponse.success)
                        _transactionDetails.emit(transactionDetailResponse)
                    else
                        _status.emit(CardTransactionsState.ResponseError(transactionDetailResponse.userMessage))
                }
            }

            _status.emit(CardTransactionsState.Loading(false))
        }
    }
}
