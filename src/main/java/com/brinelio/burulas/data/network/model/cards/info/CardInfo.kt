/*
 * Two integer balances of a card, current and waiting, as Gson reads them.
 */
package com.brinelio.burulas.data.network.model.cards.info

import com.google.gson.annotations.SerializedName

data class CardInfo(
    @SerializedName("currentAmount")
    val currentAmount: Int,
    @SerializedName("waitingAmount")
    val waitingAmount: Int
)
