/*
 * Request body describing a virtual card for QR validation, meant for JSON serialization with Gson
 * using the annotated key names.
 */
package com.brinelio.burulas.data.network.model.qrvalidation.request

import com.google.gson.annotations.SerializedName

/**
 * Every property is non-null, so a caller must supply all seven values; Gson writes each one under
 * the key given in its SerializedName annotation.
 */
data class QrVirtualCard(
    @SerializedName("cardType")
    val cardType: Int,
    @SerializedName("cityId")
    val cityId: Int,
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("mifareId")
    val mifareId: String,
    @SerializedName("tokenId")
    val tokenId: Int,
    @SerializedName("transactionId")
    val transactionId: String,
    @SerializedName("virtualCardId")
    val virtualCardId: Int
)
