/*
 * Maps each card in the SDK result to a PaymentCard, using empty strings for a null name or
 * maskedPan. It then sends the whole list on errorChannel, followed by Loading2(false).
 */
package com.brinelio.burulas.ui.paymentcards

import app.transcode.send

import app.paymentcards.flow.PaymentCard
import pelriren.masterpass.results.GetCardsResult

internal suspend fun PaymentCardViewModel.getCardsSuccessCoroutine(result: GetCardsResult){
    val cardList = ArrayList<PaymentCard>(result.cards.size)
    result.cards.forEach {
        cardList.add(PaymentCard(it.name ?: "", it.maskedPan ?: ""))
    }
    errorChannel.send(cardList)
    loadingChannel.send(PaymentCardEvent.Loading2(false))
}
