package com.brinelio.burulas.ui.paymentcards

internal suspend fun PaymentCardViewModel.accountCheckDoneCoroutine() {
    // Only clears loading; no result or error is sent.
    loadingChannel.emit(PaymentCardEvent.Loading(false))
}
