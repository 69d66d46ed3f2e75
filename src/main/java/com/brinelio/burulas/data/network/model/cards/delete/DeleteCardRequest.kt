/*
 * Gson-serialized body naming, by its mifareId, the card to delete.
 */
package com.brinelio.burulas.data.network.model.cards.delete

import com.google.gson.annotations.SerializedName

data class DeleteCardRequest(
    @SerializedName("mifareId")
    val mifareId: String
)
