/*
 * Reports a failed account check by sending an ErrorState event first, then Loading2(false).
 */
package com.brinelio.burulas.ui.paymentcards

import app.transcode.send

internal suspend fun PaymentCardViewModel.accountCheckErrorCoroutine() {
    loadingChannel.send(PaymentCardEvent.ErrorState("ErrorWhileAccountChecking"))
    loadingChannel.send(PaymentCardEvent.Loading2(false))
}
