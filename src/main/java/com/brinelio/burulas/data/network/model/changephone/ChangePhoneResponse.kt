/*
 * Gson reads the phone-change reply into this class: an otpGuid plus the BaseModel fields.
 */
package com.brinelio.burulas.data.network.model.changephone

import com.brinelio.burulas.data.network.model.BaseModel
import com.google.gson.annotations.SerializedName

data class ChangePhoneResponse(
    @SerializedName("otpGuid") val otpGuid: String,
    override val success: Boolean,
    override val messageCode: String,
    override val message: String,
    override val userMessage: String
) : BaseModel
