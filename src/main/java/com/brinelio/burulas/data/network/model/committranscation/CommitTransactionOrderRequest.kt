/*
 * Carries the outcome of a card payment to the server as a Gson-serialized body whose JSON keys
 * match the property names. Every field is nullable, and under Gson's default settings any field
 * left null is omitted from the JSON rather than sent as null.
 */
package com.brinelio.burulas.data.network.model.committranscation

import com.google.gson.annotations.SerializedName

data class CommitTransactionOrderRequest(
    @SerializedName("authCode")
    val authCode: String?,
    @SerializedName("bankResult")
    val bankResult: String?,
    @SerializedName("bankResultId")
    val bankResultId: String?,
    @SerializedName("maskedCardNumber")
    val maskedCardNumber: String?,
    @SerializedName("orderNo")
    val orderNo: String?,
    @SerializedName("paymentResult")
    val paymentResult: Boolean?,
    @SerializedName("provisionId")
    val provisionId: String?,
    @SerializedName("responseToken")
    val responseToken: String?
) {
    /**
     * Prints every property in declaration order, including authCode and responseToken, so any log
     * of this object contains those values.
     */
    override fun toString(): String = "CommitTransactionOrderRequest(authCode=$authCode, bankResult=$bankResult, bankResultId=$bankResultId, maskedCardNumber=$maskedCardNumber, orderNo=$orderNo, paymentResult=$paymentResult, provisionId=$provisionId, responseToken=$responseToken)"
}
