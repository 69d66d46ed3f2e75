/*
 * Wraps a server reply: BaseModel's four status fields plus a list of VirtualCardToken.
 */
package com.brinelio.burulas.data.network.model.virtualcardtoken

import com.brinelio.burulas.data.network.model.BaseModel
import com.google.gson.annotations.SerializedName

/**
 * virtualCardTokens is nullable, so readers must handle a reply that has no token list.
 */
data class VirtualCardTokenResponse(
    @SerializedName("message")
    override val message: String,

    @SerializedName("messageCode")
    override val messageCode: String,

    @SerializedName("success")
    override val success: Boolean,

    @SerializedName("userMessage")
    override val userMessage: String,

    @SerializedName("virtualCardTokens")
    val virtualCardTokens: List<VirtualCardToken>?
): BaseModel
