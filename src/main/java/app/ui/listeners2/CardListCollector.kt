/*
 * Rebuilds the fragment's transaction list adapter from each card-detail response it receives.
 */
package app.ui.listeners2

import com.brinelio.burulas.data.network.model.cards.cardinfodetail.CardInfoDetailResponse
import com.brinelio.burulas.ui.cards.detail.CardDetailFragment
import com.brinelio.burulas.ui.cards.detail.CardTransactionAdapter
import com.brinelio.burulas.ui.cards.detail.TransactionClickListener
import kotlinx.coroutines.flow.FlowCollector

class CardListCollector(private val fragment: CardDetailFragment) : FlowCollector<CardInfoDetailResponse> {
    override suspend fun emit(value: CardInfoDetailResponse) {
        with(fragment) {
            with(value.result) {
                // Here this is value.result; every emission installs a new adapter, with a click
                // listener bound to the same fragment, replacing the previous one.
                binding!!.transactionList.adapter = CardTransactionAdapter(
                    this,
                    TransactionClickListener(fragment),
                )
            }
        }
    }
}
