/*
 * Holds the registration form data that Gson writes to JSON under each field's @SerializedName
 * key.
 */
package com.brinelio.burulas.data.network.model.register

import com.google.gson.annotations.SerializedName

/**
 * channelId is the only numeric field; birth date and identity number go out unchanged as strings.
 */
data class RegisterRequest(
    @SerializedName("birthDate")
    val birthDate: String,
    @SerializedName("channelId")
    val channelId: Int,
    @SerializedName("email")
    val email: String,
    @SerializedName("identityNumber")
    val identityNumber: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("otpTranGuid")
    val otpTranGuid: String,
    @SerializedName("surName")
    val surName: String
)
