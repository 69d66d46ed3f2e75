/*
 * Reports a token failure by sending its message as ErrorState, or an empty string if the message
 * is null, then Loading2(false).
 */
package com.brinelio.burulas.ui.paymentcards

import app.transcode.send

import com.brinelio.burulas.data.network.model.masterpass.MasterpassTokenResponse
import data.result.Result2

internal suspend fun PaymentCardViewModel.getCardsErrorCoroutine(responseToken: Result2.Error) {
    loadingChannel.send(PaymentCardEvent.ErrorState(responseToken.message ?: ""))
    loadingChannel.send(PaymentCardEvent.Loading2(false))
}
