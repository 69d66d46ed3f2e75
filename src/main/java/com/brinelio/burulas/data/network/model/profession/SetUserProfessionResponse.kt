/*
 * Reply to setting the user's profession, carrying only the four BaseModel status fields and no
 * payload; each override maps to the JSON key named in its annotation.
 */
package com.brinelio.burulas.data.network.model.profession

import com.brinelio.burulas.data.network.model.BaseModel
import com.google.gson.annotations.SerializedName

data class SetUserProfessionResponse(
        @SerializedName("success")
        override val success: Boolean,

        @SerializedName("messageCode")
        override val messageCode: String,

        @SerializedName("message")
        override val message: String,

        @SerializedName("userMessage")
        override val userMessage: String
) : BaseModel
