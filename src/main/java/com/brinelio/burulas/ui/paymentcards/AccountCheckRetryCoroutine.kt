/*
 * Sends a single TimedOut event on loadingChannel and does nothing else.
 */
package com.brinelio.burulas.ui.paymentcards

import app.transcode.send

internal suspend fun PaymentCardViewModel.accountCheckRetryCoroutine() {
    loadingChannel.send(PaymentCardEvent.TimedOut)
}
