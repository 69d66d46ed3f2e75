/*
 * Gson model for the reply to a start-transaction order, pairing the BaseModel status fields with
 * the order's identifiers.
 */
package com.brinelio.burulas.data.network.model.starttransaction

import com.brinelio.burulas.data.network.model.BaseModel
import com.google.gson.annotations.SerializedName

/**
 * orderNo and recId are nullable, unlike the status fields, so callers must check them before use.
 */
data class StartTransactionOrderResponse(
    @SerializedName("message") override val message: String,
    @SerializedName("messageCode") override val messageCode: String,
    @SerializedName("orderNo") val orderNo: String?,
    @SerializedName("recId") val recId: String?,
    @SerializedName("success") override val success: Boolean,
    @SerializedName("userMessage") override val userMessage: String
): BaseModel
