/*
 * Carries the balance reply for a virtual card: the BaseModel status fields plus card figures and
 * identifiers. The card fields are all nullable, so keys missing from the JSON leave nulls.
 */
package com.brinelio.burulas.data.network.model.virtualcardbalance

import com.brinelio.burulas.data.network.model.BaseModel
import com.google.gson.annotations.SerializedName

/**
 * Every key is pinned by SerializedName to its property's own name. cardTypeId is the only var, so
 * code holding this object may overwrite it after parsing, while every other property stays as
 * read.
 */
data class VirtualCardBalanceResponse(
    @SerializedName("message")
    override val message: String,
    @SerializedName("messageCode")
    override val messageCode: String,
    @SerializedName("success")
    override val success: Boolean,
    @SerializedName("userMessage")
    override val userMessage: String,
    @SerializedName("cardBalance")
    val cardBalance: Int?,
    @SerializedName("cardCounter")
    val cardCounter: Int?,
    @SerializedName("cardType")
    val cardType: String?,
    @SerializedName("cardTypeId")
    var cardTypeId: Int?,
    @SerializedName("loadCounter")
    val loadCounter: Int?,
    @SerializedName("paymentCounter")
    val paymentCounter: Int?,
    @SerializedName("mifareId")
    val mifareId: String?
): BaseModel
