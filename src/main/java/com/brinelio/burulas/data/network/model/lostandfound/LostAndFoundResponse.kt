/*
 * Models the JSON reply to a lost-and-found request, which Gson reads into read-only properties.
 * The four properties marked override fill the BaseModel contract with status and message fields.
 * Name, surname and email carry the returned contact data, and toString renders all seven
 * properties in declaration order.
 */
package com.brinelio.burulas.data.network.model.lostandfound

import com.brinelio.burulas.data.network.model.BaseModel
import com.google.gson.annotations.SerializedName

/**
 * All properties are non-null vals with no defaults, so building one in Kotlin code needs every
 * value. The JSON key surName maps to the property surname.
 */
data class LostAndFoundResponse(
        @SerializedName("success") override val success: Boolean,
        @SerializedName("messageCode") override val messageCode: String,
        @SerializedName("message") override val message: String,
        @SerializedName("userMessage") override val userMessage: String,
        @SerializedName("name") val name: String,
        @SerializedName("surName") val surname: String,
        @SerializedName("email") val email: String
) : BaseModel {
        /**
         * Gives text such as LostAndFoundResponse(success=true, messageCode=..., ..., email=...),
         * with a comma and a space between each pair.
         */
        override fun toString(): String =
                buildString {
                        append("LostAndFoundResponse(")
                        append("success=")
                        append(success).append(", ")
                        append("messageCode=")
                        append(messageCode).append(", ")
                        append("message=")
                        append(message).append(", ")
                        append("userMessage=")
                        append(userMessage).append(", ")
                        append("name=")
                        append(name).append(", ")
                        append("surname=")
                        append(surname).append(", ")
                        append("email=")
                        append(email)
                        append(")")
                }
}
