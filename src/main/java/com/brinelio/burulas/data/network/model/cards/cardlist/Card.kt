/*
 * Holds one card entry from a card-list response; Gson fills each property from the JSON key named
 * in its @SerializedName annotation.
 */
package com.brinelio.burulas.data.network.model.cards.cardlist

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every property is nullable, so an absent or null JSON key leaves null. The three var properties
 * can be changed after parsing, which also changes equals and hashCode. Java serialization
 * requires serializable field types, which String, Int and Boolean are.
 */
data class Card(
    @SerializedName("boardingCount")
    val boardingCount: Int?,
    @SerializedName("cardAlias")
    val cardAlias: String?,
    @SerializedName("cardExpiryDate")
    val cardExpiryDate: String?,
    @SerializedName("cardKind")
    val cardKind: Int?,
    @SerializedName("cardTypeDescription")
    val cardTypeDescription: String?,
    @SerializedName("cardTypeId")
    val cardTypeId: Int?,
    @SerializedName("currentAmount")
    val currentAmount: Int?,
    @SerializedName("isSubscribe")
    var isSubscribe: Boolean?,
    @SerializedName("mifareId")
    val mifareId: String?,
    @SerializedName("productionDate")
    val productionDate: String?,
    @SerializedName("remainingBoardingRights")
    var remainingBoardingRights: Int?,
    @SerializedName("subscribeType")
    val subscribeType: String?,
    @SerializedName("subscribeValidityDate")
    val subscribeValidityDate: String?,
    @SerializedName("totalBoardingRights")
    var totalBoardingRights: Int?,
    @SerializedName("waitingAmount")
    val waitingAmount: Int?
) : Serializable
