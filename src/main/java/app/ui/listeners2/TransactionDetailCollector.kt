/*
 * Passes each emitted transaction detail, together with the fragment, to
 * CardDetailFragment.showTransactionDetail, called through the class rather than the instance.
 */
package app.ui.listeners2

import com.brinelio.burulas.data.network.model.cards.transactiondetail.TransactionDetailResponse
import com.brinelio.burulas.ui.cards.detail.CardDetailFragment
import kotlinx.coroutines.flow.FlowCollector

class TransactionDetailCollector(private val fragment: CardDetailFragment) : FlowCollector<TransactionDetailResponse> {
    override suspend fun emit(value: TransactionDetailResponse) {
        with(fragment) {
            CardDetailFragment.showTransactionDetail(this, value)
        }
    }
}
