/*
 * Ends an account check by sending Loading2(false) on loadingChannel.
 */
package com.brinelio.burulas.ui.paymentcards

import app.transcode.send

internal suspend fun PaymentCardViewModel.accountCheckDoneCoroutine() {
    loadingChannel.send(PaymentCardEvent.Loading2(false))
}
