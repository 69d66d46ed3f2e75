package app.cards.flow

import app.cards.flow.CardsFragment as OtherCardFragment


/**
This is a coroutine function that sets up the flow for the "Other Card" list within the OtherCardFragment.
It collects the error state flow from the view model and delegates handling to the OtherCardListCollector.
*/

/**
 * This coroutine function is responsible for setting up the flow of the OtherCardFragment.
 * It collects the data from the ViewModel's errorState and passes it to the OtherCardListCollector class.
 */
suspend fun OtherCardFragment.setUpFlowForOtherCardList() {
    // errorState carries the card list response, not errors; it is the flow fetchOtherCardList
    // sends data on.
    viewModel.value.errorState.collect(OtherCardListCollector(this))
}
