/*
 * Gson reads the JSON reply to a card update into these four Kotlin fields.
 */
package com.brinelio.burulas.data.network.model.cards.update

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection, so a key missing from the reply can leave a non-null field
 * holding null.
 */
data class UpdateCardResponse(
    @SerializedName("message") val message: String,
    @SerializedName("messageCode") val messageCode: String,
    @SerializedName("success") val success: Boolean,
    @SerializedName("userMessage") val userMessage: String
)
