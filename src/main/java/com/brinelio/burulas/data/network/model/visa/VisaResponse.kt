/*
 * Maps a Gson-parsed reply holding BaseModel's status fields plus visa details for one card:
 * dates, duration in days, fee and commission.
 */
package com.brinelio.burulas.data.network.model.visa

import com.brinelio.burulas.data.network.model.BaseModel
import com.google.gson.annotations.SerializedName

/**
 * Only the four BaseModel overrides are non-null, and every visa field must be null-checked before
 * use; the dates stay unparsed strings.
 */
data class VisaResponse(
    @SerializedName("success")
    override val success: Boolean,

    @SerializedName("userMessage")
    override val userMessage: String,

    @SerializedName("message")
    override val message: String,

    @SerializedName("messageCode")
    override val messageCode: String,

    @SerializedName("cardDescription")
    val cardDescription: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("mifareId")
    val mifareId: String?,

    @SerializedName("newVisaDate")
    val newVisaDate: String?,

    @SerializedName("visaDurationDay")
    val visaDurationDay: Int?,

    @SerializedName("visaEndDate")
    val visaEndDate: String?,

    @SerializedName("visaFee")
    val visaFee: Int?,

    @SerializedName("commission")
    val commission: Int?,
) : BaseModel
