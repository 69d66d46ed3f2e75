/*
 * Gson writes the uuid property under the differently cased JSON key uuId.
 */
package com.brinelio.burulas.data.network.model.virtualcardtoken

import com.google.gson.annotations.SerializedName

data class VirtualCardTokenRequest(
    @SerializedName("uuId")
    val uuid: String
)
