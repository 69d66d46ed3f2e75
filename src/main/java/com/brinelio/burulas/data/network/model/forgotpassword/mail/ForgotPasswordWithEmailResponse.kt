/*
 * Gson-mapped reply to the email request; it only overrides the four BaseModel members, so callers
 * get status and messages but no otpGuid.
 */
package com.brinelio.burulas.data.network.model.forgotpassword.mail

import com.brinelio.burulas.data.network.model.BaseModel
import com.google.gson.annotations.SerializedName

data class ForgotPasswordWithEmailResponse(
    @SerializedName("message")
    override val message: String,
    @SerializedName("messageCode")
    override val messageCode: String,
    @SerializedName("success")
    override val success: Boolean,
    @SerializedName("userMessage")
    override val userMessage: String
): BaseModel
