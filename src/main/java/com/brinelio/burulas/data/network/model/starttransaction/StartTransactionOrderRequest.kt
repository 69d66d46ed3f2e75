/*
 * Request body for starting a transaction order, which Gson serializes under each @SerializedName
 * key.
 */
package com.brinelio.burulas.data.network.model.starttransaction

import com.google.gson.annotations.SerializedName

data class StartTransactionOrderRequest(
    @SerializedName("amount") val amount: Int,
    @SerializedName("clientType") val clientType: Int,
    @SerializedName("comission") val commission: Int,
    @SerializedName("maskedCardNumber") val maskedCardNumber: String,
    @SerializedName("mifareId") val mifareId: String,
    @SerializedName("transactionType") val transactionType: Int
)
