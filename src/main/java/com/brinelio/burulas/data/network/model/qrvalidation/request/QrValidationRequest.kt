/*
 * Top-level QR validation request: Gson serializes content and header as nested JSON objects.
 */
package com.brinelio.burulas.data.network.model.qrvalidation.request

import com.google.gson.annotations.SerializedName

data class QrValidationRequest(
        @SerializedName("content")
        val content: Content,

        @SerializedName("header")
        val header: Header
)
