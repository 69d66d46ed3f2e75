package app.cards.flow

import app.cards.flow.CardsFragment2 as MyCardFragment


/**
This coroutine function sets up the collection of a card list from the `MyCardFragment`.
It observes changes in the `loadingState` and passes the data to a `MyCardListCollector`.
*/

/**
 * This coroutine function is responsible for setting up the flow of the card list.
 * It collects the card list from the viewModel and updates the UI accordingly.
 */
suspend fun MyCardFragment.setUpFlowForCardList() {
    // collect does not return while the flow is active, so it needs its own coroutine.
    viewModel.value.loadingState.collect(MyCardListCollector(this))
}
