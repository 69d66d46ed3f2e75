/*
 * Sends a single ResendRequested event on loadingChannel and does nothing else.
 */
package com.brinelio.burulas.ui.paymentcards

import app.transcode.send

internal suspend fun PaymentCardViewModel.accountCheckStartCoroutine() {
    loadingChannel.send(PaymentCardEvent.ResendRequested)
}
