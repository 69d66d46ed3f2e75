/*
 * Deletes a card through the view model's repository and reports the call as CardInformationState
 * values on state: Loading(true) first, then Idle on success or a ResponseError, and
 * Loading(false) last.
 */
package com.brinelio.burulas.ui.cardinformation

import app.transcode.send
import data.result.Result2 as NetworkResult

import com.brinelio.burulas.data.network.model.cards.delete.DeleteCardRequest
import com.brinelio.burulas.data.network.model.cards.delete.DeleteCardResponse
import data.result.Result2

internal suspend fun CardInformationViewModel.deleteCard(request: DeleteCardRequest) {
    state.send(CardInformationState.Loading(true))
    when (val result = repository.deleteCard(request)) {
        is NetworkResult.Error -> state.send(
            CardInformationState.ResponseError(result.message.toString())
        )
        is NetworkResult.Success ->
            when ((result.responseData as DeleteCardResponse).success) {
                true -> state.send(CardInformationState.Idle)
                // A Success result whose body has success == false still counts as a failure; the
                // server's userMessage becomes the error text.
                false -> state.send(
                    CardInformationState.ResponseError((result.responseData as DeleteCardResponse).userMessage)
                )
            }
    }
    state.send(CardInformationState.Loading(false))
}
