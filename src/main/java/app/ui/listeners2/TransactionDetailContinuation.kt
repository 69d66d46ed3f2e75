/*
 * Suspends while forwarding each view-model transaction detail to the fragment.
 */
package app.ui.listeners2

import com.brinelio.burulas.ui.cards.detail.CardDetailFragment

suspend fun CardDetailFragment.TransactionDetailContinuation() {
    viewModel.transactionDetail.collect(TransactionDetailCollector(this))
}
