/*
 * Gson-parsed detail of one transaction: amount, date, route, plate, payment type and point, plus
 * the BaseModel status fields. All descriptive fields except amount are nullable, while the status
 * fields are not.
 */
package com.brinelio.burulas.data.network.model.cards.transactiondetail

import com.brinelio.burulas.data.network.model.BaseModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The four status fields carry no SerializedName, so Gson matches them by property name;
 * Serializable lets the whole object go through Java serialization.
 */
data class TransactionDetailResponse(
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("date")
    val date: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("paymentType")
    val paymentType: String?,
    @SerializedName("plate")
    val plate: String?,
    @SerializedName("routeCode")
    val routeCode: String?,
    @SerializedName("routeNo")
    val routeNo: Int?,
    @SerializedName("transactionPoint")
    val transactionPoint: String?,
    @SerializedName("trxCode")
    val trxCode: String?,
    @SerializedName("trxDetail")
    val trxDetail: String?,
    @SerializedName("trxId")
    val trxId: String?,
    override val success: Boolean,
    override val messageCode: String,
    override val message: String,
    override val userMessage: String
) : BaseModel, Serializable
