/*
 * Login request body whose non-null channelId, msisdn and password Gson writes under the annotated
 * keys.
 */
package com.brinelio.burulas.data.network.model.login.logon

import com.google.gson.annotations.SerializedName

data class LogonRequest(
    @SerializedName("channelId")
    val channelId: Int,
    @SerializedName("msisdn")
    val msisdn: String,
    @SerializedName("password")
    val password: String
)
