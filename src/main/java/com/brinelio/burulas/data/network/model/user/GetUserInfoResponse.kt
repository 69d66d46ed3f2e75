/*
 * Holds the parsed reply to a user info request: the BaseModel status fields plus an optional user
 * record.
 */
package com.brinelio.burulas.data.network.model.user

import com.brinelio.burulas.data.network.model.BaseModel
import com.google.gson.annotations.SerializedName

/**
 * Only userMessage and userInfo carry SerializedName; the other keys must match the property names
 * as written. userInfo stays null when the key is missing.
 */
data class GetUserInfoResponse(
    override val success: Boolean,
    override val messageCode: String,
    override val message: String,
    @SerializedName("userMessage")
    override val userMessage: String,
    @SerializedName("userInfo")
    val userInfo: UserInfo?
): BaseModel
