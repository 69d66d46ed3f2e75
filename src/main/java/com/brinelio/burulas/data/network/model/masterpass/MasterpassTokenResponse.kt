/*
 * Models the token reply that Gson parses from JSON, combining the BaseModel status fields with
 * token details. Only the four overridden properties (message, messageCode, success, userMessage)
 * have non-null types. The other seven are nullable, so code that reads token, url or expiresIn
 * must handle null. Properties are declared in alphabetical order of their JSON keys, and toString
 * keeps that same order.
 */
package com.brinelio.burulas.data.network.model.masterpass

import com.brinelio.burulas.data.network.model.BaseModel
import com.google.gson.annotations.SerializedName

/**
 * Each JSON key matches its property name exactly, so renaming a property while keeping its
 * SerializedName leaves parsing unchanged.
 */
data class MasterpassTokenResponse(
        @SerializedName("clientId") val clientId: Int?,
        @SerializedName("expiresIn") val expiresIn: Int?,
        @SerializedName("language") val language: String?,
        @SerializedName("macroMerchantId") val macroMerchantId: String?,
        @SerializedName("message") override val message: String,
        @SerializedName("messageCode") override val messageCode: String,
        @SerializedName("refNo") val refNo: String?,
        @SerializedName("success") override val success: Boolean,
        @SerializedName("token") val token: String?,
        @SerializedName("url") val url: String?,
        @SerializedName("userMessage") override val userMessage: String
) : BaseModel {
        /**
         * Appends each of the eleven fields as name=value, separated by commas. Nullable fields
         * that hold no value print as null.
         */
        override fun toString(): String =
                buildString {
                        append("MasterpassTokenResponse(")
                        append("clientId=")
                        append(clientId).append(", ")
                        append("expiresIn=")
                        append(expiresIn).append(", ")
                        append("language=")
                        append(language).append(", ")
                        append("macroMerchantId=")
                        append(macroMerchantId).append(", ")
                        append("message=")
                        append(message).append(", ")
                        append("messageCode=")
                        append(messageCode).append(", ")
                        append("refNo=")
                        append(refNo).append(", ")
                        append("success=")
                        append(success).append(", ")
                        append("token=")
                        append(token).append(", ")
                        append("url=")
                        append(url).append(", ")
                        append("userMessage=")
                        append(userMessage)
                        append(")")
                }
}
