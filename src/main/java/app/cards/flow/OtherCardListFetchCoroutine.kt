package app.cards.flow

import data.result.Result2 as Result

import com.brinelio.burulas.data.network.model.cards.cardlist.UserCardListResponse
import com.brinelio.burulas.ui.cards.CardsViewModel
import data.result.Result2

/**
This coroutine function is responsible for fetching the card list.
It starts by sending a loading state flag, then calls the repository's function to get the card list.
If the response is an error, it sends an error state to the transactions state flow;
if the response is successful, it sends the response data to the error state flow,
otherwise it sends an error state with the user message.
*/

/**
 * This coroutine function is responsible for fetching the card list.
 * It first sends a loading state to indicate that the data is being fetched.
 * It then calls the getCardList() function from the repository, which returns a Result object.
 * If the result is an error, it sends an error state.
 * If the result is a success, it sends the response data.
 */
suspend fun CardsViewModel.fetchOtherCardList() {
    transactionsState.emit(UiState.LoadingState(true))
    // This path sends LoadingState(true) but no closing LoadingState(false); the progress bar is
    // hidden by OtherCardListCollector on data, or by the error branch of
    // OtherCardProgressCollector.
    when (val result = repository.getCardList()) {
        is Result.Error -> {
            transactionsState.emit(UiState.ErrorState(result.message.toString()))
        }

        is Result.Success -> {
            // Any payload that is not a UserCardListResponse throws ClassCastException here.
            val response = result.responseData as UserCardListResponse
            if (response.success) {
                // The card list goes out on errorState, because setUpFlowForOtherCardList collects
                // that flow as the list source.
                errorState.emit(result.responseData)
            } else {
                transactionsState.emit(UiState.ErrorState(response.userMessage))
            }
        }
    }
}
