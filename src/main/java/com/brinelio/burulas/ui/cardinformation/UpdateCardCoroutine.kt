/*
 * Updates a card through the view model's repository and reports the call as CardInformationState
 * values on state: Loading(true), then Cleared on success or a ResponseError, then Loading(false).
 */
package com.brinelio.burulas.ui.cardinformation

import app.transcode.send
import data.result.Result2 as NetworkResult

import com.brinelio.burulas.data.network.model.cards.update.UpdateCardRequest
import com.brinelio.burulas.data.network.model.cards.update.UpdateCardResponse
import data.result.Result2

internal suspend fun CardInformationViewModel.updateCard(request: UpdateCardRequest) {
    state.send(CardInformationState.Loading(true))
    when (val result = repository.updateCard(request)) {
        is NetworkResult.Error -> state.send(
            CardInformationState.ResponseError(result.message.toString())
        )
        is NetworkResult.Success ->
            when ((result.responseData as UpdateCardResponse).success) {
                // Unlike deleteCard, which sends Idle, a successful update sends Cleared.
                true -> state.send(CardInformationState.Cleared)
                // As with deletion, a body with success == false turns its userMessage into the
                // error.
                false -> state.send(
                    CardInformationState.ResponseError((result.responseData as UpdateCardResponse).userMessage)
                )
            }
    }
    state.send(CardInformationState.Loading(false))
}
