/*
 * One entry of the card-detail result list, made of twelve fields read from JSON. Every field is
 * nullable, so a missing key simply yields null rather than a wrong default. Only tip is a var and
 * can be reassigned after parsing, while all other fields are read-only. The toString override
 * prints all twelve fields in declaration order.
 */
package com.brinelio.burulas.data.network.model.cards.cardinfodetail

import com.google.gson.annotations.SerializedName

data class Result(
    @SerializedName("amount")
    val amount: Int?,
    @SerializedName("date")
    val date: String?,
    @SerializedName("mifareId")
    val mifareId: String?,
    @SerializedName("routeName")
    val routeName: String?,
    @SerializedName("routeNo")
    val routeNo: Int?,
    @SerializedName("tip")
    var tip: String?,
    @SerializedName("transactionPoint")
    val transactionPoint: String?,
    @SerializedName("trxCode")
    val trxCode: String?,
    @SerializedName("trxId")
    val trxId: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("vehicleTypeDescription")
    val vehicleTypeDescription: String?,
    @SerializedName("vehicleTypeId")
    val vehicleTypeId: Int?
){
    override fun toString(): String {
        return "Result(amount=$amount, date=$date, mifareId=$mifareId, routeName=$routeName, routeNo=$routeNo, tip=$tip, transactionPoint=$transactionPoint, trxCode=$trxCode, trxId=$trxId, type=$type, vehicleTypeDescription=$vehicleTypeDescription, vehicleTypeId=$vehicleTypeId)"
    }
}
