package app.cards.flow


/**
This is a coroutine that sets up a flow of progress for the "Other Card" fragment.
It collects from the `transactionsState` Flow and passes the data to the `OtherCardProgressCollector` for processing.
*/

/**
 * This coroutine function is responsible for setting up the progress of the CardsFragment.
 */
suspend fun CardsFragment.setUpProgress() {
    // Suspends while collecting; needs its own coroutine.
    viewModel.value.transactionsState.collect(OtherCardProgressCollector(this))
}
