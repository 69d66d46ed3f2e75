/*
 * Carries the two values, clientType and msisdn, that make up a token request body, keyed for Gson
 * under identical JSON names.
 */
package com.brinelio.burulas.data.network.model.masterpass

import com.google.gson.annotations.SerializedName

data class MasterpassTokenRequest(
        @SerializedName("clientType") val clientType: Int?,
        @SerializedName("msisdn") val msisdn: String?
) {
        /**
         * Both values are nullable, and a null one prints as the text null, e.g.
         * MasterpassTokenRequest(clientType=null, msisdn=null).
         */
        override fun toString(): String =
                buildString {
                        append("MasterpassTokenRequest(")
                        append("clientType=")
                        append(clientType).append(", ")
                        append("msisdn=")
                        append(msisdn)
                        append(")")
                }
}
