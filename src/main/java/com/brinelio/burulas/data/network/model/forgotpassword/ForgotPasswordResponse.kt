/*
 * Gson-mapped reply to the forgot-password request, supplying BaseModel's four status fields plus
 * an optional otpGuid.
 */
package com.brinelio.burulas.data.network.model.forgotpassword

import com.brinelio.burulas.data.network.model.BaseModel
import com.google.gson.annotations.SerializedName

/**
 * otpGuid is nullable, so callers must handle a reply that has none.
 */
data class ForgotPasswordResponse(
    @SerializedName("success")
    override val success: Boolean,
    @SerializedName("messageCode")
    override val messageCode: String,
    @SerializedName("message")
    override val message: String,
    @SerializedName("userMessage")
    override val userMessage: String,
    @SerializedName("otpGuid")
    val otpGuid: String?
): BaseModel
