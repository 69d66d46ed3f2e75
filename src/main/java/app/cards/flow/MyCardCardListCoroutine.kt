package app.cards.flow


/**
This coroutine function sets up the collection of a card list from the `CardsFragment2`.
It observes changes in the `loadingState` and passes the data to a `MyCardListCollector`.
*/

/**
 * This coroutine function is responsible for setting up the flow of the card list.
 * It collects the card list from the viewModel and updates the UI accordingly.
 */
suspend fun CardsFragment2.setUpFlowForCardList() {
    // collect does not return while the flow is active, so it needs its own coroutine.
    viewModel.value.loadingState.collect(MyCardListCollector(this))
}
