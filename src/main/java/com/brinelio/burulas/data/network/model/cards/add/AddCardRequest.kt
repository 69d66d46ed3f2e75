/*
 * Gson request body that pairs a card alias with its mifareId, with JSON keys fixed by
 * @SerializedName.
 */
package com.brinelio.burulas.data.network.model.cards.add

import com.google.gson.annotations.SerializedName

data class AddCardRequest(
    @SerializedName("cardAlias")
    val cardAlias: String,
    @SerializedName("mifareId")
    val mifareId: String
){
    override fun toString(): String {
        return "AddCardRequest(cardAlias=$cardAlias, mifareId=$mifareId)"
    }
}
