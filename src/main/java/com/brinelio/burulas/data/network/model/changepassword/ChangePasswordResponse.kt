/*
 * Gson reads the password-change reply into this class, which also serves as a BaseModel through
 * the message, code, success and user-message fields.
 */
package com.brinelio.burulas.data.network.model.changepassword

import com.brinelio.burulas.data.network.model.BaseModel
import com.google.gson.annotations.SerializedName

/**
 * isSuccessful is nullable and kept apart from success, the flag that overrides BaseModel's;
 * neither is computed from the other.
 */
data class ChangePasswordResponse(
    @SerializedName("isSuccessful") val isSuccessful: Boolean?,
    @SerializedName("message") override val message: String,
    @SerializedName("messageCode") override val messageCode: String,
    @SerializedName("success") override val success: Boolean,
    @SerializedName("userMessage") override val userMessage: String
) : BaseModel
