/*
 * Holds one token entry parsed by Gson, each property bound to its JSON key.
 */
package com.brinelio.burulas.data.network.model.virtualcardtoken

import com.google.gson.annotations.SerializedName

/**
 * epochTime and id are Int, so a JSON number outside the 32-bit range cannot be read into them.
 */
data class VirtualCardToken(
    @SerializedName("epochTime")
    val epochTime: Int,

    @SerializedName("id")
    val id: Int,

    @SerializedName("qrValue")
    val qrValue: String,

    @SerializedName("token")
    val token: String,

    @SerializedName("userHash")
    val userHash: String,

    @SerializedName("validityEndDate")
    val validityEndDate: String
)
