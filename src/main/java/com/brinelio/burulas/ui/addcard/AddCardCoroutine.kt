/*
 * Runs the add-card request for AddCardViewModel and reports its progress on the model's uiState.
 * run surrounds the call to repository.submitAddCard with Loading(true) and Loading(false). In
 * between it sends Error for a failed call or an unsuccessful reply, and Success with the server's
 * user message otherwise.
 */
package com.brinelio.burulas.ui.addcard

import app.transcode.send
import com.brinelio.burulas.ui.addcard.AddCardState as AddCardUiState
import com.brinelio.burulas.data.network.model.cards.add.AddCardRequest
import com.brinelio.burulas.data.network.model.cards.add.AddCardResponse
import data.result.Result2

class AddCardCoroutine(model: AddCardViewModel, request: AddCardRequest) {
    private val model: AddCardViewModel
    private val request: AddCardRequest

    init {
        this.model = model
        this.request = request
    }

    suspend fun run() {
        model.uiState.send(AddCardUiState.Loading(true))
        val result: Result2<*> = model.repository.submitAddCard(request)
        if (result is Result2.Error) {
            // toString turns a null error message into the text "null".
            model.uiState.send(AddCardUiState.Error(result.message.toString()))
        } else if (result is Result2.Success) {
            val response: AddCardResponse =
                result.responseData as AddCardResponse
            if (response.success) {
                model.uiState.send(AddCardUiState.Success(response.userMessage))
            } else {
                model.uiState.send(AddCardUiState.Error(response.userMessage))
            }
        }
        // This is sent after either branch and also when the result is neither Error nor Success,
        // so every normal return clears loading.
        model.uiState.send(AddCardUiState.Loading(false))
    }
}
