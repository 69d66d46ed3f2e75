/*
 * Wraps the card-list reply: a list of Card entries plus success, message and user-facing status
 * fields, parsed by Gson from the named keys.
 */
package com.brinelio.burulas.data.network.model.cards.cardlist

import com.google.gson.annotations.SerializedName

data class UserCardListResponse(
    @SerializedName("cardList")
    val cardList: List<Card>,
    @SerializedName("message")
    val message: String,
    @SerializedName("messageCode")
    val messageCode: String,
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("userMessage")
    val userMessage: String
)
