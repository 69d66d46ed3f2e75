/*
 * Payload part of a QR validation request: QrData under key qr, QrVirtualCard under virtualCard.
 */
package com.brinelio.burulas.data.network.model.qrvalidation.request

import com.google.gson.annotations.SerializedName

data class Content(
        @SerializedName("qr")
        val qrData: QrData,

        @SerializedName("virtualCard")
        val qrVirtualCard: QrVirtualCard
)
