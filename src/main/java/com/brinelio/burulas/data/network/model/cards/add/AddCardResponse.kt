/*
 * Gson-mapped reply with a status flag plus message, code and user-facing text. Gson can leave
 * these non-null Kotlin fields null when a key is absent.
 */
package com.brinelio.burulas.data.network.model.cards.add

import com.google.gson.annotations.SerializedName

data class AddCardResponse(
    @SerializedName("message")
    val message: String,
    @SerializedName("messageCode")
    val messageCode: String,
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("userMessage")
    val userMessage: String
){
    override fun toString(): String {
        return "AddCardResponse(message=$message, messageCode=$messageCode, success=$success, userMessage=$userMessage)"
    }
}
