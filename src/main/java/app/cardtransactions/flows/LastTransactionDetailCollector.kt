package app.cardtransactions.flows

import com.brinelio.burulas.data.network.model.cards.transactiondetail.TransactionDetailResponse
import com.brinelio.burulas.ui.cardtransactions.LastTransactionActivity

import kotlinx.coroutines.flow.FlowCollector

/**
 * Dedicated class for collecting and handling transaction detail
 */
class LastTransactionDetailCollector(private val activity: LastTransactionActivity) {
    
    /**
     * Suspends until transactionDetail stops emitting, and every detail received is shown.
     */
    suspend fun collect() {
        activity.viewModel.transactionDetails.collect(TransactionDetailCollector(activity))
    }
    
    /**
     * Nested class for collecting and handling transaction detail state updates
     */
    private class TransactionDetailCollector(private val activity: LastTransactionActivity) : FlowCollector<TransactionDetailResponse> {
        /**
         * Showing the detail is left to the activity's static helper, so each emission is passed
         * straight through.
         */
        override suspend fun emit(value: TransactionDetailResponse) {
            LastTransactionActivity.showTransactionDetail(activity, value)
        }
    }
}
