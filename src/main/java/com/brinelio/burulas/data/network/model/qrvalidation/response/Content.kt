/*
 * Holds the result fields of a QR validation reply, which Gson fills from the JSON object nested
 * under the content key of QrValidationResponse.
 */
package com.brinelio.burulas.data.network.model.qrvalidation.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable because Gson leaves a field null when its key is missing from the
 * JSON, so callers must check each value before use, numeric ones included.
 */
data class Content(
    @SerializedName("amount")
    val amount: Int?,
    @SerializedName("cardBalance")
    val cardBalance: Int?,
    @SerializedName("cardCounter")
    val cardCounter: Int?,
    @SerializedName("cardType")
    val cardType: Int?,
    @SerializedName("mac")
    val mac: String?,
    @SerializedName("mifareId")
    val mifareId: String?,
    @SerializedName("resultMessage")
    val resultMessage: String?,
    @SerializedName("resultType")
    val resultType: Int?,
    @SerializedName("transferCount")
    val transferCount: Int?,
    @SerializedName("transferFlag")
    val transferFlag: Int?,
    @SerializedName("tripCount")
    val tripCount: Int?,
    @SerializedName("vTokenId")
    val vTokenId: Int?
)
