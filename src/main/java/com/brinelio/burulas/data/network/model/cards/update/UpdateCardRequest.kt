/*
 * Request body that Gson turns into JSON, carrying a card's new alias and its mifareId.
 */
package com.brinelio.burulas.data.network.model.cards.update

import com.google.gson.annotations.SerializedName

data class UpdateCardRequest(
    @SerializedName("cardAlias") val cardAlias: String,
    @SerializedName("mifareId") val mifareId: String
)
