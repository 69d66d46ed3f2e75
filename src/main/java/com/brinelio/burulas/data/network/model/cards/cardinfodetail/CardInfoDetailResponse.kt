/*
 * Response holding a list of Result entries and the four status fields required by BaseModel. Only
 * result has @SerializedName, so the others rely on Gson matching JSON keys to property names.
 */
package com.brinelio.burulas.data.network.model.cards.cardinfodetail

import com.brinelio.burulas.data.network.model.BaseModel
import com.google.gson.annotations.SerializedName

data class CardInfoDetailResponse(
    @SerializedName("result")
    val result: List<Result>,
    override val success: Boolean,
    override val messageCode: String,
    override val message: String,
    override val userMessage: String
):BaseModel{
    override fun toString(): String {
        return "CardInfoDetailResponse(result=$result, success=$success, messageCode=$messageCode, message=$message, userMessage=$userMessage)"
    }
}
