package com.brinelio.burulas.ui.cardaction

import data.result.Result2

suspend fun CardActionViewModel.checkSubscriptionCoroutine(cardNo: String) {
    // Loading is always turned off at the end, whether the lookup succeeded or failed.
    eventFlow.emit(CardActionState.Loading(true))
    val result = cardRepository.checkSubscriptionByCardNo(cardNo)
    when (result) {
        is Result2.Error -> {
            // A null error message is sent as an empty string.
            eventFlow.emit(CardActionState.CheckSubscriptionResult(result.message.orEmpty()))
        }
        is Result2.Success -> {
            subscriptionStateFlow.emit(result.responseData)
        }
    }
    eventFlow.emit(CardActionState.Loading(false))
}
