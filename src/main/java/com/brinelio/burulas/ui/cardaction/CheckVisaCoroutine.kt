/*
 * Fetches visa data for a card between loading-on and loading-off events; success goes to the visa
 * flow, and an error's message, empty if null, goes to the event flow.
 */
package com.brinelio.burulas.ui.cardaction

import app.transcode.send
import data.result.Result2 as Result

import data.result.Result2

suspend fun CardActionViewModel.checkVisaCoroutine(cardNo: String) {
    eventFlow.send(CardActionState.Loading(true))
    val result = paymentRepository.fetchVisa(cardNo)
    when (result) {
        is Result.Error -> {
            eventFlow.send(CardActionState.CheckVisaResult(result.message.orEmpty()))
        }
        is Result.Success -> {
            visaStateFlow.send(result.responseData)
        }
    }
    eventFlow.send(CardActionState.Loading(false))
}
