/*
 * Phone-check response that Gson fills from JSON: userExists, userId, otpRequired with its
 * otpGuid, and identityValidation, plus the BaseModel status and message fields.
 */
package com.brinelio.burulas.data.network.model.login.phone

import com.brinelio.burulas.data.network.model.BaseModel
import com.google.gson.annotations.SerializedName

data class CheckPhoneResponse(
    @SerializedName("identityValidation")
    val identityValidation: Boolean,
    @SerializedName("otpGuid")
    val otpGuid: String,
    @SerializedName("otpRequired")
    val otpRequired: Boolean,
    @SerializedName("userExists")
    val userExists: Boolean,
    @SerializedName("userId")
    val userId: String,
    override val success: Boolean,
    override val messageCode: String,
    override val message: String,
    override val userMessage: String
) : BaseModel
