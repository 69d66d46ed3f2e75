/*
 * Issued token with its validity bounds, kept as unparsed strings exactly as the JSON carries
 * them.
 */
package com.brinelio.burulas.data.network.model.token

import com.google.gson.annotations.SerializedName

data class CreateApiTokenCommandResultDto(
    @SerializedName("validFrom")
    val validFrom: String,
    @SerializedName("validTo")
    val validTo: String,
    @SerializedName("token")
    val token: String
)
