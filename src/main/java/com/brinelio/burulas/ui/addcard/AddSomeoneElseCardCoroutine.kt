/*
 * Sends an AddCardRequest through repository.addCard for AddCardViewModel and mirrors the outcome
 * on the model's uiState. Loading(true) is sent before the call and Loading(false) after it, with
 * one Error or Success state between them.
 */
package com.brinelio.burulas.ui.addcard

import app.transcode.send
import com.brinelio.burulas.ui.addcard.AddCardState as AddCardUiState
import com.brinelio.burulas.data.network.model.cards.add.AddCardRequest
import com.brinelio.burulas.data.network.model.cards.add.AddCardResponse
import data.result.Result2

class AddSomeoneElseCardCoroutine(
    model: AddCardViewModel,
    request: AddCardRequest
) {
    private val model: AddCardViewModel
    private val request: AddCardRequest

    init {
        this.model = model
        this.request = request
    }

    suspend fun run() {
        model.uiState.send(AddCardUiState.Loading(true))
        val result: Result2<*> = model.repository.addCard(request)
        if (result is Result2.Error) {
            model.uiState.send(AddCardUiState.Error(result.message.toString()))
        } else if (result is Result2.Success) {
            val response: AddCardResponse =
                result.responseData as AddCardResponse
            // A successful call can still carry a rejected reply: the reply's success flag, not
            // the result type, picks Success or Error, and both carry userMessage.
            if (response.success) {
                model.uiState.send(AddCardUiState.Success(response.userMessage))
            } else {
                model.uiState.send(AddCardUiState.Error(response.userMessage))
            }
        }
        model.uiState.send(AddCardUiState.Loading(false))
    }
}
