/*
 * Gson-mapped reply to an unlink call, with the BaseModel status fields and an echoed client id,
 * reference number and token.
 */
package com.brinelio.burulas.data.network.model.unlinkuser

import com.brinelio.burulas.data.network.model.BaseModel
import com.google.gson.annotations.SerializedName

/**
 * Unlike in the request, clientId, refNo and token are nullable here, so callers must handle their
 * absence.
 */
data class UnlinkResponse(
    @SerializedName("clientId")
    val clientId: Int?,
    @SerializedName("message")
    override val message: String,
    @SerializedName("messageCode")
    override val messageCode: String,
    @SerializedName("refNo")
    val refNo: String?,
    @SerializedName("success")
    override val success: Boolean,
    @SerializedName("token")
    val token: String?,
    @SerializedName("userMessage")
    override val userMessage: String,
) : BaseModel
