/*
 * Looks up a card by its mifareId and reports its balance: state is reset to Idle, then gets
 * either Error with the failure message or Success carrying cardInfo.currentAmount.
 */
package com.brinelio.burulas.ui.cardquery

import app.transcode.send
import data.result.Result2 as NetworkResult

import com.brinelio.burulas.data.network.model.cards.info.CardInfoResponse
import data.result.Result2

internal suspend fun CardQueryViewModel.queryCard(mifareId: String) {
    // No Loading states are sent here, unlike the card information calls.
    state.send(CardQueryState.Idle)
    when (val result = repository.getCardInfo(mifareId)) {
        is NetworkResult.Error -> state.send(CardQueryState.Error(result.message.toString()))
        is NetworkResult.Success -> state.send(
            CardQueryState.Success(
                (result.responseData as CardInfoResponse)
                    .cardInfo.currentAmount
            )
        )
    }
}
