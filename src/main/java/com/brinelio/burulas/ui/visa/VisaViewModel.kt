/*
 * Holds the Visa screen state. checkVisa looks up a card number, and commitTransactionOrder
 * records a purchase outcome with the transaction repository. Both publish loading, error and
 * success states on uiEvents, while card lookup results go out on checkResultEvents. orderId and
 * visaInfo are shared state that is read when purchasing and committing.
 */
package com.brinelio.burulas.ui.visa

import data.result.Result2 as Result

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinelio.burulas.data.network.model.committranscation.CommitTransactionOrderRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.masterpass.MasterpassRepository
import app.masterpass.MasterpassRepositoryImpl
import app.paymentcards.flow.PaymentCard
import data.result.Result2
import app.transaction.api.BalanceRepository
import app.visa.VisaRepositoryImpl
import app.visa.VisaService

class VisaViewModel(
    transactionRepository: BalanceRepository,
    visaCheckRepository: VisaRepositoryImpl,
    masterPassRepository: MasterpassRepositoryImpl
) : ViewModel() {

    /**
     * The constructor takes concrete implementations but stores them under their interface types.
     */
    val transactionRepository: BalanceRepository = transactionRepository
    val visaCheckRepository: VisaService = visaCheckRepository
    val masterPassRepository: MasterpassRepository = masterPassRepository

    /**
     * With DROP_OLDEST, emit never suspends. replay = 1 gives a new collector the latest state,
     * such as the LoadingState(false) that ends a request.
     */
    val uiEvents = MutableSharedFlow<VisaState>(replay = 1, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val checkResultEvents = MutableSharedFlow<Any?>(replay = 1, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    var orderId: String? = null
    @JvmField var visaInfo: PaymentCard? = null

    fun checkVisa(cardNumber: String) {
        viewModelScope.launch(Dispatchers.IO) {
            uiEvents.emit(VisaState.LoadingState(true))
            when(val result = visaCheckRepository.fetchVisa(cardNumber)) {
                is Result.Error -> { uiEvents.emit(VisaState.ErrorState(result.message ?: "")) }
                is Result.Success -> {
                    checkResultEvents.emit(result.responseData)
                }
            }
            // Both branches reach this line, so loading ends whether the lookup fails or succeeds.
            uiEvents.emit(VisaState.LoadingState(false))
        }
    }

    /**
     * orderNumber carries the bank's result text and is sent as bankResult, and orderCode is sent
     * as bankResultId. isSuccess says whether the payment passed, which is separate from whether
     * the commit succeeds.
     */
    fun commitTransactionOrder(orderNumber: String, orderCode: String, isSuccess: Boolean, orderToken: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            uiEvents.emit(VisaState.LoadingState(true))
            // A null orderId is sent as an empty orderNo, and authCode and provisionId are always
            // empty.
            val result = transactionRepository.commitTransaction(
                CommitTransactionOrderRequest(
                authCode = "",
                bankResult = orderNumber,
                responseToken = orderToken,
                bankResultId = orderCode,
                maskedCardNumber = visaInfo?.cardNumber,
                orderNo = orderId ?: "",
                paymentResult = isSuccess,
                provisionId = ""
            ))
            when(result) {
                is Result.Error -> {
                    // For a failed payment, the bank's text is shown even when the commit also
                    // fails. For example, a service error passes its responseDesc, and that text
                    // appears instead of result.message.
                    if(!isSuccess) uiEvents.emit(VisaState.ErrorState(orderNumber))
                    else uiEvents.emit(VisaState.ErrorState(result.message ?: ""))
                    uiEvents.emit(VisaState.LoadingState(false))
                }
                is Result.Success -> {
                    if(!isSuccess) {
                        uiEvents.emit(VisaState.ErrorState(orderNumber))
                    } else {
                        uiEvents.emit(VisaState.SuccessState)
                    }
                    uiEvents.emit(VisaState.LoadingState(false))
                }
            }
        }
    }
}
