/*
 * Token reply whose shared status fields satisfy BaseModel under capitalised JSON keys, while the
 * issued token data sits in a nested result object that is nullable, so callers must check it
 * before reading the token.
 */
package com.brinelio.burulas.data.network.model.token

import com.brinelio.burulas.data.network.model.BaseModel
import com.google.gson.annotations.SerializedName

data class ApiTokenResponse(
    @SerializedName("Success")
    override val success: Boolean,
    @SerializedName("MessageCode")
    override val messageCode: String,
    @SerializedName("Message")
    override val message: String,
    @SerializedName("UserMessage")
    override val userMessage: String,
    @SerializedName("createApiTokenCommandResultDto")
    val createApiTokenCommandResultDto: CreateApiTokenCommandResultDto?
) : BaseModel
