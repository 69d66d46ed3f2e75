/*
 * Request body naming, by its otpGuid, the OTP whose SMS should be sent again.
 */
package com.brinelio.burulas.data.network.model.otp

import com.google.gson.annotations.SerializedName

data class ReSendSmsRequest(
    @SerializedName("otpGuid")
    val otpGuid: String
)
