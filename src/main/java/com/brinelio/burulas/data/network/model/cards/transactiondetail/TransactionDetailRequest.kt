/*
 * Identifies one transaction by card, id and type; Gson by default omits any field left null.
 */
package com.brinelio.burulas.data.network.model.cards.transactiondetail

import com.google.gson.annotations.SerializedName

data class TransactionDetailRequest(
    @SerializedName("mifareId")
    val mifareId: String?,
    @SerializedName("trxId")
    val trxId: String?,
    @SerializedName("trxType")
    val trxType: String?
)
