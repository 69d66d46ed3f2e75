/*
 * Holds the user and session details returned after logon; Gson fills each field from the JSON key
 * named in its @SerializedName annotation.
 */
package com.brinelio.burulas.data.network.model.register

import com.google.gson.annotations.SerializedName

/**
 * Birth date and session ticket expiry stay raw strings, so any date parsing is left to the code
 * that reads them. cardType is the only field typed as nullable. Nothing here links otpRequired to
 * otpGuid.
 */
data class LogonResult(

    @SerializedName("birthDate")
    val birthDate: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("identityNumber")
    val identityNumber: String,
    @SerializedName("isDeviceAuth")
    val isDeviceAuth: Boolean,
    @SerializedName("isIdentityApproved")
    val isIdentityApproved: Boolean,
    @SerializedName("isPhoneApproved")
    val isPhoneApproved: Boolean,
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName("msisdn")
    val msisdn: String,
    @SerializedName("otpGuid")
    val otpGuid: String,
    @SerializedName("otpRequired")
    val otpRequired: Boolean,

    @SerializedName("sessionTicket")
    val sessionTicket: String,
    @SerializedName("sessionTicketExpire")
    val sessionTicketExpire: String,
    @SerializedName("isSellVirtualCard")
    val isSellVirtualCard: Boolean,
    @SerializedName("isOldUser")
    val isOldUser: Boolean,
    @SerializedName("cardType")
    val cardType: String?
)
