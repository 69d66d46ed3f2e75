/*
 * Suspends while feeding the view model's state into the balance text.
 */
package app.ui.listeners2

import com.brinelio.burulas.ui.cards.detail.CardDetailFragment

suspend fun CardDetailFragment.CardTextContinuation() {
    viewModel.state.collect(CardTextCollector(this))
}
