/*
 * Request body that Gson serializes as a single publicApiKey JSON field.
 */
package com.brinelio.burulas.data.network.model.token

import com.google.gson.annotations.SerializedName

data class ApiTokenRequest(
    @SerializedName("publicApiKey")
    val publicApiKey: String
)
