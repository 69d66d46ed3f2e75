/*
 * Gson-parsed card info reply that carries the four status fields of BaseModel, so it can be
 * handled through that type, plus the card's balances.
 */
package com.brinelio.burulas.data.network.model.cards.info

import com.brinelio.burulas.data.network.model.BaseModel
import com.google.gson.annotations.SerializedName

data class CardInfoResponse(
    @SerializedName("success")
    override val success: Boolean,
    @SerializedName("message")
    override val message: String,
    @SerializedName("messageCode")
    override val messageCode: String,
    @SerializedName("userMessage")
    override val userMessage: String,
    @SerializedName("cardInfo")
    val cardInfo: CardInfo
) : BaseModel
