package com.brinelio.burulas.ui.paymentcards

internal suspend fun PaymentCardViewModel.accountCheckErrorCoroutine() {
    // A fixed key string is sent instead of a message from the response.
    loadingChannel.emit(PaymentCardEvent.ErrorState("ErrorWhileAccountChecking"))
    loadingChannel.emit(PaymentCardEvent.Loading(false))
}
