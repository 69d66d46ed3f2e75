package com.brinelio.burulas.ui.visa

import androidx.lifecycle.viewModelScope
import com.brinelio.burulas.data.network.model.starttransaction.StartTransactionOrderRequest
import com.brinelio.burulas.data.network.model.starttransaction.TransactionType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import result.Result

/**
 * The whole purchase starts from init, so building an instance launches the flow in viewModelScope
 * and the instance itself is never needed afterwards.
 */
internal class VisaPurchaseCoroutine(
    private val viewModel: VisaViewModel,
    private val cardId: Int?,
    private val installments: Int?,
    private val orderToken: String,
    private val amount: Int
) {
    init {
        viewModel.viewModelScope.launch {
            viewModel.uiEvents.emit(VisaState.LoadingState(true))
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
                    val orderId: String? = orderResult.data.orderNo

                    // A missing order number is stored as an empty string, and the token and
                    // purchase step still runs.
                    viewModel.orderId = orderId ?: ""
                    // The next step runs on Dispatchers.IO in a separate coroutine, so this
                    // coroutine ends without waiting for it and the loading state stays on.
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        GetTokenAndPurchaseCoroutine(viewModel, amount)
                    }
                }
                is Result.Error -> {
                    viewModel.uiEvents.emit(
                        VisaState.ErrorState(
                            orderResult.errorMsg ?: ""
                        )
                    )
                    // On failure the error is emitted before loading is turned off, so the error
                    // state arrives while loading is still shown.
                    viewModel.uiEvents.emit(VisaState.LoadingState(false))
                }
                else -> {}
            }
        }
    }
}
