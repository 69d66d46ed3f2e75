/*
 * Gson serializes the OTP identifier and the numeric SMS code under these JSON keys.
 */
package com.brinelio.burulas.data.network.model.otp

import com.google.gson.annotations.SerializedName

data class OtpValidationRequest(
    @SerializedName("otpGuid")
    val otpGuid: String,
    @SerializedName("smsCode")
    val smsCode: Int
)
