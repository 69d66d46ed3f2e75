package com.brinelio.burulas.ui.subscription

import data.result.Result2 as Result

import androidx.lifecycle.viewModelScope
import com.brinelio.burulas.data.network.model.starttransaction.StartTransactionOrderRequest
import com.brinelio.burulas.data.network.model.starttransaction.TransactionType
import data.result.Result2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Starts the subscription order transaction. On success the order number is stored
 * and the purchase continues for the selected index; on error the message is shown.
 */
suspend fun SubscriptionViewModel.purchaseTransaction(
    productId: Int,
    installments: Int?,
    cardToken: String,
    selectedIndex: Int
) {
    // Start loading payment in UI
    uiEvents.emit(SubscriptionState.Loading(true))

    // Build the order request for the subscription
    val orderRequest = StartTransactionOrderRequest(
        productId,
        2,
        installments ?: 0,
        selectedPaymentCard?.cardNumber ?: "",
        cardToken,
        TransactionType.SUBSCRIPTION.type
    )

    // Error and success both end the loading state, but on success it is not cleared here; the
    // launched purchase step takes over the spinner.
    when (val result = orderRepository.startTransaction(orderRequest)) {
        is Result.Error -> {
            // The error is emitted before loading is turned off, so the message is in place when
            // the spinner goes away.
            uiEvents.emit(SubscriptionState.Error(result.message.orEmpty()))
            uiEvents.emit(SubscriptionState.Loading(false))
        }
        is Result.Success -> {
            val responseData = result.responseData
            // The order number is kept in customerId, so later steps read it from there; a missing
            // number becomes an empty string.
            customerId = responseData.orderNo.orEmpty()
            
            // Continue the purchase with the created order
            viewModelScope.launch(Dispatchers.IO) {
                // The launch runs on the IO dispatcher, so this function returns before the
                // purchase finishes.
                getTokenAndPurchase(selectedIndex)
            }
        }
    }
}

/**
 * The block the subscription screen's pay button launches (see SecondaryActionClickListener):
 * runs [purchaseTransaction] with the values the button passes in this order.
 */
class PurchaseContinuation(
    private val viewModel: SubscriptionViewModel,
    private val productId: Int,
    private val installments: Int?,
    private val cardToken: String,
    private val selectedIndex: Int
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** Java callers pass a trailing continuation (null); it is not used. */
    constructor(
        viewModel: SubscriptionViewModel,
        productId: Int,
        installments: Int?,
        cardToken: String,
        selectedIndex: Int,
        @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
    ) : this(viewModel, productId, installments, cardToken, selectedIndex)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        viewModel.purchaseTransaction(productId, installments, cardToken, selectedIndex)
}
