package com.brinelio.burulas.ui.paymentcards

internal suspend fun PaymentCardViewModel.accountCheckStartCoroutine() {
    // Only ResendRequested is sent; the loading state is left unchanged.
    loadingChannel.emit(PaymentCardEvent.ResendRequested.INSTANCE)
}
