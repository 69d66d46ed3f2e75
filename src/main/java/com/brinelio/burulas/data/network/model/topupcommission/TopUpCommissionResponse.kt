/*
 * Gson-mapped reply to a top-up commission query, pairing the requested amount with its
 * commission, total and allowed minimum and maximum, plus the success flag and message texts that
 * BaseModel requires.
 */
package com.brinelio.burulas.data.network.model.topupcommission

import com.brinelio.burulas.data.network.model.BaseModel
import com.google.gson.annotations.SerializedName

/**
 * Every numeric field is nullable, so callers must handle absent values.
 */
data class TopUpCommissionResponse(
    @SerializedName("amount")
    val amount: Int?,
    @SerializedName("commission")
    val commission: Int?,
    @SerializedName("maxAmount")
    val maxAmount: Int?,
    @SerializedName("message")
    override val message: String,
    @SerializedName("messageCode")
    override val messageCode: String,
    @SerializedName("minAmount")
    val minAmount: Int?,
    @SerializedName("success")
    override val success: Boolean,
    @SerializedName("totalAmount")
    val totalAmount: Int?,
    @SerializedName("userMessage")
    override val userMessage: String
) : BaseModel
