package app.cards.flow

import app.cards.flow.CardsFragment2 as MyCardFragment


/**
This coroutine function sets up a collector for transaction state changes within a MyCardFragment's ViewModel.
It listens for state changes like UiState and collects them using a MyCardStateCollector.
*/

/**
 * This coroutine function is responsible for collecting the transaction state of the MyCardFragment.
 * It first gets the ViewModel instance from the fragment.
 * Then it collects the transaction state from the ViewModel and updates the UI accordingly.
 */
suspend fun MyCardFragment.setUpFlows() {
    // collect suspends for as long as the flow is active, so this call does not return while
    // collection runs; launch it in its own coroutine tied to the fragment lifecycle.
    viewModel.value.transactionsState.collect(MyCardStateCollector(this))
}
