/*
 * Models the FAQ endpoint reply: the four status fields required by BaseModel, plus the list of
 * entries, which arrives under the JSON key searchFaq.
 */
package com.brinelio.burulas.data.network.model.faq

import com.brinelio.burulas.data.network.model.BaseModel
import com.google.gson.annotations.SerializedName

data class GetFaqResponse(

    @SerializedName("success") override val success: Boolean,
    @SerializedName("messageCode") override val messageCode: String,
    @SerializedName("message") override val message: String,
    @SerializedName("userMessage") override val userMessage: String,
    @SerializedName("searchFaq") val faqList: List<FrequentlyAskedQuestion>

) : BaseModel
