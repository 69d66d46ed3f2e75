package app.cards.flow

import data.result.Result2 as Result

import com.brinelio.burulas.data.network.model.cards.cardlist.UserCardListResponse
import com.brinelio.burulas.ui.cards.CardsViewModel
import data.result.Result2

/**
This coroutine is responsible for fetching and processing the user's card list from a given ViewModel.
It first sends a loading state to indicate that the process has started.
Then it fetches the user's card list using the repository's `getUserCards` function.
if an error occurs during the fetch, it sends an error state with the error message.
if the fetch is successful and the response indicates success,
it sends the responseData to the loadingState flow.
if the response indicates failure, it sends an error state with the user message derived from the response.

Finally, it sends a loading state with `false` to signal the end of the process.
*/

/**
 * This coroutine function is responsible for fetching the user's card list.
 * It first sets the loading state to true.
 * Then it calls the getUserCards() function from the repository.
 * If an error occurs, it sets the error state.
 * If the response is successful, it sets the card list response.
 * If the response indicates an error, it sets the error state with the user message.
 * Finally, it sets the loading state to false.
 */
suspend fun CardsViewModel.fetchCardList() {
    // The loading flag goes out before the repository call, so collectors can show progress while
    // the call suspends.
    transactionsState.emit(UiState.LoadingState(true))
    // Both branches are handled, so this call fails softly: an error becomes a message on
    // transactionsState and never escapes as an exception.
    when (val result = repository.getUserCards()) {
        is Result.Error -> {
            transactionsState.emit(UiState.ErrorState(result.message.toString()))
        }

        is Result.Success -> {
            // The cast is unchecked against the Success payload; any other payload type throws
            // ClassCastException here, and the closing LoadingState(false) is then never sent.
            val response = result.responseData as UserCardListResponse
            if (response.success) {
                // The card list goes out on loadingState, which is the flow that
                // setUpFlowForCardList collects.
                loadingState.emit(result.responseData)
            } else {
                transactionsState.emit(UiState.ErrorState(response.userMessage))
            }
        }
    }
    // Sent after every branch that returns, so the progress indicator is cleared on success, on
    // failure and on an unsuccessful response alike.
    transactionsState.emit(UiState.LoadingState(false))
}
