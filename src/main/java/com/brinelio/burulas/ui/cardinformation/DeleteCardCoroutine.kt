package com.brinelio.burulas.ui.cardinformation

import com.brinelio.burulas.data.network.model.cards.delete.DeleteCardRequest
import com.brinelio.burulas.data.network.model.cards.delete.DeleteCardResponse
import data.result.Result2

/**
 * Shows loading, deletes the card and reports the outcome; Loading(false) is sent on every path so
 * the spinner is always dismissed.
 */
internal suspend fun CardInformationViewModel.deleteCard(request: DeleteCardRequest) {
    state.emit(CardInformationState.Loading(true))
    when (val result = repository.deleteCard(request)) {
        is Result2.Error -> state.emit(
            CardInformationState.ResponseError(result.message.toString())
        )
        is Result2.Success ->
            when ((result.responseData as DeleteCardResponse).success) {
                // A successful delete returns the screen to Idle rather than Cleared, unlike
                // update.
                true -> state.emit(CardInformationState.Idle.INSTANCE)
                false -> state.emit(
                    CardInformationState.ResponseError((result.responseData as DeleteCardResponse).userMessage)
                )
            }
    }
    // Sent after the result state, so observers see the outcome before loading ends.
    state.emit(CardInformationState.Loading(false))
}
