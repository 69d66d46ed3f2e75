/*
 * Result of asking for the SMS again: the BaseModel status and message fields, plus an otpGuid
 * read from JSON key "otpGuid".
 */
package com.brinelio.burulas.data.network.model.otp

import com.brinelio.burulas.data.network.model.BaseModel
import com.google.gson.annotations.SerializedName

data class ReSendSmsResponse(
    @SerializedName("otpGuid")
    val otpGuid: String,
    override val success: Boolean,
    override val messageCode: String,
    override val message: String,
    override val userMessage: String
) : BaseModel
