/*
 * Gson request body for unlinking: a client id, reference number and token, all non-null.
 */
package com.brinelio.burulas.data.network.model.unlinkuser

import com.google.gson.annotations.SerializedName

data class UnlinkRequest(
    @SerializedName("clientId")
    val clientId: Int,
    @SerializedName("refNo")
    val refNo: String,
    @SerializedName("token")
    val token: String,
)
