package com.brinelio.burulas.ui.paymentcards

internal suspend fun PaymentCardViewModel.accountCheckRetryCoroutine() {
    // Only TimedOut is sent; loading is not cleared here.
    loadingChannel.emit(PaymentCardEvent.TimedOut.INSTANCE)
}
