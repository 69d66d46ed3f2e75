/*
 * Gson-parsed reply to a card deletion: a success flag, a code, and separate developer and user
 * messages.
 */
package com.brinelio.burulas.data.network.model.cards.delete

import com.google.gson.annotations.SerializedName

data class DeleteCardResponse(
    @SerializedName("message")
    val message: String,
    @SerializedName("messageCode")
    val messageCode: String,
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("userMessage")
    val userMessage: String
)
