package app.cards.flow

import app.cards.flow.CardsFragment as OtherCardFragment


/**
This is a coroutine that sets up a flow of progress for the "Other Card" fragment.
It collects from the `transactionsState` Flow and passes the data to the `OtherCardProgressCollector` for processing.
*/

/**
 * This coroutine function is responsible for setting up the progress of the OtherCardFragment.
 */
suspend fun OtherCardFragment.setUpProgress() {
    // Suspends while collecting; needs its own coroutine.
    viewModel.value.transactionsState.collect(OtherCardProgressCollector(this))
}
