/*
 * Suspends while feeding the view model's card-detail flow into the transaction list.
 */
package app.ui.listeners2

import com.brinelio.burulas.ui.cards.detail.CardDetailFragment

suspend fun CardDetailFragment.CardListContinuation() {
    viewModel.cardInfoDetail.collect(CardListCollector(this))
}
