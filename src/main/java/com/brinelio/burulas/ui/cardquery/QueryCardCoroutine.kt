package com.brinelio.burulas.ui.cardquery

import com.brinelio.burulas.data.network.model.cards.info.CardInfoResponse
import data.result.Result2

/**
 * Resets to Idle before querying so a previous Success or Error is not left showing.
 */
internal suspend fun CardQueryViewModel.queryCard(mifareId: String) {
    state.emit(CardQueryState.Idle.INSTANCE)
    // Only the current balance is passed on; the rest of the card info is dropped.
    when (val result = repository.getCardInfo(mifareId)) {
        is Result2.Error -> state.emit(CardQueryState.Error(result.message.toString()))
        is Result2.Success -> state.emit(
            CardQueryState.Success(
                (result.responseData as CardInfoResponse)
                    .cardInfo.currentAmount
            )
        )
    }
}
