package com.brinelio.burulas.ui.cardaction

import data.result.Result2

suspend fun CardActionViewModel.checkVisaCoroutine(cardNo: String) {
    // Loading is turned off after either result is sent.
    eventFlow.emit(CardActionState.Loading(true))
    val result = paymentRepository.fetchVisa(cardNo)
    when (result) {
        is Result2.Error -> {
            // A null message becomes an empty string.
            eventFlow.emit(CardActionState.CheckVisaResult(result.message.orEmpty()))
        }
        is Result2.Success -> {
            visaStateFlow.emit(result.responseData)
        }
    }
    eventFlow.emit(CardActionState.Loading(false))
}
