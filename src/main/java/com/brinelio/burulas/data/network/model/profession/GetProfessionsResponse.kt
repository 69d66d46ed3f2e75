/*
 * Decoded reply to a professions lookup: the four status fields declared by BaseModel, plus the
 * Profession list, each field filled by Gson from the JSON key in its annotation.
 */
package com.brinelio.burulas.data.network.model.profession

import com.brinelio.burulas.data.network.model.BaseModel
import com.google.gson.annotations.SerializedName

data class GetProfessionsResponse(
        @SerializedName("success")
        override val success: Boolean,

        @SerializedName("messageCode")
        override val messageCode: String,

        @SerializedName("message")
        override val message: String,

        @SerializedName("userMessage")
        override val userMessage: String,

        @SerializedName("professions")
        val professions: List<Profession>
) : BaseModel
