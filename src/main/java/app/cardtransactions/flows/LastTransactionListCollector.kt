/*
 * Feeds each card-info response from the activity's view model into the transaction list. collect
 * subscribes a private FlowCollector, whose emit builds a fresh TransactionAdapter from the
 * response's result and a ResultClickListener tied to the same activity.
 */
package app.cardtransactions.flows

import com.brinelio.burulas.data.network.model.cards.cardinfodetail.CardInfoDetailResponse
import com.brinelio.burulas.ui.cardtransactions.LastTransactionActivity
import com.brinelio.burulas.ui.cardtransactions.ResultClickListener
import com.brinelio.burulas.ui.cardtransactions.TransactionAdapter
import kotlinx.coroutines.flow.FlowCollector

/**
 * Dedicated class for collecting and handling transaction list
 */
class LastTransactionListCollector(private val activity: LastTransactionActivity) {
    
    suspend fun collect() {
        // Suspends until the flow completes or the calling coroutine is cancelled, and values
        // reach emit one at a time.
        activity.viewModel.cardInfoDetails.collect(TransactionListCollector(activity))
    }
    
    /**
     * Nested class for collecting and handling transactions list state updates
     */
    private class TransactionListCollector(private val activity: LastTransactionActivity) : FlowCollector<CardInfoDetailResponse> {
        /**
         * The list's adapter is replaced on every emission rather than updated in place.
         */
        override suspend fun emit(value: CardInfoDetailResponse) {
            // Update transaction list
            activity.binding.transactionList.adapter = TransactionAdapter(
                value.result, 
                ResultClickListener(activity)
            )
        }
    }
}
