/*
 * Registers a visa order with the transaction repository and stores the returned order number on
 * the view model. It then hands off to getTokenAndPurchase on the IO dispatcher. A failed request
 * shows an ErrorState and then clears loading.
 */
package com.brinelio.burulas.ui.visa

import data.result.Result2 as Result

import androidx.lifecycle.viewModelScope
import com.brinelio.burulas.data.network.model.starttransaction.StartTransactionOrderRequest
import com.brinelio.burulas.data.network.model.starttransaction.TransactionType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import data.result.Result2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block the visa screen launches: running it starts the whole purchase in viewModelScope.
 */
internal class VisaPurchaseCoroutine(
    private val viewModel: VisaViewModel,
    private val cardId: Int,
    private val installments: Int?,
    private val orderToken: String,
    private val amount: Int,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Work runs in viewModelScope, so invoke returns once the coroutine is launched and the
     * purchase is cancelled with the view model.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.viewModelScope.launch {
            viewModel.uiEvents.emit(VisaState.LoadingState(true))
            // A null installments value becomes 0 and a missing visaInfo gives an empty card
            // number; the type comes from TransactionType.VISA.
            val orderRequest = StartTransactionOrderRequest(
                cardId,
                2,
                installments ?: 0,
                viewModel.visaInfo?.cardNumber ?: "",
                orderToken,
                TransactionType.VISA.type
            )
            val orderResult =
                viewModel.transactionRepository
                    .startTransaction(orderRequest)

            when (orderResult) {
                is Result.Success -> {
                    val orderId: String? = orderResult.responseData.orderNo

                    // A null order number is stored as an empty string, and it is assigned before
                    // the IO launch begins.
                    viewModel.orderId = orderId ?: ""
                    // The purchase runs in its own coroutine on the IO dispatcher, and this outer
                    // coroutine ends without waiting for it.
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        viewModel.getTokenAndPurchase(amount)
                    }
                }
                is Result.Error -> {
                    // The error is emitted before loading is cleared, and a null message is shown
                    // as an empty string.
                    viewModel.uiEvents.emit(
                        VisaState.ErrorState(
                            orderResult.message ?: ""
                        )
                    )
                    viewModel.uiEvents.emit(VisaState.LoadingState(false))
                }
                else -> {}
            }
        }
    }
}
