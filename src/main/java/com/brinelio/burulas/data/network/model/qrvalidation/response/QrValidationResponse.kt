/*
 * Top-level QR validation reply that Gson parses, nesting Content and Header beside status and
 * message fields.
 */
package com.brinelio.burulas.data.network.model.qrvalidation.response

import com.google.gson.annotations.SerializedName

/**
 * success is a nullable Boolean, so a missing key yields null rather than false and callers must
 * handle both.
 */
data class QrValidationResponse(
    @SerializedName("content")
    val content: Content?,
    @SerializedName("header")
    val header: Header?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("messageCode")
    val messageCode: String?,
    @SerializedName("success")
    val success: Boolean?,
    @SerializedName("userMessage")
    val userMessage: String?
)
