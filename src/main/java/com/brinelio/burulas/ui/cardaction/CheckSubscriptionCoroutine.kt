/*
 * Checks a card's subscription between loading-on and loading-off events; success goes to the
 * subscription flow, and an error's message, empty if null, goes to the event flow.
 */
package com.brinelio.burulas.ui.cardaction

import app.transcode.send
import data.result.Result2 as Result

import data.result.Result2

suspend fun CardActionViewModel.checkSubscriptionCoroutine(cardNo: String) {
    eventFlow.send(CardActionState.Loading(true))
    val result = cardRepository.checkSubscriptionByCardNo(cardNo)
    when (result) {
        is Result.Error -> {
            eventFlow.send(CardActionState.CheckSubscriptionResult(result.message.orEmpty()))
        }
        is Result.Success -> {
            subscriptionStateFlow.send(result.responseData)
        }
    }
    // Reached after either branch.
    eventFlow.send(CardActionState.Loading(false))
}
