/*
 * Holds a lost-and-found request whose fields Gson maps to JSON keys through SerializedName. A
 * custom toString gives a readable text form of the request.
 */
package com.brinelio.burulas.data.network.model.lostandfound

import com.google.gson.annotations.SerializedName

/**
 * Every property is a mutable nullable var that defaults to null, so an empty instance can be
 * built and filled one field at a time. The property surname is sent under the JSON key surName.
 */
data class LostAndFoundRequest(
        @SerializedName("name") var name: String? = null,
        @SerializedName("surName") var surname: String? = null,
        @SerializedName("phone") var phone: String? = null,
        @SerializedName("email") var email: String? = null,
        @SerializedName("notes") var notes: String? = null
) {
        /**
         * A field left null prints as the text null, e.g. LostAndFoundRequest(name=X,
         * surname=null, ...).
         */
        override fun toString(): String =
                buildString {
                        append("LostAndFoundRequest(")
                        append("name=")
                        append(name).append(", ")
                        append("surname=")
                        append(surname).append(", ")
                        append("phone=")
                        append(phone).append(", ")
                        append("email=")
                        append(email).append(", ")
                        append("notes=")
                        append(notes)
                        append(")")
                }
}
