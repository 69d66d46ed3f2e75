package app.cards.flow

import data.result.Result2 as Result

import com.brinelio.burulas.ui.cards.CardsViewModel
import data.result.Result2

/**
This coroutine is responsible for setting up the event flow for the virtual card.
It gets the virtual card from the cardStore and then sends it to the eventsFlow.
If the result is an error, it does nothing.
If the result is successful, it sends the responseData to the eventsFlow.
*/

/**
 * This coroutine function is responsible for setting up the event flow for the virtual card.
 * It first gets the virtual card from the card store.
 * If the result is successful, it sends the card to the events flow.
 */
suspend fun CardsViewModel.setUpEventFlow() {
    // An Error result is dropped without any state being sent, so a missing virtual card leaves
    // the UI unchanged.
    when (val result = cardStore.getVirtualCard()) {
        is Result.Error -> Unit
        is Result.Success -> {
            // Only a Success payload reaches eventsFlow.
            eventsFlow.emit(result.responseData)
        }
    }
}
