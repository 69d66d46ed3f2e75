/*
 * Gson model for a route's end point, with latitude and longitude held as nullable strings.
 */
package com.brinelio.burulas.data.network.model.coordinate

import com.google.gson.annotations.SerializedName

data class DestinationModel(
    @SerializedName("latitude")
    val latitude: String?,

    @SerializedName("longitude")
    val longitude: String?
)
