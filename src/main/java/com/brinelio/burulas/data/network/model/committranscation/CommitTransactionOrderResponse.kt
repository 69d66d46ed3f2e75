/*
 * Holds the server's reply to a commit request; Gson fills the four BaseModel properties from the
 * JSON keys named in each annotation.
 */
package com.brinelio.burulas.data.network.model.committranscation

import com.brinelio.burulas.data.network.model.BaseModel
import com.google.gson.annotations.SerializedName

/**
 * Exposes its status only through BaseModel, so callers can handle it like any other response of
 * that shape.
 */
data class CommitTransactionOrderResponse(
    @SerializedName("message")
    override val message: String,
    @SerializedName("messageCode")
    override val messageCode: String,
    @SerializedName("success")
    override val success: Boolean,
    @SerializedName("userMessage")
    override val userMessage: String
) : BaseModel {
    override fun toString(): String = "CommitTransactionOrderResponse(message=$message, messageCode=$messageCode, success=$success, userMessage=$userMessage)"
}
