/*
 * Holds one FAQ entry, a question with its answer, plus creation and modification stamps kept as
 * raw strings rather than parsed dates.
 */
package com.brinelio.burulas.data.network.model.faq

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FrequentlyAskedQuestion(

    @SerializedName("question") val question: String,
    @SerializedName("answer") val answer: String,
    @SerializedName("createdDate") val createdDate: String,
    @SerializedName("modifiedDate") val modifiedDate: String

) : Serializable
