/*
 * Suspends while routing loading-flow states to the progress bar and error messages.
 */
package app.ui.listeners2

import com.brinelio.burulas.ui.cards.detail.CardDetailFragment

suspend fun CardDetailFragment.LoadingStateContinuation() {
    viewModel.loadingFlow.collect(LoadingStateCollector(this))
}
